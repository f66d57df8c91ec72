package com.selvarel.stub;

/** Every group of endpoints the server answers; each part of the app adds its own class here. */
final class Routes {
  private Routes() {}

  static void registerAll(StubServer s) {
    AppRoutes.register(s);
    LoginRoutes.register(s);
    HomeRoutes.register(s);
    HomeScreensRoutes.register(s);
    MineRoutes.register(s);
    MaterialRoutes.register(s);
    QiepianRoutes.register(s);
    FollowRoutes.register(s);
    OrderRoutes.register(s);
  }
}

package com.selvarel.stub;

/** App-wide endpoints: the start protocol. */
final class AppRoutes {
  private AppRoutes() {}

  static void register(StubServer s) {
    // The protocol shown on first launch, as the data file holds it ("protocol": {title, content, ...}).
    s.route("GET", "/v1/app/startProtocol", req -> StubServer.ok(s.object("protocol")));
  }
}

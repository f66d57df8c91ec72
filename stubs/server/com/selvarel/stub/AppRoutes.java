package com.selvarel.stub;

/** App-wide endpoints: the start protocol, the analytics report. */
final class AppRoutes {
  private AppRoutes() {}

  static void register(StubServer s) {
    // The protocol shown on first launch, as the data file holds it ("protocol": {title, content, ...}).
    s.route("GET", "/v1/app/startProtocol", req -> StubServer.ok(s.object("protocol")));
    // Every screen's events (NewReportBean / DBReportBean bodies), kept as sent in "reports".
    s.route("POST", "/v1/report", req -> {
      synchronized (s) {
        s.list("reports").add(req.json());
      }
      return StubServer.ok("success");
    });
  }
}

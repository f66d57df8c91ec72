// Stand-in for the app's backend (the hosts of app/api/ApiConfig.kt), which can't be had here: a small
// HTTPS server on this machine that answers the endpoints the app's jobs call, working from the data
// file it is started with and from what the requests write. stubs/hosts points the hosts here
// (-Djdk.net.hosts.file); the server makes its own certificate and trust store on first start.
package com.selvarel.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
  public static final Gson GSON = new Gson();
  private static final String PASSWORD = "stubserver";

  /** What a route gets: the parsed request. */
  public static final class Request {
    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> headers;
    public final String body;

    Request(String method, String host, String path, Map<String, String> query,
        Map<String, String> headers, String body) {
      this.method = method;
      this.host = host;
      this.path = path;
      this.query = query;
      this.headers = headers;
      this.body = body;
    }

    /** A query parameter, or a field of a JSON or form body. */
    public String param(String name) {
      if (query.containsKey(name)) {
        return query.get(name);
      }
      JsonObject json = json();
      if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
        JsonElement e = json.get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
      }
      return form().get(name);
    }

    public int intParam(String name, int fallback) {
      String v = param(name);
      try {
        return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
      } catch (NumberFormatException e) {
        return fallback;
      }
    }

    public JsonObject json() {
      if (body == null || !body.trim().startsWith("{")) {
        return null;
      }
      return JsonParser.parseString(body).getAsJsonObject();
    }

    Map<String, String> form() {
      return body == null || body.trim().startsWith("{") ? Map.of() : parseQuery(body);
    }

    public String token() {
      String t = headers.get("x-authorization-cx");
      return t == null || t.isEmpty() ? headers.get("authorization") : t;
    }
  }

  private final HttpsServer server;
  private final Map<String, Function<Request, Object>> routes = new LinkedHashMap<>();
  private final List<Request> received = new ArrayList<>();
  /** While true every request gets 503, as when the backend is down. */
  private volatile boolean down;
  private final Path dataFile;
  /** The data the server was started with; writes of the routes change it. */
  public JsonObject data;

  private StubServer(Path dataFile, int port) throws Exception {
    this.dataFile = dataFile;
    reset();
    server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
    server.setExecutor(Executors.newFixedThreadPool(4));
    server.createContext("/", this::handle);
    Routes.registerAll(this);
  }

  /** Starts the server on port 443 with the data of [dataFile]. */
  public static StubServer start(Path dataFile) throws Exception {
    StubServer s = new StubServer(dataFile, Integer.getInteger("stub.port", 443));
    s.server.start();
    return s;
  }

  /** Back to the data of the file, up, with no requests received. */
  public synchronized void reset() throws IOException {
    data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    received.clear();
    down = false;
  }

  public void setDown(boolean down) {
    this.down = down;
  }

  public void stop() {
    server.stop(0);
  }

  /** Registers a route for "METHOD /path" (the path without the host). */
  public void route(String method, String path, Function<Request, Object> handler) {
    routes.put(method + " " + path, handler);
  }

  /** The requests received so far, oldest first. */
  public synchronized List<Request> received() {
    return new ArrayList<>(received);
  }

  public static JsonObject ok(Object payload) {
    JsonObject o = new JsonObject();
    o.addProperty("errCode", 0);
    o.addProperty("errMsg", "success");
    o.add("data", payload instanceof JsonElement ? (JsonElement) payload : GSON.toJsonTree(payload));
    return o;
  }

  public static JsonObject fail(int code, String message) {
    JsonObject o = new JsonObject();
    o.addProperty("errCode", code);
    o.addProperty("errMsg", message);
    return o;
  }

  /** A section of the data: an array, created empty when the data file has none. */
  public JsonArray list(String name) {
    if (!data.has(name)) {
      data.add(name, new JsonArray());
    }
    return data.getAsJsonArray(name);
  }

  public JsonObject object(String name) {
    if (!data.has(name)) {
      data.add(name, new JsonObject());
    }
    return data.getAsJsonObject(name);
  }

  private void handle(HttpExchange ex) throws IOException {
    String body;
    try (InputStream in = ex.getRequestBody()) {
      body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    Map<String, String> headers = ex.getRequestHeaders().entrySet().stream()
        .collect(Collectors.toMap(e -> e.getKey().toLowerCase(), e -> String.join(",", e.getValue()), (a, b) -> a));
    String host = headers.getOrDefault("host", "").replaceAll(":\\d+$", "");
    Request req = new Request(ex.getRequestMethod(), host, ex.getRequestURI().getRawPath(),
        parseQuery(ex.getRequestURI().getRawQuery()), headers, body);
    synchronized (this) {
      received.add(req);
    }
    Function<Request, Object> route = routes.get(req.method + " " + req.path);
    int status = 200;
    String out;
    try {
      if (down) {
        status = 503;
        out = fail(503, "service unavailable").toString();
      } else if (route == null) {
        status = 404;
        out = fail(404, "no such endpoint: " + req.path).toString();
      } else {
        Object result = route.apply(req);
        out = result instanceof String ? (String) result : GSON.toJson(result);
      }
    } catch (RuntimeException e) {
      status = 500;
      out = fail(500, String.valueOf(e)).toString();
    }
    byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  static Map<String, String> parseQuery(String raw) {
    Map<String, String> q = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) {
      return q;
    }
    for (String pair : raw.split("&")) {
      int i = pair.indexOf('=');
      String k = i < 0 ? pair : pair.substring(0, i);
      String v = i < 0 ? "" : pair.substring(i + 1);
      q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
    return q;
  }

  /**
   * A key pair for every host of stubs/hosts, made with the JDK's keytool; its certificate goes into a
   * trust store that this JVM then uses for its TLS connections.
   */
  private static SSLContext sslContext() throws Exception {
    File dir = new File(System.getProperty("stub.dir", "target/stub-tls"));
    File keys = new File(dir, "server.p12");
    File trust = new File(dir, "trust.p12");
    if (!keys.exists() || !trust.exists()) {
      dir.mkdirs();
      String san = Files.readAllLines(Path.of(System.getProperty("jdk.net.hosts.file", "stubs/hosts"))).stream()
          .filter(l -> !l.startsWith("#") && !l.isBlank())
          .map(l -> "dns:" + l.trim().split("\\s+")[1])
          .collect(Collectors.joining(","));
      String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
      run(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
          "-dname", "CN=stub", "-ext", "SAN=" + san, "-keystore", keys.getPath(), "-storetype", "PKCS12",
          "-storepass", PASSWORD, "-keypass", PASSWORD);
      File cert = new File(dir, "server.crt");
      run(keytool, "-exportcert", "-alias", "stub", "-keystore", keys.getPath(), "-storepass", PASSWORD,
          "-file", cert.getPath());
      run(keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", cert.getPath(),
          "-keystore", trust.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
    }
    System.setProperty("javax.net.ssl.trustStore", trust.getAbsolutePath());
    System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
    System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (FileInputStream in = new FileInputStream(keys)) {
      ks.load(in, PASSWORD.toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, PASSWORD.toCharArray());
    SSLContext ctx = SSLContext.getInstance("TLS");
    ctx.init(kmf.getKeyManagers(), null, null);
    return ctx;
  }

  private static void run(String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      throw new IllegalStateException(String.join(" ", cmd) + ": " + out);
    }
  }
}

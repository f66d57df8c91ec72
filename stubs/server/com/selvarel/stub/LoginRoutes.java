package com.selvarel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

/**
 * Sign-in endpoints: the CAS passport (config, SMS codes, authorize by password or code), the slider
 * captcha, and the app's account calls that follow (common token, password reset, phone check and
 * binding, WeChat, QR-code login confirmation, logout, first-launch directions).
 *
 * Data file sections: "users" [{id, mobile, password, nickname, avatar, unionid, status, image}],
 * "cas_config" {captcha_app_type, captcha_disable}, "wechat_codes" {code: unionid}, "qrcodes" {key: status},
 * "direction_authors" [DirectionResponse], "version" {VersionResponse}. The routes keep their own state
 * in "sms_codes" {mobile: code}, "sms_numbers" {number: {phone, code}}, "captcha_sessions", "tickets",
 * "cas_tokens" {token: mobile} and "sessions" {token: user id}.
 */
final class LoginRoutes {
  /** The captcha signing key, the same one the app's SlidingCaptchaManager holds. */
  static final String CAPTCHA_SIGN_KEY = "YOUR_SIGN_KEY";
  private static final Random RANDOM = new Random();

  private LoginRoutes() {}

  static void register(StubServer s) {
    s.route("GET", "/v2/cas/config", req -> cas(0, "success", s.object("cas_config")));
    s.route("GET", "/api/captcha/get", req -> captchaImage(s));
    s.route("POST", "/api/captcha/verify", req -> verifyCaptcha(s, req));
    s.route("POST", "/v2/cas/sendcode", req -> sendCode(s, req));
    s.route("POST", "/v2/cas/authorize", req -> authorize(s, req));
    s.route("POST", "/v1/user/createCommonToken", req -> commonToken(s, req));
    s.route("POST", "/v1/user/forgetPassword", req -> forgetPassword(s, req));
    s.route("POST", "/v1/user/logout", req -> logout(s, req));
    s.route("POST", "/v1/user/checkPhoneStatus", req -> phoneStatus(s, req));
    s.route("POST", "/v1/send/sms", req -> sendSms(s, req));
    s.route("POST", "/v1/user/bind/mobile", req -> bindMobile(s, req));
    s.route("POST", "/v1/user/wechatCodeLogin", req -> wechatCodeLogin(s, req));
    s.route("POST", "/v1/user/bindWechatAndLogin", req -> bindWechatAndLogin(s, req));
    s.route("POST", "/v1/user/bind/wechat", req -> bindWechat(s, req));
    s.route("GET", "/v1/user/updateQrcodeStatus", req -> updateQrcode(s, req));
    s.route("GET", "/v1/author/direction/topList", req -> directionTopList(s, req));
    s.route("GET", "/v1/user/bootComplete", req -> bootComplete(s, req));
    s.route("GET", "/v1/app/version", req -> StubServer.ok(s.object("version")));
    s.route("POST", "/v1/user/device/tokenUpdate", req -> tokenUpdate(s, req));
  }

  // ---- CAS passport: answers {code, msg, data} ----

  static JsonObject cas(int code, String msg, JsonElement data) {
    JsonObject o = new JsonObject();
    o.addProperty("code", code);
    o.addProperty("msg", msg);
    o.add("data", data);
    return o;
  }

  private static synchronized JsonObject captchaImage(StubServer s) {
    String sessid = UUID.randomUUID().toString();
    s.object("captcha_sessions").addProperty(sessid, true);
    JsonObject data = new JsonObject();
    data.addProperty("sessid", sessid);
    data.addProperty("backgroud", "https://captcha-service.data.example/image/" + sessid + "/background.png");
    data.addProperty("card", "https://captcha-service.data.example/image/" + sessid + "/card.png");
    return cas(0, "success", data);
  }

  /** The track is checked by its signature over the session the picture was given with; a session counts once. */
  private static synchronized JsonObject verifyCaptcha(StubServer s, StubServer.Request req) {
    String sessid = req.param("sessid");
    JsonObject sessions = s.object("captcha_sessions");
    if (sessid == null || !sessions.has(sessid)) {
      return cas(50010, "验证已过期，请刷新", null);
    }
    sessions.remove(sessid);
    String preSign = "aid=" + req.param("aid") + "&collect=" + nz(req.param("collect")) + "&sessid=" + sessid
        + "&timestamp=" + req.param("timestamp") + "&ua=" + req.param("ua") + "&version=" + req.param("version")
        + "&" + CAPTCHA_SIGN_KEY;
    if (!md5(preSign).equalsIgnoreCase(nz(req.param("sign")))) {
      return cas(50011, "验证失败", null);
    }
    String ticket = UUID.randomUUID().toString();
    s.object("tickets").addProperty(ticket, true);
    JsonObject data = new JsonObject();
    data.addProperty("ticket", ticket);
    return cas(0, "success", data);
  }

  private static synchronized JsonObject sendCode(StubServer s, StubServer.Request req) {
    String mobile = nz(req.param("mobile"));
    if (!mobile.matches("^1[3-9]\\d{9}$")) {
      return cas(10002, "手机号格式不正确", null);
    }
    if (!captchaDisabled(s)) {
      String ticket = nz(req.param("ticket"));
      JsonObject tickets = s.object("tickets");
      if (ticket.isEmpty() || !tickets.has(ticket)) {
        return cas(10003, "请先完成人机验证", null);
      }
      tickets.remove(ticket);
    }
    s.object("sms_codes").addProperty(mobile, newCode());
    return cas(0, "验证码已发送", null);
  }

  private static synchronized JsonObject authorize(StubServer s, StubServer.Request req) {
    String mobile = nz(req.param("mobile"));
    String grant = nz(req.param("grant_type"));
    JsonObject user = userByMobile(s, mobile);
    if ("password".equals(grant)) {
      if (user == null) {
        return cas(10004, "账号不存在", null);
      }
      if (!passwordMd5(user).equalsIgnoreCase(nz(req.param("password")))) {
        return cas(10005, "账号或密码错误", null);
      }
    } else if ("code".equals(grant)) {
      JsonObject codes = s.object("sms_codes");
      String code = nz(req.param("code"));
      if (code.isEmpty() || !codes.has(mobile) || !codes.get(mobile).getAsString().equals(code)) {
        return cas(10006, "验证码错误", null);
      }
      codes.remove(mobile);
      if (user == null) {
        // A code sign-in registers a number the passport does not know yet.
        user = newUser(s, mobile);
      }
    } else {
      return cas(10001, "不支持的登录方式", null);
    }
    String token = "cas-" + UUID.randomUUID();
    s.object("cas_tokens").addProperty(token, mobile);
    JsonObject data = new JsonObject();
    data.addProperty("token", token);
    data.addProperty("expire_time", 7200);
    data.addProperty("version", "v2");
    return cas(0, "success", data);
  }

  // ---- the app's account calls: answer {errCode, errMsg, data} ----

  private static synchronized JsonObject commonToken(StubServer s, StubServer.Request req) {
    JsonObject user = userByCasToken(s, req.param("token"));
    if (user == null) {
      return StubServer.fail(40001, "登录已失效，请重新登录");
    }
    return login(s, user);
  }

  /** The session of a user, or the 40006 refusal of a blocked account with the image of its notice. */
  static JsonObject login(StubServer s, JsonObject user) {
    if ("blocked".equals(str(user, "status"))) {
      JsonObject o = StubServer.fail(40006, "账号存在异常，请联系客服处理");
      JsonObject extra = new JsonObject();
      extra.addProperty("image", str(user, "image"));
      o.add("extraData", extra);
      return o;
    }
    String token = "app-" + UUID.randomUUID();
    s.object("sessions").addProperty(token, user.get("id").getAsLong());
    return StubServer.ok(loginResponse(user, token));
  }

  static JsonObject loginResponse(JsonObject user, String token) {
    JsonObject o = new JsonObject();
    o.addProperty("id", user.get("id").getAsLong());
    o.addProperty("nickname", str(user, "nickname"));
    o.addProperty("phone", str(user, "mobile"));
    o.addProperty("avatar", str(user, "avatar"));
    o.addProperty("token", token);
    o.addProperty("expire_time", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
    o.addProperty("platform", "android");
    o.addProperty("unionid", str(user, "unionid"));
    o.addProperty("mobile", str(user, "mobile"));
    o.addProperty("boot_status", user.has("boot_status") ? user.get("boot_status").getAsInt() : 0);
    return o;
  }

  private static synchronized JsonObject forgetPassword(StubServer s, StubServer.Request req) {
    JsonObject user = userByCasToken(s, req.param("token"));
    String password = nz(req.param("password"));
    if (user == null) {
      return StubServer.fail(40001, "验证已失效，请重新获取验证码");
    }
    if (password.isEmpty()) {
      return StubServer.fail(40011, "密码不能为空");
    }
    user.addProperty("password_md5", password);
    // Every session of the account ends with the old password.
    endSessions(s, user.get("id").getAsLong());
    return StubServer.ok("success");
  }

  private static synchronized JsonObject logout(StubServer s, StubServer.Request req) {
    String token = req.token();
    JsonObject sessions = s.object("sessions");
    if (token == null || !sessions.has(token)) {
      return StubServer.fail(40002, "未登录");
    }
    sessions.remove(token);
    return StubServer.ok("success");
  }

  private static synchronized JsonObject phoneStatus(StubServer s, StubServer.Request req) {
    JsonObject user = userByMobile(s, nz(req.param("phone")));
    JsonObject data = new JsonObject();
    data.addProperty("registration", user != null);
    data.addProperty("bind_wechat", user != null && !str(user, "unionid").isEmpty());
    return StubServer.ok(data);
  }

  private static synchronized JsonObject sendSms(StubServer s, StubServer.Request req) {
    String phone = nz(req.param("phone"));
    if (!phone.matches("^1[3-9]\\d{9}$")) {
      return StubServer.fail(40012, "手机号格式不正确");
    }
    String number = UUID.randomUUID().toString();
    JsonObject sent = new JsonObject();
    sent.addProperty("phone", phone);
    sent.addProperty("code", newCode());
    s.object("sms_numbers").add(number, sent);
    s.object("sms_codes").addProperty(phone, sent.get("code").getAsString());
    return StubServer.ok(number);
  }

  private static synchronized JsonObject bindMobile(StubServer s, StubServer.Request req) {
    JsonObject sent = s.object("sms_numbers").getAsJsonObject(nz(req.param("number")));
    String phone = nz(req.param("new_phone"));
    if (sent == null || !phone.equals(str(sent, "phone")) || !str(sent, "code").equals(req.param("code"))) {
      return StubServer.fail(40013, "验证码错误");
    }
    JsonObject user = userByCasToken(s, req.param("token"));
    if (user == null) {
      return StubServer.fail(40001, "验证已失效");
    }
    if (userByMobile(s, phone) != null) {
      return StubServer.fail(40014, "该手机号已注册");
    }
    s.object("sms_numbers").remove(nz(req.param("number")));
    user.addProperty("mobile", phone);
    return StubServer.ok("success");
  }

  private static synchronized JsonObject wechatCodeLogin(StubServer s, StubServer.Request req) {
    JsonObject codes = s.object("wechat_codes");
    String code = nz(req.param("code"));
    if (!codes.has(code)) {
      return wechatFail(40001, "微信授权失败", null);
    }
    String unionid = codes.get(code).getAsString();
    codes.remove(code);
    JsonObject user = userByField(s, "unionid", unionid);
    if (user == null) {
      // Not bound yet: the app asks for a phone number and sends the unionid back to bind it.
      return wechatFail(50009, "请绑定手机号", unionid);
    }
    JsonObject answer = login(s, user);
    answer.addProperty("code", answer.get("errCode").getAsInt() == 0 ? 0 : 1);
    return answer;
  }

  private static JsonObject wechatFail(int errCode, String msg, String data) {
    JsonObject o = StubServer.fail(errCode, msg);
    o.addProperty("code", 1);
    if (data != null) {
      o.addProperty("data", data);
    }
    return o;
  }

  private static synchronized JsonObject bindWechatAndLogin(StubServer s, StubServer.Request req) {
    JsonObject user = userByCasToken(s, req.param("token"));
    String unionid = nz(req.param("unionid"));
    if (user == null) {
      return StubServer.fail(40001, "验证已失效");
    }
    if (unionid.isEmpty()) {
      return StubServer.fail(40015, "微信授权已失效");
    }
    user.addProperty("unionid", unionid);
    return login(s, user);
  }

  private static synchronized JsonObject bindWechat(StubServer s, StubServer.Request req) {
    JsonObject user = userByCasToken(s, req.param("token"));
    JsonObject codes = s.object("wechat_codes");
    String code = nz(req.param("code"));
    if (user == null) {
      return StubServer.fail(40001, "验证已失效");
    }
    if (!codes.has(code)) {
      return StubServer.fail(40016, "微信授权失败");
    }
    user.addProperty("unionid", codes.get(code).getAsString());
    codes.remove(code);
    return StubServer.ok("绑定成功");
  }

  /** QR-code login: -2 scanned, -3 cancelled, -4 confirmed; a confirmed or cancelled code is used up. */
  private static synchronized JsonObject updateQrcode(StubServer s, StubServer.Request req) {
    if (userBySession(s, req.token()) == null) {
      return StubServer.fail(40002, "请先登录");
    }
    JsonObject qrcodes = s.object("qrcodes");
    String key = nz(req.param("qrcode_key"));
    if (!qrcodes.has(key) || qrcodes.get(key).getAsInt() <= -3) {
      return StubServer.fail(40017, "二维码已失效");
    }
    qrcodes.addProperty(key, req.intParam("status", 0));
    return StubServer.ok("success");
  }

  private static synchronized JsonObject directionTopList(StubServer s, StubServer.Request req) {
    String direction = nz(req.param("direction"));
    int page = Math.max(1, req.intParam("page", 1));
    int size = Math.max(1, req.intParam("size", 4));
    JsonObject user = userBySession(s, req.token());
    JsonArray followed = user != null && user.has("follows") ? user.getAsJsonArray("follows") : new JsonArray();
    JsonArray matching = new JsonArray();
    for (JsonElement e : s.list("direction_authors")) {
      JsonObject a = e.getAsJsonObject();
      if (direction.isEmpty() || direction.equals(str(a, "direction_snd"))) {
        JsonObject copy = a.deepCopy();
        copy.addProperty("is_subscribe", followed.contains(a.get("author_id")));
        matching.add(copy);
      }
    }
    int total = matching.size();
    int totalPage = Math.max(1, (total + size - 1) / size);
    // Past the last page the list starts over, as "换一批" keeps asking for the next page.
    int from = ((page - 1) % totalPage) * size;
    JsonArray list = new JsonArray();
    for (int i = from; i < Math.min(total, from + size); i++) {
      list.add(matching.get(i));
    }
    JsonObject pageInfo = new JsonObject();
    pageInfo.addProperty("page", page);
    pageInfo.addProperty("size", size);
    pageInfo.addProperty("total_count", total);
    pageInfo.addProperty("total_page", totalPage);
    JsonObject data = new JsonObject();
    data.add("list", list);
    data.add("page_info", pageInfo);
    data.addProperty("subscribe_limit", 0);
    return StubServer.ok(data);
  }

  private static synchronized JsonObject bootComplete(StubServer s, StubServer.Request req) {
    JsonObject user = userBySession(s, req.token());
    if (user == null) {
      return StubServer.fail(40002, "请先登录");
    }
    user.addProperty("boot_status", 1);
    return StubServer.ok("success");
  }

  private static synchronized JsonObject tokenUpdate(StubServer s, StubServer.Request req) {
    JsonObject user = userBySession(s, req.token());
    if (user == null) {
      return StubServer.fail(40002, "请先登录");
    }
    String deviceToken = nz(req.param("device_token"));
    user.addProperty("device_token", deviceToken);
    return StubServer.ok(deviceToken);
  }

  // ---- helpers ----

  static boolean captchaDisabled(StubServer s) {
    JsonObject config = s.object("cas_config");
    return config.has("captcha_disable") && config.get("captcha_disable").getAsBoolean();
  }

  static JsonObject userByMobile(StubServer s, String mobile) {
    return userByField(s, "mobile", mobile);
  }

  static JsonObject userByField(StubServer s, String field, String value) {
    if (value == null || value.isEmpty()) {
      return null;
    }
    for (JsonElement e : s.list("users")) {
      JsonObject u = e.getAsJsonObject();
      if (value.equals(str(u, field))) {
        return u;
      }
    }
    return null;
  }

  static JsonObject userByCasToken(StubServer s, String token) {
    JsonObject tokens = s.object("cas_tokens");
    if (token == null || !tokens.has(token)) {
      return null;
    }
    return userByMobile(s, tokens.get(token).getAsString());
  }

  /** The user of an app session token (the request's X-Authorization-Cx or Authorization header). */
  static JsonObject userBySession(StubServer s, String token) {
    JsonObject sessions = s.object("sessions");
    if (token == null || !sessions.has(token)) {
      return null;
    }
    long id = sessions.get(token).getAsLong();
    for (JsonElement e : s.list("users")) {
      if (e.getAsJsonObject().get("id").getAsLong() == id) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  private static void endSessions(StubServer s, long userId) {
    JsonObject sessions = s.object("sessions");
    for (String token : sessions.deepCopy().keySet()) {
      if (sessions.get(token).getAsLong() == userId) {
        sessions.remove(token);
      }
    }
  }

  private static JsonObject newUser(StubServer s, String mobile) {
    long id = 1;
    for (JsonElement e : s.list("users")) {
      id = Math.max(id, e.getAsJsonObject().get("id").getAsLong() + 1);
    }
    JsonObject u = new JsonObject();
    u.addProperty("id", id);
    u.addProperty("mobile", mobile);
    u.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
    u.addProperty("avatar", "");
    s.list("users").add(u);
    return u;
  }

  private static String passwordMd5(JsonObject user) {
    if (user.has("password_md5")) {
      return str(user, "password_md5");
    }
    return user.has("password") ? md5(str(user, "password")) : "";
  }

  private static String newCode() {
    return String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
  }

  static String md5(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
      StringBuilder sb = new StringBuilder();
      for (byte b : digest) {
        sb.append(String.format(Locale.ROOT, "%02x", b));
      }
      return sb.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  static String str(JsonObject o, String name) {
    return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
  }

  private static String nz(String v) {
    return v == null ? "" : v;
  }
}

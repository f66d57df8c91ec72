package com.selvarel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The "mine" tab: the signed-in user's info and figures, wallet, scores, linked Douyin accounts
 * (list, Douyin sign-in answer, remove), DK (抖客) authorisations and their promotion positions, the
 * window (橱窗) products (adding for the chosen accounts, merged list with filters and paging, top,
 * delete, change to the high commission link) and the record of those changes, business directions (chosen authors, own
 * pallets), the notice/push settings, the app switches, password set/change and the real-name
 * check. Every call needs an app session (40002 otherwise) and works on that user's data.
 *
 * Data file sections: "auth_accounts" [AuthAccountResponse + user_id], "douyin_codes" {code: {author_id,
 * nickname, avatar, follower_count}} (the codes Douyin's sign-in answer carries), "wallets" [WalletResponse +
 * user_id], "scores" {user id: {score, waiting_get_score}}, "banners" [BannerResponse], "blast_configs"
 * {user id: BlastConfigResponse}, "window_products" [{user_id, access_ids, product_id, title, price, cover,
 * cos_ratio, activity_cos_ratio, more_income, is_cx_activity, cx_activity_url, recent_orders, msg_type, ...}],
 * "change_records" [ChangeList + user_id], "douke_empowers" [DouKeAuthResponse + user_id], "douke_promotions"
 * [PromotionResponse], "preference_authors" {user id: [author ids]}; users may carry douke_empower,
 * real_name, id_card, password. "app_config" holds the app switches ({name: {status}}).
 */
final class MineRoutes {
  private MineRoutes() {}

  static void register(StubServer s) {
    s.route("GET", "/v1/user/info", req -> withUser(s, req, u -> userInfo(s, u)));
    s.route("GET", "/v1/home/appletMyBanners", req -> withUser(s, req, u -> StubServer.ok(s.list("banners"))));
    s.route("GET", "/v1/score/info", req -> withUser(s, req, u -> StubServer.ok(score(s, u, "score"))));
    s.route("GET", "/v1/score/waitingGetScore", req -> withUser(s, req, u -> StubServer.ok(score(s, u, "waiting_get_score"))));
    s.route("GET", "/v1/wallet/list", req -> withUser(s, req, u -> walletList(s, u)));
    s.route("GET", "/v1/wallet/info", req -> withUser(s, req, u -> walletInfo(s, u, req.param("wallet_type"))));
    s.route("GET", "/v1/user/bind/status", req -> withUser(s, req, u -> bindStatus(u)));
    s.route("POST", "/v1/user/password/init", req -> withUser(s, req, u -> initPassword(u, req)));
    s.route("POST", "/v1/user/password/reset", req -> withUser(s, req, u -> resetPassword(u, req)));
    s.route("GET", "/v1/douke/cloudauth/userFaceVerify", req -> withUser(s, req, u -> faceVerify(u)));
    s.route("POST", "/v1/uswitch/set-config", req -> withUser(s, req, u -> setSwitch(s, req)));
    s.route("GET", "/v1/balst/getBlastConfig", req -> withUser(s, req, u -> StubServer.ok(blastConfig(s, u))));
    s.route("POST", "/v1/balst/createOne", req -> withUser(s, req, u -> saveBlastConfig(s, u, req)));
    // linked Douyin accounts
    s.route("GET", "/v1/user/author", req -> withUser(s, req, u -> StubServer.ok(accounts(s, u))));
    s.route("GET", "/v1/authormine/auth/listV2", req -> withUser(s, req, u -> StubServer.ok(HomeRoutes.page(accounts(s, u), 1, 100))));
    s.route("GET", "/v1/auth/getAppScope", req -> withUser(s, req, u -> StubServer.ok("user_info,trial.whitelist")));
    s.route("GET", "/v1/auth/appClientCallback", req -> withUser(s, req, u -> douyinCallback(s, u, req)));
    s.route("GET", "/v1/auth/delete", req -> withUser(s, req, u -> deleteAccount(s, u, req.intParam("access_id", -1), req.param("author_id"))));
    s.route("POST", "/v1/user/author/temporaryDelete", req -> withUser(s, req, u -> deleteAccount(s, u, -1, req.param("author_id"))));
    // DK authorisations and promotion positions
    s.route("GET", "/v1/douke/empower/list", req -> withUser(s, req, u -> StubServer.ok(HomeRoutes.page(empowers(s, u),
        req.intParam("page", 1), req.intParam("size", 100)))));
    s.route("GET", "/v1/douke/empower/default", req -> withUser(s, req, u -> empowerDefault(s, u, req.param("identifying"))));
    s.route("POST", "/v1/douke/empower/edit", req -> withUser(s, req, u -> empowerEdit(s, u, req)));
    s.route("GET", "/v1/douke/promotion/list", req -> withUser(s, req, u -> promotionList(s, u, req)));
    s.route("POST", "/v1/douke/promotion/add", req -> withUser(s, req, u -> promotionAdd(s, u, req)));
    s.route("POST", "/v1/douke/promotion/edit", req -> withUser(s, req, u -> promotionEdit(s, u, req)));
    // window
    s.route("POST", "/v1/pallet/totalIncCommission", req -> withUser(s, req, u -> totalIncCommission(s, u)));
    s.route("POST", "/v1/store/mergeList", req -> withUser(s, req, u -> mergeList(s, u, req.json())));
    s.route("POST", "/v1/store/delete", req -> withUser(s, req, u -> deleteWindow(s, u, req.json())));
    s.route("POST", "/v1/store/top", req -> withUser(s, req, u -> topWindow(s, u, req.json())));
    s.route("POST", "/v1/store/addMoreStoreWithMoreAuthorV2", req -> withUser(s, req, u -> addToWindow(s, u, req.json())).toString());
    s.route("POST", "/v1/store/addMoreStoreWithMoreAuthorV3", req -> withUser(s, req, u -> changeToHighCommission(s, u, req.json())));
    s.route("POST", "/v1/store/changeList", req -> withUser(s, req, u -> changeRecords(s, u, req)));
    s.route("GET", "/v1/store/changeList/authorList", req -> withUser(s, req, u -> recordAuthors(s, u)));
    // business directions
    s.route("GET", "/v1/preference/authorlist", req -> withUser(s, req, u -> preferenceAuthors(s, u)));
    s.route("POST", "/v1/preference/authorUpdate", req -> withUser(s, req, u -> updatePreferenceAuthors(s, u, req.json())));
    s.route("POST", "/v2/preference/save", req -> withUser(s, req, u -> savePallet(s, req.json())));
    s.route("POST", "/v1/preference/category/deleted", req -> withUser(s, req, u -> deletePallet(s,
        req.intParam("pallet_id", req.intParam("id", -1)))));
  }

  interface UserCall {
    Object apply(JsonObject user);
  }

  /** Runs [call] for the user of the request's session, or answers 40002 when there is none. */
  private static synchronized Object withUser(StubServer s, StubServer.Request req, UserCall call) {
    JsonObject user = LoginRoutes.userBySession(s, req.token());
    if (user == null) {
      return StubServer.fail(40002, "请先登录");
    }
    return call.apply(user);
  }

  private static String uid(JsonObject user) {
    return user.get("id").getAsString();
  }

  private static boolean mine(JsonObject item, JsonObject user) {
    return item.has("user_id") && item.get("user_id").getAsString().equals(uid(user));
  }

  // ---- user, wallet, scores, settings ----

  private static JsonObject userInfo(StubServer s, JsonObject user) {
    JsonObject o = new JsonObject();
    o.addProperty("id", user.get("id").getAsInt());
    o.addProperty("nickname", LoginRoutes.str(user, "nickname"));
    o.addProperty("avatar", LoginRoutes.str(user, "avatar"));
    o.addProperty("mobile", LoginRoutes.str(user, "mobile"));
    o.addProperty("phone", LoginRoutes.str(user, "mobile"));
    o.addProperty("token", "");
    o.addProperty("created_at", "");
    o.addProperty("expire_time", 0);
    o.addProperty("boot_status", user.has("boot_status") ? user.get("boot_status").getAsInt() : 1);
    o.addProperty("wechat_status", LoginRoutes.str(user, "unionid").isEmpty() ? "0" : "1");
    o.addProperty("douke_empower", user.has("douke_empower") ? user.get("douke_empower").getAsInt() : 1);
    o.addProperty("score", num(score(s, user, "score"), "score"));
    o.addProperty("is_sensitive_whitelist", bool(user, "is_sensitive_whitelist"));
    o.addProperty("is_sensitive_whitelist_watermark", bool(user, "is_sensitive_whitelist_watermark"));
    o.addProperty("is_sensitive_price", bool(user, "is_sensitive_price"));
    // The app switches as the app reads them from sys_config (auto_change_cosratio: {extra, status}).
    JsonObject sys = s.object("app_config").deepCopy();
    JsonObject auto = sys.has("auto_change_cosratio") ? sys.getAsJsonObject("auto_change_cosratio") : new JsonObject();
    if (!auto.has("extra")) {
      auto.addProperty("extra", "notice");
    }
    if (!auto.has("status")) {
      auto.addProperty("status", 1);
    }
    sys.add("auto_change_cosratio", auto);
    o.add("sys_config", sys);
    return StubServer.ok(o);
  }

  private static JsonObject score(StubServer s, JsonObject user, String field) {
    JsonObject all = s.object("scores");
    JsonObject mine = all.has(uid(user)) ? all.getAsJsonObject(uid(user)) : new JsonObject();
    JsonObject o = new JsonObject();
    o.addProperty(field, mine.has(field) ? mine.get(field).getAsInt() : 0);
    return o;
  }

  private static JsonObject walletList(StubServer s, JsonObject user) {
    JsonArray out = new JsonArray();
    for (JsonElement e : s.list("wallets")) {
      JsonObject w = e.getAsJsonObject();
      if (mine(w, user) && !"section_wallet".equals(LoginRoutes.str(w, "type"))) {
        out.add(w);
      }
    }
    return StubServer.ok(out);
  }

  private static JsonObject walletInfo(StubServer s, JsonObject user, String type) {
    for (JsonElement e : s.list("wallets")) {
      JsonObject w = e.getAsJsonObject();
      if (mine(w, user) && LoginRoutes.str(w, "type").equals(type)) {
        return StubServer.ok(w);
      }
    }
    return StubServer.fail(40401, "钱包不存在");
  }

  private static JsonObject bindStatus(JsonObject user) {
    JsonObject o = new JsonObject();
    o.addProperty("has_password", user.has("password") || user.has("password_md5"));
    o.addProperty("has_wechat", !LoginRoutes.str(user, "unionid").isEmpty());
    return StubServer.ok(o);
  }

  /** The password travels as its MD5 hex, as the app sends it; it is stored as such. */
  private static JsonObject initPassword(JsonObject user, StubServer.Request req) {
    if (user.has("password") || user.has("password_md5")) {
      return StubServer.fail(40021, "已设置过密码");
    }
    String md5 = nz(req.param("password"));
    if (!md5.matches("[0-9a-fA-F]{32}")) {
      return StubServer.fail(40022, "密码格式错误");
    }
    user.addProperty("password_md5", md5.toLowerCase(Locale.ROOT));
    return StubServer.ok("设置成功");
  }

  private static JsonObject resetPassword(JsonObject user, StubServer.Request req) {
    String current = user.has("password_md5") ? LoginRoutes.str(user, "password_md5")
        : user.has("password") ? LoginRoutes.md5(LoginRoutes.str(user, "password")) : "";
    if (current.isEmpty()) {
      return StubServer.fail(40023, "请先设置密码");
    }
    if (!current.equalsIgnoreCase(nz(req.param("old_password")))) {
      return StubServer.fail(40024, "原密码错误");
    }
    String md5 = nz(req.param("new_password"));
    if (!md5.matches("[0-9a-fA-F]{32}")) {
      return StubServer.fail(40022, "密码格式错误");
    }
    user.remove("password");
    user.addProperty("password_md5", md5.toLowerCase(Locale.ROOT));
    return StubServer.ok("密码修改成功，请重新登录");
  }

  private static JsonObject faceVerify(JsonObject user) {
    JsonObject o = new JsonObject();
    o.addProperty("name", LoginRoutes.str(user, "real_name"));
    o.addProperty("id_card", LoginRoutes.str(user, "id_card"));
    return StubServer.ok(o);
  }

  /** {name, status}: the switch of that name gets the status (for example auto_change_cosratio 2 = on). */
  private static JsonObject setSwitch(StubServer s, StubServer.Request req) {
    String name = nz(req.param("name"));
    int status = req.intParam("status", -1);
    if (name.isEmpty() || (status != 1 && status != 2)) {
      return StubServer.fail(40030, "参数错误");
    }
    JsonObject config = s.object("app_config");
    JsonObject sw = config.has(name) ? config.getAsJsonObject(name) : new JsonObject();
    sw.addProperty("status", status);
    config.add(name, sw);
    return StubServer.ok(sw);
  }

  private static JsonObject blastConfig(StubServer s, JsonObject user) {
    JsonObject all = s.object("blast_configs");
    if (!all.has(uid(user))) {
      JsonObject c = new JsonObject();
      for (String f : new String[] {"blast_status", "cosratio_change_status", "dayily_status", "report_status",
          "store_cos_ratio_status", "cos_ratio_status", "link_status", "app_material_status", "material_status"}) {
        c.addProperty(f, 2);
      }
      c.addProperty("blast_count", 10);
      c.addProperty("blast_time", 1);
      c.addProperty("report_count", 0);
      c.addProperty("report_interval", 1);
      c.addProperty("id", user.get("id").getAsInt());
      c.addProperty("user_id", user.get("id").getAsInt());
      c.addProperty("created_at", "");
      c.addProperty("updated_at", "");
      all.add(uid(user), c);
    }
    return all.getAsJsonObject(uid(user));
  }

  /** The whole config comes back from the app; statuses must be 1 or 2, counts and interval positive. */
  private static JsonObject saveBlastConfig(StubServer s, JsonObject user, StubServer.Request req) {
    JsonObject body = req.json();
    if (body == null) {
      return StubServer.fail(40030, "参数错误");
    }
    JsonObject c = blastConfig(s, user);
    for (String f : new String[] {"blast_status", "cosratio_change_status", "dayily_status", "report_status",
        "store_cos_ratio_status", "cos_ratio_status", "link_status"}) {
      if (body.has(f)) {
        int v = body.get(f).getAsInt();
        if (v != 1 && v != 2) {
          return StubServer.fail(40030, "参数错误");
        }
        c.addProperty(f, v);
      }
    }
    if (body.has("blast_count")) {
      int v = body.get("blast_count").getAsInt();
      if (v <= 0) {
        return StubServer.fail(40031, "爆单设置不能为0");
      }
      c.addProperty("blast_count", v);
    }
    if (body.has("report_interval")) {
      int v = body.get("report_interval").getAsInt();
      if (v < 1 || v > 6) {
        return StubServer.fail(40032, "推送频率错误");
      }
      c.addProperty("report_interval", v);
    }
    return StubServer.ok("保存成功");
  }

  // ---- linked Douyin accounts ----

  static List<JsonObject> accountsOf(StubServer s, JsonObject user) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : s.list("auth_accounts")) {
      if (mine(e.getAsJsonObject(), user)) {
        out.add(e.getAsJsonObject());
      }
    }
    return out;
  }

  private static JsonArray accounts(StubServer s, JsonObject user) {
    JsonArray out = new JsonArray();
    for (JsonObject a : accountsOf(s, user)) {
      out.add(a);
    }
    return out;
  }

  /**
   * Douyin's sign-in answer: the code names a Douyin account; it is linked to the user (authorised,
   * type 2), or its expired/temporary link is renewed. A code counts once.
   */
  private static JsonObject douyinCallback(StubServer s, JsonObject user, StubServer.Request req) {
    JsonObject codes = s.object("douyin_codes");
    String code = nz(req.param("code"));
    if (!codes.has(code)) {
      return StubServer.fail(40101, "授权失败，请重试");
    }
    JsonObject dy = codes.getAsJsonObject(code);
    codes.remove(code);
    String authorId = LoginRoutes.str(dy, "author_id");
    JsonObject account = null;
    int nextAccess = 1;
    for (JsonElement e : s.list("auth_accounts")) {
      JsonObject a = e.getAsJsonObject();
      nextAccess = Math.max(nextAccess, a.get("access_id").getAsInt() + 1);
      if (mine(a, user) && LoginRoutes.str(a, "author_id").equals(authorId)) {
        account = a;
      }
    }
    if (account == null) {
      account = new JsonObject();
      account.addProperty("user_id", user.get("id").getAsInt());
      account.addProperty("access_id", nextAccess);
      account.addProperty("author_id", authorId);
      s.list("auth_accounts").add(account);
    }
    account.addProperty("nickname", LoginRoutes.str(dy, "nickname"));
    account.addProperty("avatar", LoginRoutes.str(dy, "avatar"));
    account.addProperty("follower_count", dy.has("follower_count") ? dy.get("follower_count").getAsInt() : 0);
    account.addProperty("type", 2);
    JsonObject info = new JsonObject();
    info.addProperty("avatar_medium", LoginRoutes.str(dy, "avatar"));
    info.addProperty("nickname", LoginRoutes.str(dy, "nickname"));
    info.addProperty("total_fans_cnt", account.get("follower_count").getAsInt());
    info.addProperty("type", 2);
    info.addProperty("unique_id", authorId);
    account.add("info", info);
    JsonObject o = new JsonObject();
    o.addProperty("redirect", "");
    o.addProperty("author_id", authorId);
    o.addProperty("dy_phone", "");
    JsonObject tip = new JsonObject();
    tip.addProperty("type", 0);
    o.add("score_tip", tip);
    return StubServer.ok(o);
  }

  /** Removes the user's account by access id (a linked one) or by author id (a not yet authorised one). */
  private static JsonObject deleteAccount(StubServer s, JsonObject user, int accessId, String authorId) {
    JsonArray all = s.list("auth_accounts");
    for (int i = 0; i < all.size(); i++) {
      JsonObject a = all.get(i).getAsJsonObject();
      boolean byAccess = accessId >= 0 && a.get("access_id").getAsInt() == accessId;
      boolean byAuthor = accessId < 0 && LoginRoutes.str(a, "author_id").equals(nz(authorId));
      if (mine(a, user) && (byAccess || byAuthor)) {
        all.remove(i);
        return StubServer.ok("删除成功");
      }
    }
    return StubServer.fail(40102, "抖音号不存在");
  }

  // ---- DK authorisations and promotion positions ----

  private static List<JsonObject> empowers(StubServer s, JsonObject user) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : s.list("douke_empowers")) {
      if (mine(e.getAsJsonObject(), user)) {
        out.add(e.getAsJsonObject());
      }
    }
    return out;
  }

  private static JsonObject empowerOf(StubServer s, JsonObject user, String identifying) {
    for (JsonObject e : empowers(s, user)) {
      if (LoginRoutes.str(e, "identifying").equals(nz(identifying))) {
        return e;
      }
    }
    return null;
  }

  /** Marks one authorisation as the default, the others not; answers with no data. */
  private static JsonObject empowerDefault(StubServer s, JsonObject user, String identifying) {
    if (empowerOf(s, user, identifying) == null) {
      return StubServer.fail(40201, "授权不存在");
    }
    for (JsonObject e : empowers(s, user)) {
      e.addProperty("if_default", LoginRoutes.str(e, "identifying").equals(identifying) ? 1 : 0);
    }
    return StubServer.ok(null);
  }

  private static JsonObject empowerEdit(StubServer s, JsonObject user, StubServer.Request req) {
    JsonObject e = empowerOf(s, user, req.param("identifying"));
    String name = nz(req.param("douke_name")).trim();
    if (e == null) {
      return StubServer.fail(40201, "授权不存在");
    }
    if (name.isEmpty()) {
      return StubServer.fail(40202, "请输入名称");
    }
    e.addProperty("douke_name", name);
    return StubServer.ok(null);
  }

  private static JsonObject promotionList(StubServer s, JsonObject user, StubServer.Request req) {
    String identifying = nz(req.param("identifying"));
    if (empowerOf(s, user, identifying) == null) {
      return StubServer.fail(40201, "授权不存在");
    }
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : s.list("douke_promotions")) {
      if (LoginRoutes.str(e.getAsJsonObject(), "identifying").equals(identifying)) {
        found.add(e.getAsJsonObject());
      }
    }
    return StubServer.ok(HomeRoutes.page(found, req.intParam("page", 1), req.intParam("size", 100)));
  }

  /** A new position {identifying, site_name, if_default}: its pid is the next number of that authorisation. */
  private static JsonObject promotionAdd(StubServer s, JsonObject user, StubServer.Request req) {
    String identifying = nz(req.param("identifying"));
    String name = nz(req.param("site_name")).trim();
    if (empowerOf(s, user, identifying) == null) {
      return StubServer.fail(40201, "授权不存在");
    }
    if (name.isEmpty()) {
      return StubServer.fail(40202, "请输入名称");
    }
    long max = 0;
    for (JsonElement e : s.list("douke_promotions")) {
      try {
        max = Math.max(max, Long.parseLong(LoginRoutes.str(e.getAsJsonObject(), "pid").replaceAll("\\D", "")));
      } catch (NumberFormatException ignored) {
        // pids without digits do not count
      }
    }
    JsonObject p = new JsonObject();
    p.addProperty("identifying", identifying);
    p.addProperty("pid", "dd_" + (max + 1));
    p.addProperty("site_name", name);
    p.addProperty("if_cx", false);
    p.addProperty("if_default", 0);
    s.list("douke_promotions").add(p);
    if ("true".equals(req.param("if_default"))) {
      makeDefault(s, identifying, LoginRoutes.str(p, "pid"));
    }
    return StubServer.ok(null);
  }

  /** {pid, identifying, site_name, if_default}: renames the position; if_default true makes it the default. */
  private static JsonObject promotionEdit(StubServer s, JsonObject user, StubServer.Request req) {
    String identifying = nz(req.param("identifying"));
    String pid = nz(req.param("pid"));
    if (empowerOf(s, user, identifying) == null) {
      return StubServer.fail(40201, "授权不存在");
    }
    JsonObject found = null;
    for (JsonElement e : s.list("douke_promotions")) {
      JsonObject p = e.getAsJsonObject();
      if (LoginRoutes.str(p, "identifying").equals(identifying) && LoginRoutes.str(p, "pid").equals(pid)) {
        found = p;
      }
    }
    if (found == null) {
      return StubServer.fail(40203, "推广位不存在");
    }
    String name = nz(req.param("site_name")).trim();
    if (name.isEmpty()) {
      return StubServer.fail(40202, "请输入名称");
    }
    found.addProperty("site_name", name);
    if ("true".equals(req.param("if_default"))) {
      makeDefault(s, identifying, pid);
    }
    return StubServer.ok(null);
  }

  private static void makeDefault(StubServer s, String identifying, String pid) {
    for (JsonElement e : s.list("douke_promotions")) {
      JsonObject p = e.getAsJsonObject();
      if (LoginRoutes.str(p, "identifying").equals(identifying)) {
        p.addProperty("if_default", LoginRoutes.str(p, "pid").equals(pid) ? 1 : 0);
      }
    }
  }

  // ---- window ----

  private static List<JsonObject> windowOf(StubServer s, JsonObject user) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : s.list("window_products")) {
      if (mine(e.getAsJsonObject(), user)) {
        out.add(e.getAsJsonObject());
      }
    }
    // Products put on top come first, the latest on top; the rest keep their order.
    out.sort((a, b) -> Long.compare(numL(b, "top_time"), numL(a, "top_time")));
    return out;
  }

  /** A product can change to a higher commission while it is not on the high-commission link yet. */
  private static boolean replaceable(JsonObject p) {
    return !bool(p, "is_cx_activity") && num(p, "more_income") > 0;
  }

  private static Set<Integer> ids(JsonElement array) {
    Set<Integer> out = new HashSet<>();
    if (array != null && array.isJsonArray()) {
      for (JsonElement e : array.getAsJsonArray()) {
        out.add(e.getAsInt());
      }
    }
    return out;
  }

  private static boolean linkedTo(JsonObject p, Set<Integer> accessIds) {
    if (accessIds.isEmpty()) {
      return true;
    }
    for (int id : ids(p.get("access_ids"))) {
      if (accessIds.contains(id)) {
        return true;
      }
    }
    return false;
  }

  /** The window products matching account, search text, order and notice filters (not the tab). */
  private static List<JsonObject> filtered(StubServer s, JsonObject user, JsonObject q) {
    Set<Integer> access = ids(q.get("access_id"));
    String search = q.has("search_str") ? q.get("search_str").getAsString().trim() : "";
    int orderStatus = q.has("order_status") ? q.get("order_status").getAsInt() : 0;
    Set<Integer> msgTypes = ids(q.get("msg_types"));
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : windowOf(s, user)) {
      if (!linkedTo(p, access)) {
        continue;
      }
      if (!search.isEmpty() && !LoginRoutes.str(p, "title").contains(search)
          && !LoginRoutes.str(p, "product_id").equals(search)) {
        continue;
      }
      if (orderStatus == 1 && num(p, "recent_orders") <= 0 || orderStatus == 2 && num(p, "recent_orders") > 0) {
        continue;
      }
      if (!msgTypes.isEmpty() && !msgTypes.contains((int) num(p, "msg_type"))) {
        continue;
      }
      out.add(p);
    }
    return out;
  }

  /** One product as the app's MergeList, with its linked accounts. */
  private static JsonObject merged(StubServer s, JsonObject user, JsonObject p) {
    JsonObject o = p.deepCopy();
    o.remove("user_id");
    o.remove("access_ids");
    o.remove("top_time");
    o.remove("recent_orders");
    JsonArray authors = new JsonArray();
    Set<Integer> linked = ids(p.get("access_ids"));
    for (JsonObject a : accountsOf(s, user)) {
      if (linked.contains(a.get("access_id").getAsInt())) {
        JsonObject au = new JsonObject();
        au.addProperty("access_id", a.get("access_id").getAsInt());
        au.addProperty("author_id", LoginRoutes.str(a, "author_id"));
        au.addProperty("author_name", LoginRoutes.str(a, "nickname"));
        au.addProperty("author_open_id", LoginRoutes.str(a, "author_id"));
        au.addProperty("avatar", LoginRoutes.str(a, "avatar"));
        au.addProperty("can_change", replaceable(p));
        au.addProperty("promotion_id", LoginRoutes.str(p, "promotion_id"));
        authors.add(au);
      }
    }
    o.add("authors", authors);
    o.addProperty("author_count", authors.size());
    o.addProperty("isSelected", false);
    return o;
  }

  private static int authorisedCount(StubServer s, JsonObject user) {
    int n = 0;
    for (JsonObject a : accountsOf(s, user)) {
      if (a.get("type").getAsInt() == 2) {
        n++;
      }
    }
    return n;
  }

  /** is_replaceable 1 lists every product, 2 only those that can change to a higher commission. */
  private static JsonObject mergeList(StubServer s, JsonObject user, JsonObject q) {
    if (q == null) {
      return StubServer.fail(40030, "参数错误");
    }
    List<JsonObject> all = filtered(s, user, q);
    List<JsonObject> replaceable = new ArrayList<>();
    double increase = 0;
    for (JsonObject p : all) {
      if (replaceable(p)) {
        replaceable.add(p);
        increase += num(p, "more_income");
      }
    }
    int tab = q.has("is_replaceable") ? q.get("is_replaceable").getAsInt() : 2;
    List<JsonObject> shown = new ArrayList<>();
    for (JsonObject p : tab == 1 ? all : replaceable) {
      shown.add(merged(s, user, p));
    }
    int page = q.has("page") ? Math.max(1, q.get("page").getAsInt()) : 1;
    int size = q.has("size") ? Math.max(1, q.get("size").getAsInt()) : 20;
    JsonObject paged = HomeRoutes.page(shown, page, size);
    JsonObject extend = new JsonObject();
    extend.addProperty("total_count", all.size());
    extend.addProperty("can_change_cx_count", replaceable.size());
    extend.addProperty("total_increase_commission", Math.round(increase * 100) / 100.0);
    extend.addProperty("auth_dy_count", authorisedCount(s, user));
    JsonObject auto = s.object("app_config").has("auto_change_cosratio")
        ? s.object("app_config").getAsJsonObject("auto_change_cosratio") : new JsonObject();
    extend.addProperty("auto_change", auto.has("status") ? auto.get("status").getAsInt() : 1);
    JsonObject data = new JsonObject();
    data.add("list", paged.get("list"));
    data.add("page_info", paged.get("page_info"));
    data.add("extend", extend);
    return StubServer.ok(data);
  }

  /**
   * The products a batch request names: {products: [{product_id, ...}]}, or {all: true, ...filters,
   * exclude_products: [{product_id}]} for every product of the filters less the excluded ones.
   */
  private static List<JsonObject> named(StubServer s, JsonObject user, JsonObject body) {
    List<JsonObject> out = new ArrayList<>();
    if (body == null) {
      return out;
    }
    if (body.has("all") && body.get("all").getAsBoolean()) {
      Set<String> excluded = new HashSet<>();
      if (body.has("exclude_products")) {
        for (JsonElement e : body.getAsJsonArray("exclude_products")) {
          excluded.add(e.getAsJsonObject().get("product_id").getAsString());
        }
      }
      JsonObject q = body.deepCopy();
      if (!q.has("access_id") && q.has("access_ids")) {
        q.add("access_id", q.get("access_ids"));
      }
      int tab = q.has("is_replaceable") ? q.get("is_replaceable").getAsInt() : 1;
      for (JsonObject p : filtered(s, user, q)) {
        // is_replaceable 2 names only the replaceable products, 1 every product (as in the merge list).
        if (!excluded.contains(LoginRoutes.str(p, "product_id")) && (tab != 2 || replaceable(p))) {
          out.add(p);
        }
      }
      return out;
    }
    Set<String> wanted = new HashSet<>();
    if (body.has("products")) {
      for (JsonElement e : body.getAsJsonArray("products")) {
        wanted.add(e.getAsJsonObject().get("product_id").getAsString());
      }
    } else if (body.has("product_id")) {
      wanted.add(body.get("product_id").getAsString());
    }
    for (JsonObject p : windowOf(s, user)) {
      if (wanted.contains(LoginRoutes.str(p, "product_id"))) {
        out.add(p);
      }
    }
    return out;
  }

  private static JsonObject deleteWindow(StubServer s, JsonObject user, JsonObject body) {
    List<JsonObject> gone = named(s, user, body);
    if (gone.isEmpty()) {
      return StubServer.fail(40301, "请选择橱窗商品");
    }
    JsonArray all = s.list("window_products");
    for (JsonObject p : gone) {
      all.remove(p);
    }
    return StubServer.ok("success");
  }

  /** Puts the named product on top of the window; answers an empty list of failed products. */
  private static JsonObject topWindow(StubServer s, JsonObject user, JsonObject body) {
    List<JsonObject> found = named(s, user, body);
    if (found.size() != 1) {
      return StubServer.fail(40302, "仅可置顶一个商品");
    }
    long top = 0;
    for (JsonObject p : windowOf(s, user)) {
      top = Math.max(top, numL(p, "top_time"));
    }
    found.get(0).addProperty("top_time", top + 1);
    return StubServer.ok(new JsonArray());
  }

  /**
   * Changes the named products to their high-commission link: the commission becomes the activity's,
   * the extra income is taken, and each change is written to the record of its accounts.
   */
  private static JsonObject changeToHighCommission(StubServer s, JsonObject user, JsonObject body) {
    List<JsonObject> found = named(s, user, body);
    JsonArray failed = new JsonArray();
    List<JsonObject> changed = new ArrayList<>();
    for (JsonObject p : found) {
      if (!replaceable(p)) {
        JsonObject f = new JsonObject();
        f.addProperty("product_id", LoginRoutes.str(p, "product_id"));
        f.addProperty("title", LoginRoutes.str(p, "title"));
        failed.add(f);
        continue;
      }
      long original = numL(p, "cos_ratio");
      p.addProperty("cos_ratio", numL(p, "activity_cos_ratio"));
      p.addProperty("is_cx_activity", true);
      p.addProperty("more_income", 0);
      changed.add(p);
      record(s, user, p, original);
    }
    if (found.isEmpty()) {
      return StubServer.fail(40303, "请选择橱窗商品");
    }
    if (changed.isEmpty()) {
      return StubServer.fail(40304, "所选商品无更高佣金");
    }
    JsonObject o = new JsonObject();
    o.add("add_fail", new JsonObject());
    o.add("add_fail_v2", failed);
    JsonObject tip = new JsonObject();
    tip.addProperty("type", 0);
    o.add("score_tip", tip);
    return StubServer.ok(o);
  }

  /**
   * The product of that id in the product catalogues ("products", "follow_products", then the clips
   * tab's "qp_products", whose title is product_name and price in yuan price_value), or null.
   */
  private static JsonObject catalogued(StubServer s, String id) {
    for (String section : new String[] {"products", "follow_products", "qp_products"}) {
      for (JsonElement e : s.list(section)) {
        JsonObject p = e.getAsJsonObject();
        if (LoginRoutes.str(p, "product_id").equals(id)) {
          if (!section.equals("qp_products")) {
            return p;
          }
          JsonObject c = p.deepCopy();
          c.addProperty("title", LoginRoutes.str(p, "product_name"));
          c.addProperty("price", LoginRoutes.str(p, "price_value"));
          return c;
        }
      }
    }
    // A material's product, as its detail screen offers it for the window.
    for (JsonElement e : s.list("materials")) {
      JsonObject p = e.getAsJsonObject().getAsJsonObject("product_info");
      if (p != null && LoginRoutes.str(p, "product_id").equals(id)) {
        JsonObject c = p.deepCopy();
        c.addProperty("price", LoginRoutes.str(p, "activity_price"));
        c.addProperty("cos_fee", LoginRoutes.str(p, "kol_cos_fee"));
        return c;
      }
    }
    return null;
  }

  /**
   * {access_ids, products: [{product_id}]}: each product goes into the window of each chosen
   * account. An account that is not authorised (type 2) fails with 5111115; a product already in
   * the window gains the accounts. add_fail_v2 lists the products that failed for some account
   * (absent when none did).
   */
  private static JsonObject addToWindow(StubServer s, JsonObject user, JsonObject body) {
    Set<Integer> chosen = ids(body == null ? null : body.get("access_ids"));
    List<JsonObject> accounts = new ArrayList<>();
    for (JsonObject a : accountsOf(s, user)) {
      if (chosen.contains(a.get("access_id").getAsInt())) {
        accounts.add(a);
      }
    }
    if (accounts.isEmpty()) {
      return StubServer.fail(40305, "请选择一位达人");
    }
    List<JsonObject> products = new ArrayList<>();
    for (JsonElement e : body.has("products") ? body.getAsJsonArray("products") : new JsonArray()) {
      JsonObject p = catalogued(s, LoginRoutes.str(e.getAsJsonObject(), "product_id"));
      if (p == null) {
        return StubServer.fail(40306, "商品不存在");
      }
      products.add(p);
    }
    if (products.isEmpty()) {
      return StubServer.fail(40307, "请选择商品");
    }
    JsonArray failed = new JsonArray();
    for (JsonObject p : products) {
      String id = LoginRoutes.str(p, "product_id");
      JsonArray fails = new JsonArray();
      JsonArray added = new JsonArray();
      for (JsonObject a : accounts) {
        if (a.get("type").getAsInt() == 2) {
          added.add(a.get("access_id").getAsInt());
          continue;
        }
        JsonObject f = new JsonObject();
        f.addProperty("access_id", a.get("access_id").getAsInt());
        f.addProperty("author_name", LoginRoutes.str(a, "nickname"));
        f.addProperty("avatar", LoginRoutes.str(a, "avatar"));
        f.addProperty("total_fans_cnt", a.get("follower_count").getAsInt());
        f.addProperty("error_code", 5111115);
        f.addProperty("error_msg", a.get("type").getAsInt() == 3 ? "抖音号授权已过期，请重新授权" : "抖音号未授权");
        fails.add(f);
      }
      if (added.size() > 0) {
        JsonObject w = null;
        for (JsonObject o : windowOf(s, user)) {
          if (LoginRoutes.str(o, "product_id").equals(id)) {
            w = o;
          }
        }
        if (w == null) {
          w = windowEntry(user, p);
          s.list("window_products").add(w);
        }
        Set<Integer> linked = ids(w.get("access_ids"));
        for (JsonElement a : added) {
          if (linked.add(a.getAsInt())) {
            w.getAsJsonArray("access_ids").add(a);
          }
        }
      }
      if (fails.size() > 0) {
        JsonObject item = new JsonObject();
        item.add("fail_author_list", fails);
        item.addProperty("product_cover", LoginRoutes.str(p, "cover"));
        item.addProperty("product_id", id);
        item.addProperty("product_id_enc", id);
        item.addProperty("product_name", LoginRoutes.str(p, "title"));
        item.addProperty("success_count", added.size());
        failed.add(item);
      }
    }
    JsonObject o = new JsonObject();
    // Each account asked for: null where the products went into its window, else the error code
    // (the route answers the JSON text, which keeps the nulls).
    JsonObject addFail = new JsonObject();
    for (JsonObject a : accounts) {
      if (a.get("type").getAsInt() == 2) {
        addFail.add(a.get("access_id").getAsString(), null);
      } else {
        addFail.addProperty(a.get("access_id").getAsString(), 5111115);
      }
    }
    o.add("add_fail", addFail);
    if (failed.size() > 0) {
      o.add("add_fail_v2", failed);
    }
    JsonObject tip = new JsonObject();
    tip.addProperty("type", 0);
    o.add("score_tip", tip);
    return StubServer.ok(o);
  }

  /** A new window product of the user from a catalogue product (prices there are yuan, here cents as the list reads them). */
  private static JsonObject windowEntry(JsonObject user, JsonObject p) {
    String id = LoginRoutes.str(p, "product_id");
    double cos = num(p, "cos_ratio");
    double activity = p.has("activity_cos_ratio") ? num(p, "activity_cos_ratio") : cos;
    double more = p.has("activity_cos_fee") ? num(p, "activity_cos_fee") - num(p, "cos_fee") : 0;
    JsonObject w = new JsonObject();
    w.addProperty("user_id", user.get("id").getAsInt());
    w.add("access_ids", new JsonArray());
    w.addProperty("product_id", id);
    for (String f : new String[] {"title", "cover", "activity_id", "layerid_expid", "match_id"}) {
      w.addProperty(f, LoginRoutes.str(p, f));
    }
    w.addProperty("price", HomeRoutes.cents(p, "price"));
    w.addProperty("price_value", LoginRoutes.str(p, p.has("price_value") ? "price_value" : "price"));
    w.addProperty("cos_ratio", Math.round(cos));
    w.addProperty("activity_cos_ratio", Math.round(activity));
    w.addProperty("more_income", Math.max(0, Math.round(more * 100) / 100.0));
    w.addProperty("is_cx_activity", false);
    w.addProperty("cx_activity_url", "");
    w.addProperty("promotion_id", "p-" + id);
    w.addProperty("recent_orders", 0);
    w.addProperty("msg_type", 0);
    w.addProperty("day30_order_num", 0);
    w.addProperty("day30_volume", 0);
    w.addProperty("day30_volume_value", "0");
    w.addProperty("order_id", 0);
    w.add("biz_tag_arr", new JsonArray());
    w.addProperty("snapshot_id", "s-" + id);
    return w;
  }

  /** Adds the product to today's change record of each of its accounts. */
  private static void record(StubServer s, JsonObject user, JsonObject p, long original) {
    Set<Integer> linked = ids(p.get("access_ids"));
    for (JsonObject a : accountsOf(s, user)) {
      if (!linked.contains(a.get("access_id").getAsInt())) {
        continue;
      }
      JsonObject product = new JsonObject();
      product.addProperty("cx_activity_url", LoginRoutes.str(p, "cx_activity_url"));
      product.addProperty("new_cos_ratio", numL(p, "cos_ratio"));
      product.addProperty("orginal_cos_ratio", original);
      product.addProperty("product_id", LoginRoutes.str(p, "product_id"));
      product.addProperty("product_id_str", LoginRoutes.str(p, "product_id"));
      product.addProperty("product_image", LoginRoutes.str(p, "cover"));
      product.addProperty("product_title", LoginRoutes.str(p, "title"));
      JsonObject rec = new JsonObject();
      rec.addProperty("user_id", user.get("id").getAsInt());
      rec.addProperty("author_id", LoginRoutes.str(a, "author_id"));
      rec.addProperty("avatar", LoginRoutes.str(a, "avatar"));
      rec.addProperty("nickname", LoginRoutes.str(a, "nickname"));
      rec.addProperty("create_time", System.currentTimeMillis() / 1000);
      rec.addProperty("type", 1);
      JsonArray products = new JsonArray();
      products.add(product);
      rec.add("product_list", products);
      rec.add("splitProductList", new JsonArray());
      // Newest first.
      JsonArray all = s.list("change_records");
      JsonArray copy = new JsonArray();
      copy.add(rec);
      copy.addAll(all);
      s.data.add("change_records", copy);
    }
  }

  /** {author_id ("" for every account), page, size}: the user's change records, newest first. */
  private static JsonObject changeRecords(StubServer s, JsonObject user, StubServer.Request req) {
    String author = nz(req.param("author_id"));
    int size = Math.max(1, req.intParam("size", 10));
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : s.list("change_records")) {
      JsonObject r = e.getAsJsonObject();
      if (mine(r, user) && (author.isEmpty() || LoginRoutes.str(r, "author_id").equals(author))) {
        JsonObject o = r.deepCopy();
        o.remove("user_id");
        found.add(o);
      }
    }
    if (found.isEmpty()) {
      return StubServer.ok(null);
    }
    JsonObject paged = HomeRoutes.page(found, req.intParam("page", 1), size);
    paged.addProperty("size", size);
    return StubServer.ok(paged);
  }

  /** The accounts that have change records, for the record screen's account picker. */
  private static JsonObject recordAuthors(StubServer s, JsonObject user) {
    List<JsonObject> out = new ArrayList<>();
    Set<String> seen = new HashSet<>();
    for (JsonElement e : s.list("change_records")) {
      JsonObject r = e.getAsJsonObject();
      if (mine(r, user) && seen.add(LoginRoutes.str(r, "author_id"))) {
        JsonObject a = new JsonObject();
        a.addProperty("author_id", LoginRoutes.str(r, "author_id"));
        a.addProperty("nickname", LoginRoutes.str(r, "nickname"));
        a.addProperty("avatar", LoginRoutes.str(r, "avatar"));
        out.add(a);
      }
    }
    if (out.isEmpty()) {
      return StubServer.ok(null);
    }
    return StubServer.ok(HomeRoutes.page(out, 1, 100));
  }

  private static JsonObject totalIncCommission(StubServer s, JsonObject user) {
    JsonArray authors = new JsonArray();
    int count = 0;
    double increase = 0;
    for (JsonObject p : windowOf(s, user)) {
      if (replaceable(p)) {
        count++;
        increase += num(p, "more_income");
      }
    }
    for (JsonObject a : accountsOf(s, user)) {
      if (a.get("type").getAsInt() != 2) {
        continue;
      }
      JsonObject o = a.deepCopy();
      o.remove("user_id");
      int mineCount = 0;
      for (JsonObject p : windowOf(s, user)) {
        if (replaceable(p) && ids(p.get("access_ids")).contains(a.get("access_id").getAsInt())) {
          mineCount++;
        }
      }
      o.addProperty("can_improve_product_count", mineCount);
      authors.add(o);
    }
    JsonObject data = new JsonObject();
    data.add("author", authors);
    data.addProperty("can_improve_product_count", count);
    data.addProperty("total_increase_commission", Math.round(increase * 100) / 100.0);
    return StubServer.ok(data);
  }

  // ---- business directions ----

  private static JsonObject preferenceAuthors(StubServer s, JsonObject user) {
    JsonObject all = s.object("preference_authors");
    JsonArray chosen = all.has(uid(user)) ? all.getAsJsonArray(uid(user)) : new JsonArray();
    JsonArray out = new JsonArray();
    for (JsonElement id : chosen) {
      for (JsonObject a : accountsOf(s, user)) {
        if (LoginRoutes.str(a, "author_id").equals(id.getAsString())) {
          JsonObject info = new JsonObject();
          info.addProperty("avatar", LoginRoutes.str(a, "avatar"));
          info.addProperty("avatar_origin", LoginRoutes.str(a, "avatar"));
          info.addProperty("buyin_id", "");
          info.addProperty("nickname", LoginRoutes.str(a, "nickname"));
          info.addProperty("open_id", LoginRoutes.str(a, "author_id"));
          info.addProperty("union_id", "");
          JsonObject o = new JsonObject();
          o.addProperty("author_id", LoginRoutes.str(a, "author_id"));
          o.add("author_info", info);
          // An account whose authorisation ran out no longer counts for recommendations.
          o.addProperty("status", a.get("type").getAsInt() == 2 ? 1 : 2);
          o.addProperty("isSelected", false);
          out.add(o);
        }
      }
    }
    return StubServer.ok(out.size() == 0 ? null : out);
  }

  /** {author_ids}: at most five of the user's own linked accounts. */
  private static JsonObject updatePreferenceAuthors(StubServer s, JsonObject user, JsonObject body) {
    JsonArray ids = body != null && body.has("author_ids") ? body.getAsJsonArray("author_ids") : new JsonArray();
    if (ids.size() == 0) {
      return StubServer.fail(40401, "请选择一位达人");
    }
    if (ids.size() > 5) {
      return StubServer.fail(40402, "最多选择五个");
    }
    for (JsonElement id : ids) {
      boolean own = false;
      for (JsonObject a : accountsOf(s, user)) {
        own |= LoginRoutes.str(a, "author_id").equals(id.getAsString());
      }
      if (!own) {
        return StubServer.fail(40403, "抖音号不存在");
      }
    }
    s.object("preference_authors").add(uid(user), ids);
    return StubServer.ok("操作成功");
  }

  /**
   * An own pallet (pallet_type 4) from the filter dialog: with an id it is edited, without one it is
   * added (seven pallets at most, names unique).
   */
  private static JsonObject savePallet(StubServer s, JsonObject body) {
    if (body == null) {
      return StubServer.fail(40030, "参数错误");
    }
    String name = body.has("pallet_name") ? body.get("pallet_name").getAsString().trim() : "";
    JsonArray pallets = s.list("preference_categories");
    if (!body.has("pallet_name") && !body.has("id")) {
      // The library's pallet tip saves its filter without a name: the pallet gets the app's default name.
      name = defaultPalletName(pallets);
    }
    if (name.isEmpty()) {
      return StubServer.fail(40501, "请输入货盘名称");
    }
    JsonObject target = null;
    int nextId = 1;
    for (JsonElement e : pallets) {
      JsonObject p = e.getAsJsonObject();
      nextId = Math.max(nextId, p.get("id").getAsInt() + 1);
      if (body.has("id") && p.get("id").getAsString().equals(body.get("id").getAsString())) {
        target = p;
      } else if (LoginRoutes.str(p, "pallet_name").equals(name)) {
        return StubServer.fail(40502, "货盘名称已存在");
      }
    }
    if (target == null) {
      if (pallets.size() >= 7) {
        return StubServer.fail(40503, "最多添加7个货盘");
      }
      target = new JsonObject();
      target.addProperty("id", nextId);
      target.addProperty("pallet_type", 4);
      target.addProperty("default_choice", 0);
      pallets.add(target);
    }
    // Every filter field the pallet's row reads, "" when this save leaves it unset.
    for (String f : new String[] {"activity_price", "cos_ratio", "cos_fee", "volume", "author_count", "day_order_rate", "pv_count"}) {
      target.addProperty(f, "");
    }
    for (String k : body.keySet()) {
      if (!k.equals("id") && !k.equals("pallet_type")) {
        target.add(k, body.get(k));
      }
    }
    target.addProperty("pallet_name", name);
    if (!target.has("category_name")) {
      target.addProperty("category_name", name);
    }
    return StubServer.ok("保存成功");
  }

  /** "我的货盘" and the number after the own pallets (pallet_type 4), the next free one. */
  private static String defaultPalletName(JsonArray pallets) {
    Set<String> names = new HashSet<>();
    int own = 0;
    for (JsonElement e : pallets) {
      names.add(LoginRoutes.str(e.getAsJsonObject(), "pallet_name"));
      own += e.getAsJsonObject().get("pallet_type").getAsInt() == 4 ? 1 : 0;
    }
    int n = own + 1;
    while (names.contains("我的货盘" + n)) {
      n++;
    }
    return "我的货盘" + n;
  }

  private static JsonObject deletePallet(StubServer s, int id) {
    JsonArray pallets = s.list("preference_categories");
    for (int i = 0; i < pallets.size(); i++) {
      JsonObject p = pallets.get(i).getAsJsonObject();
      if (p.get("id").getAsInt() == id) {
        // The combined feed (1) and the hot list (3) belong to every user; own and category pallets can go.
        int type = p.get("pallet_type").getAsInt();
        if (type == 1 || type == 3) {
          return StubServer.fail(40504, "该货盘不可删除");
        }
        pallets.remove(i);
        return StubServer.ok("删除成功");
      }
    }
    return StubServer.fail(40505, "货盘不存在");
  }

  // ---- helpers ----

  private static double num(JsonObject o, String name) {
    return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
  }

  private static long numL(JsonObject o, String name) {
    return (long) num(o, name);
  }

  private static boolean bool(JsonObject o, String name) {
    return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
  }

  private static String nz(String v) {
    return v == null ? "" : v;
  }
}

package com.selvarel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Home's other screens: the collection (favourite groups: list, create/rename/delete/reorder,
 * the groups of a product, moving a product between groups, the favourite products of a group with
 * search and the off-shelf filter, cancelling favourites, the batch info and link conversion of the
 * batch actions), the theme (banner) and welfare goods lists with their sorts and paging, and the
 * toolbox's recently used tools; the search verification by a WeChat code or a WeChat scan of a QR
 * code, the activity centre, the account search (Douyin authors of "follow_authors").
 *
 * The favourites themselves are HomeRoutes' "favorites" {user id: [product ids]} (added from the
 * product tab). Data file sections: "fav_groups" {user id: [GroupResponse]}, "fav_group_items"
 * {user id: {group id: [product ids]}}, "banner_goods" {banner id: [product ids]} (the banners are
 * the "banners" section), "welfare_goods" [product ids], "recent_tools" {user id: [tool values]};
 * the products are HomeRoutes' "products" (a product's "promotion_status" other than 2 means off
 * the shelf; missing means on it).
 */
final class HomeScreensRoutes {
  /** The toolbox keeps this many recently used tools, newest first. */
  static final int RECENT_TOOLS = 8;

  /** Numbers the verification QR codes. */
  private static final AtomicInteger QR_CODES = new AtomicInteger();

  private HomeScreensRoutes() {}

  static void register(StubServer s) {
    s.route("GET", "/v2/product/fav/groupList", req -> signedIn(s, req, u -> groupList(s, u, null)));
    s.route("GET", "/v2/product/fav/productGroup",
        req -> signedIn(s, req, u -> groupList(s, u, req.param("product_id"))));
    s.route("POST", "/v1/product/fav/saveGroup", req -> signedIn(s, req, u -> saveGroups(s, req, u)));
    s.route("POST", "/v1/product/fav/updateGroup", req -> signedIn(s, req, u -> updateProductGroups(s, req, u)));
    s.route("GET", "/v1/product/fav/favProductList", req -> signedIn(s, req, u -> favProducts(s, req, u)));
    s.route("POST", "/v1/product/fav/defFavList", req -> signedIn(s, req, u -> cancelFavourites(s, req, u)));
    s.route("POST", "/v1/product/fav/batchInfo", req -> signedIn(s, req, u -> batchInfo(s, req, u)));
    s.route("POST", "/v1/common/batch_uc", req -> signedIn(s, req, u -> convertLinks(s, req)));
    s.route("GET", "/v1/banner/info", req -> bannerInfo(s, req));
    s.route("GET", "/v1/banner/goodsPageByBanner", req -> bannerGoods(s, req));
    s.route("GET", "/v1/product/welf/getWelfareGoodsForMinip", req -> welfareGoods(s, req));
    s.route("GET", "/v1/user/getRecentToolName", req -> signedIn(s, req, u -> recentTools(s, u)));
    s.route("POST", "/v1/user/saveRecentToolName", req -> signedIn(s, req, u -> saveRecentTool(s, req, u)));
    s.route("POST", "/v1/searchForbidden/verifyByWxCode", req -> verifyByWxCode(s, req));
    s.route("POST", "/v1/searchForbidden/qrcode", req -> signedIn(s, req, u -> verifyQrcode(s, u)));
    s.route("POST", "/v1/searchForbidden/check", req -> checkQrcode(s, req.param("sessionKey")));
    s.route("GET", "/v1/home/activityCenter", req -> activityCenter(s, req));
    s.route("GET", "/v1/author/search", req -> signedIn(s, req, u -> searchAuthors(s, req.param("keyword"))));
  }

  interface UserRoute {
    Object answer(String user);
  }

  static Object signedIn(StubServer s, StubServer.Request req, UserRoute route) {
    String user = HomeRoutes.userOf(s, req);
    return user == null ? StubServer.fail(40005, "请先登录") : route.answer(user);
  }

  // ---- collection groups ----

  static JsonArray groups(StubServer s, String user) {
    JsonObject all = s.object("fav_groups");
    if (!all.has(user)) {
      all.add(user, new JsonArray());
    }
    return all.getAsJsonArray(user);
  }

  static JsonObject groupItems(StubServer s, String user) {
    JsonObject all = s.object("fav_group_items");
    if (!all.has(user)) {
      all.add(user, new JsonObject());
    }
    return all.getAsJsonObject(user);
  }

  static JsonArray favourites(StubServer s, String user) {
    JsonObject all = s.object("favorites");
    if (!all.has(user)) {
      all.add(user, new JsonArray());
    }
    return all.getAsJsonArray(user);
  }

  /** The product ids of a group that are still favourites. */
  static List<String> membersOf(StubServer s, String user, int groupId) {
    JsonArray favs = favourites(s, user);
    List<String> out = new ArrayList<>();
    JsonArray ids = groupItems(s, user).getAsJsonArray(String.valueOf(groupId));
    if (ids != null) {
      for (JsonElement e : ids) {
        if (favs.contains(e)) {
          out.add(e.getAsString());
        }
      }
    }
    return out;
  }

  /**
   * The user's groups in their order, each with its count of favourites; total_count is the count of
   * all favourites (the default group). With a product id, status 1 marks the groups holding it.
   */
  static JsonObject groupList(StubServer s, String user, String productId) {
    JsonArray list = new JsonArray();
    for (JsonElement e : groups(s, user)) {
      JsonObject g = e.getAsJsonObject().deepCopy();
      List<String> members = membersOf(s, user, g.get("id").getAsInt());
      g.addProperty("count", members.size());
      g.addProperty("status", productId != null && members.contains(productId) ? 1 : 0);
      list.add(g);
    }
    JsonObject o = new JsonObject();
    o.add("list", list);
    o.addProperty("total_count", favourites(s, user).size());
    return StubServer.ok(o);
  }

  /**
   * The whole group list as the manage dialog leaves it: kept groups (with an id) take the new name
   * and order, new ones (no id) get the next id, groups left out are deleted with their members.
   */
  static JsonObject saveGroups(StubServer s, StubServer.Request req, String user) {
    JsonObject body = req.json();
    if (body == null || !body.has("fav_group_list")) {
      return StubServer.fail(1, "缺少分组");
    }
    JsonArray old = groups(s, user);
    int nextId = 0;
    for (JsonElement e : old) {
      nextId = Math.max(nextId, e.getAsJsonObject().get("id").getAsInt());
    }
    JsonArray saved = new JsonArray();
    Set<String> names = new LinkedHashSet<>();
    int sort = 0;
    for (JsonElement e : body.getAsJsonArray("fav_group_list")) {
      JsonObject in = e.getAsJsonObject();
      String name = in.has("group_name") ? in.get("group_name").getAsString().trim() : "";
      if (name.isEmpty()) {
        return StubServer.fail(1, "请输入分组名称");
      }
      if (name.length() > 14) {
        return StubServer.fail(1, "分组名称最多14个字");
      }
      if (!names.add(name)) {
        return StubServer.fail(1, "分组名称重复");
      }
      int id = in.has("id") && !in.get("id").isJsonNull() ? in.get("id").getAsInt() : 0;
      JsonObject g = null;
      for (JsonElement o : old) {
        if (id != 0 && o.getAsJsonObject().get("id").getAsInt() == id) {
          g = o.getAsJsonObject().deepCopy();
        }
      }
      if (g == null) {
        g = new JsonObject();
        g.addProperty("id", ++nextId);
        g.addProperty("created_at", "2024-06-01");
        g.addProperty("user_id", Integer.parseInt(user));
      }
      g.addProperty("group_name", name);
      g.addProperty("sort", sort++);
      g.addProperty("update_at", "2024-06-01");
      saved.add(g);
    }
    JsonObject items = groupItems(s, user);
    for (String key : new ArrayList<>(items.keySet())) {
      boolean kept = false;
      for (JsonElement g : saved) {
        kept |= key.equals(g.getAsJsonObject().get("id").getAsString());
      }
      if (!kept) {
        items.remove(key);
      }
    }
    s.object("fav_groups").add(user, saved);
    return StubServer.ok("保存成功");
  }

  /** Puts a favourite product in exactly the groups named (the default group, id 0, holds all). */
  static JsonObject updateProductGroups(StubServer s, StubServer.Request req, String user) {
    JsonObject body = req.json();
    String productId = req.param("product_id");
    if (body == null || productId == null || productId.isEmpty()) {
      return StubServer.fail(1, "缺少商品");
    }
    JsonArray favs = favourites(s, user);
    if (!favs.contains(body.get("product_id"))) {
      return StubServer.fail(1, "商品未收藏");
    }
    Set<String> wanted = new LinkedHashSet<>();
    if (body.has("group_id_list")) {
      for (JsonElement e : body.getAsJsonArray("group_id_list")) {
        if (e.getAsInt() != 0) {
          wanted.add(e.getAsString());
        }
      }
    }
    for (String id : wanted) {
      boolean exists = false;
      for (JsonElement g : groups(s, user)) {
        exists |= id.equals(g.getAsJsonObject().get("id").getAsString());
      }
      if (!exists) {
        return StubServer.fail(1, "分组不存在");
      }
    }
    JsonObject items = groupItems(s, user);
    for (JsonElement g : groups(s, user)) {
      String id = g.getAsJsonObject().get("id").getAsString();
      if (!items.has(id)) {
        items.add(id, new JsonArray());
      }
      JsonArray members = items.getAsJsonArray(id);
      members.remove(body.get("product_id"));
      if (wanted.contains(id)) {
        members.add(productId);
      }
    }
    return StubServer.ok("更新成功");
  }

  // ---- favourite products ----

  /** The favourites of a group (0: all), newest first, filtered by title and shelf state. */
  static List<JsonObject> favouriteProducts(StubServer s, String user, int groupId, String search,
      int promotionStatus) {
    List<String> ids = new ArrayList<>();
    JsonArray favs = favourites(s, user);
    for (int i = favs.size() - 1; i >= 0; i--) {
      ids.add(favs.get(i).getAsString());
    }
    if (groupId != 0) {
      ids.retainAll(membersOf(s, user, groupId));
    }
    List<JsonObject> out = new ArrayList<>();
    for (String id : ids) {
      JsonObject p = product(s, id);
      if (p == null) {
        continue;
      }
      if (search != null && !search.isEmpty() && !p.get("title").getAsString().contains(search)) {
        continue;
      }
      if (promotionStatus == 1 && onShelf(p)) {
        continue;
      }
      out.add(p);
    }
    return out;
  }

  static JsonObject favProducts(StubServer s, StubServer.Request req, String user) {
    List<JsonObject> found = favouriteProducts(s, user, req.intParam("group_id", 0), req.param("search_str"),
        req.intParam("promotion_status", 0));
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject p : found) {
      rows.add(favRow(p));
    }
    return StubServer.ok(HomeRoutes.page(rows, req.intParam("page", 1), req.intParam("size", 10)));
  }

  /** A product as the collection list shows it (FavProductResponse: the price in cents, cos_fee in yuan). */
  static JsonObject favRow(JsonObject p) {
    JsonObject o = new JsonObject();
    o.addProperty("product_id", p.get("product_id").getAsString());
    o.addProperty("title", p.get("title").getAsString());
    o.addProperty("cover", str(p, "cover"));
    o.addProperty("price", HomeRoutes.cents(p, "price_value"));
    o.addProperty("final_price", HomeRoutes.num(p, "activity_price_value"));
    o.addProperty("cos_ratio", HomeRoutes.num(p, "activity_cos_ratio"));
    o.addProperty("cos_fee", HomeRoutes.num(p, "activity_cos_fee"));
    o.addProperty("is_jx_product", p.has("is_jx_product") && p.get("is_jx_product").getAsBoolean());
    o.addProperty("product_range", 0);
    o.addProperty("promotion_status", onShelf(p) ? 2 : 1);
    o.addProperty("activity_id", str(p, "activity_id"));
    o.add("biz_tag_arr", p.has("biz_tag_arr") ? p.get("biz_tag_arr") : new JsonArray());
    o.addProperty("layerid_expid", str(p, "layerid_expid"));
    o.addProperty("match_id", str(p, "match_id"));
    JsonObject volume = new JsonObject();
    volume.addProperty("day_volume", (int) HomeRoutes.num(p, "volume_value"));
    volume.addProperty("day7_volume", (int) HomeRoutes.num(p, "day7_volume_value"));
    volume.addProperty("day30_volume", (int) HomeRoutes.num(p, "day7_volume_value"));
    volume.add("info30_list", p.has("info30_list") ? p.get("info30_list") : new JsonArray());
    o.add("volumn_info", volume);
    o.add("salesChartList", new JsonArray());
    o.addProperty("isSelected", false);
    return o;
  }

  /** Un-favourites the products of fav_list (they leave every group too). */
  static JsonObject cancelFavourites(StubServer s, StubServer.Request req, String user) {
    JsonObject body = req.json();
    if (body == null || !body.has("fav_list") || body.getAsJsonArray("fav_list").size() == 0) {
      return StubServer.fail(1, "请先选择至少1款商品");
    }
    JsonArray favs = favourites(s, user);
    int removed = 0;
    for (JsonElement e : body.getAsJsonArray("fav_list")) {
      JsonElement id = e.getAsJsonObject().get("product_id");
      if (favs.remove(id)) {
        removed++;
      }
      for (String key : groupItems(s, user).keySet()) {
        groupItems(s, user).getAsJsonArray(key).remove(id);
      }
    }
    JsonObject o = new JsonObject();
    o.addProperty("count", removed);
    return StubServer.ok(o);
  }

  /**
   * The products a batch action works on, with their links: with is_all the whole filtered group
   * less exclude_product_ids, otherwise product_ids.
   */
  static JsonObject batchInfo(StubServer s, StubServer.Request req, String user) {
    JsonObject body = req.json();
    if (body == null) {
      return StubServer.fail(1, "参数错误");
    }
    List<String> ids = new ArrayList<>();
    if (req.intParam("is_all", 0) == 1) {
      Set<String> excluded = new LinkedHashSet<>();
      if (body.has("exclude_product_ids")) {
        body.getAsJsonArray("exclude_product_ids").forEach(e -> excluded.add(e.getAsString()));
      }
      for (JsonObject p : favouriteProducts(s, user, req.intParam("group_id", 0), req.param("search_str"),
          req.intParam("promotion_status", 0))) {
        String id = p.get("product_id").getAsString();
        if (!excluded.contains(id)) {
          ids.add(id);
        }
      }
    } else if (body.has("product_ids")) {
      body.getAsJsonArray("product_ids").forEach(e -> ids.add(e.getAsString()));
    }
    List<JsonObject> rows = new ArrayList<>();
    for (String id : ids) {
      JsonObject o = new JsonObject();
      o.addProperty("product_id", id);
      o.addProperty("url", productUrl(id));
      rows.add(o);
    }
    return StubServer.ok(HomeRoutes.page(rows, 1, Math.max(1, rows.size())));
  }

  /** Turns product links into the user's promotion links; links of unknown products fail. */
  static JsonObject convertLinks(StubServer s, StubServer.Request req) {
    JsonObject body = req.json();
    JsonArray succ = new JsonArray();
    JsonArray fail = new JsonArray();
    int source = req.intParam("add_source", 0);
    if (body != null && body.has("product_urls")) {
      for (JsonElement e : body.getAsJsonArray("product_urls")) {
        String url = e.isJsonNull() ? null : e.getAsString();
        String id = url == null ? null : url.replaceAll(".*[?&]id=([^&]*).*", "$1");
        if (url == null || product(s, id) == null) {
          fail.add(url == null ? "" : url);
          continue;
        }
        JsonObject o = new JsonObject();
        o.addProperty("old_url", url);
        o.addProperty("new_url", "https://v.douyin.example/cx/" + id + "?source=" + source);
        o.addProperty("type", 1);
        succ.add(o);
      }
    }
    JsonObject o = new JsonObject();
    o.add("succ_list", succ);
    o.add("fail_list", fail);
    return StubServer.ok(o);
  }

  // ---- theme and welfare goods ----

  static JsonObject bannerInfo(StubServer s, StubServer.Request req) {
    String id = req.param("banner_id");
    for (JsonElement e : s.list("banners")) {
      if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
        return StubServer.ok(e);
      }
    }
    return StubServer.fail(1, "专题不存在");
  }

  static JsonObject bannerGoods(StubServer s, StubServer.Request req) {
    JsonArray ids = s.object("banner_goods").getAsJsonArray(String.valueOf(req.param("banner_id")));
    return sortedPage(s, req, ids == null ? new JsonArray() : ids, 6);
  }

  static JsonObject welfareGoods(StubServer s, StubServer.Request req) {
    return sortedPage(s, req, s.list("welfare_goods"), 10);
  }

  /**
   * The products of ids sorted by sort_column (base_score keeps the list's own order) in order_by's
   * direction, one page.
   */
  static JsonObject sortedPage(StubServer s, StubServer.Request req, JsonArray ids, int defaultSize) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : ids) {
      JsonObject p = product(s, e.getAsString());
      if (p != null) {
        found.add(p);
      }
    }
    String field = sortField(req.param("sort_column"));
    if (field != null) {
      Comparator<JsonObject> by = Comparator.comparingDouble((JsonObject p) -> HomeRoutes.num(p, field));
      found.sort("asc".equals(req.param("order_by")) ? by : by.reversed());
    }
    return StubServer.ok(HomeRoutes.page(HomeRoutes.inCents(found), req.intParam("page", 1),
        req.intParam("size", defaultSize)));
  }

  static String sortField(String column) {
    if (column == null) {
      return null;
    }
    switch (column) {
      case "order_count":
      case "day_order_count":
        return "volume_value";
      case "activity_cos_ratio":
        return "activity_cos_ratio";
      case "activity_cos_fee":
        return "activity_cos_fee";
      case "activity_price":
        return "activity_price_value";
      default:
        return null;
    }
  }

  // ---- toolbox ----

  static JsonObject recentTools(StubServer s, String user) {
    JsonObject all = s.object("recent_tools");
    return StubServer.ok(all.has(user) ? all.getAsJsonArray(user) : new JsonArray());
  }

  static JsonObject saveRecentTool(StubServer s, StubServer.Request req, String user) {
    String name = req.param("tool_name");
    if (name == null || name.isEmpty()) {
      return StubServer.fail(1, "缺少工具");
    }
    JsonObject all = s.object("recent_tools");
    JsonArray old = all.has(user) ? all.getAsJsonArray(user) : new JsonArray();
    JsonArray now = new JsonArray();
    now.add(name);
    for (JsonElement e : old) {
      if (!e.getAsString().equals(name) && now.size() < RECENT_TOOLS) {
        now.add(e);
      }
    }
    all.add(user, now);
    return StubServer.ok("保存成功");
  }

  // ---- search verification, activity centre ----

  /**
   * Verifying the signed-in user by a WeChat code: status 1 when the code's WeChat is the user's own,
   * 2 when the user had none and the code's WeChat is nobody's (it is bound now), else 3 (failed).
   */
  static Object verifyByWxCode(StubServer s, StubServer.Request req) {
    JsonObject user = LoginRoutes.userBySession(s, req.token());
    if (user == null) {
      return StubServer.fail(40005, "请先登录");
    }
    JsonObject codes = s.object("wechat_codes");
    String code = req.param("code");
    return status(verifyWeChat(s, user, code != null && codes.has(code) ? codes.get(code).getAsString() : ""));
  }

  /**
   * The WeChat (unionid) that verifies the user: 1 the user's own, 2 bound now (the user had none and it
   * is nobody's), 3 failed. A success starts the user's count of goods-list requests (HomeRoutes'
   * "search_counts") again.
   */
  static int verifyWeChat(StubServer s, JsonObject user, String unionid) {
    int status = 3;
    if (!unionid.isEmpty() && unionid.equals(str(user, "unionid"))) {
      status = 1;
    } else if (!unionid.isEmpty() && str(user, "unionid").isEmpty()) {
      status = 2;
      for (JsonElement e : s.list("users")) {
        if (unionid.equals(str(e.getAsJsonObject(), "unionid"))) {
          status = 3;
        }
      }
      if (status == 2) {
        user.addProperty("unionid", unionid);
      }
    }
    if (status != 3) {
      s.object("search_counts").remove(user.get("id").getAsString());
    }
    return status;
  }

  /**
   * A QR code for the verification by a WeChat scan: its session key and image. Data section
   * "verify_qrcodes" {session key: {user, unionid}}; the scan (WeChat's side) writes the scanning WeChat's
   * unionid into its session.
   */
  static JsonObject verifyQrcode(StubServer s, String user) {
    JsonObject sessions = s.object("verify_qrcodes");
    String key = "vq-" + user + "-" + QR_CODES.incrementAndGet();
    JsonObject session = new JsonObject();
    session.addProperty("user", user);
    session.addProperty("unionid", "");
    sessions.add(key, session);
    JsonObject o = new JsonObject();
    o.addProperty("sessionKey", key);
    o.addProperty("qrcode", "https://cdn.example/qrcode/" + key + ".png");
    return StubServer.ok(o);
  }

  /**
   * The status of a verification QR code: 1 not scanned yet, then as the WeChat way decides 2 passed,
   * 3 WeChat bound, 4 failed (the code is used up then); 5 for an unknown code (fetch a new one).
   */
  static JsonObject checkQrcode(StubServer s, String key) {
    JsonObject sessions = s.object("verify_qrcodes");
    if (key == null || !sessions.has(key)) {
      return status(5);
    }
    JsonObject session = sessions.getAsJsonObject(key);
    String unionid = str(session, "unionid");
    if (unionid.isEmpty()) {
      return status(1);
    }
    sessions.remove(key);
    JsonObject user = LoginRoutes.userByField(s, "id", str(session, "user"));
    return status(user == null ? 4 : verifyWeChat(s, user, unionid) + 1);
  }

  static JsonObject status(int status) {
    JsonObject o = new JsonObject();
    o.addProperty("status", status);
    return StubServer.ok(o);
  }

  /**
   * The activity centre's activities of a type (1 not started, 2 running, 3 ended) as of now, paged.
   * Data section "activity_center": [{name, img, link, start_days, end_days}], days from today.
   */
  static Object activityCenter(StubServer s, StubServer.Request req) {
    int type = req.intParam("type", 1);
    long now = System.currentTimeMillis() / 1000;
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : s.list("activity_center")) {
      JsonObject a = e.getAsJsonObject();
      long start = now + a.get("start_days").getAsLong() * 86400;
      long end = now + a.get("end_days").getAsLong() * 86400;
      if (type == 1 && start > now || type == 2 && start <= now && now < end || type == 3 && end <= now) {
        JsonObject o = new JsonObject();
        o.addProperty("name", str(a, "name"));
        o.addProperty("img", str(a, "img"));
        o.addProperty("link", str(a, "link"));
        o.addProperty("start_time", start);
        o.addProperty("end_time", end);
        out.add(o);
      }
    }
    return StubServer.ok(HomeRoutes.page(out, req.intParam("page", 1), req.intParam("size", 10)));
  }

  // ---- account search ----

  /** The Douyin authors ("follow_authors") whose nickname or Douyin number holds the keyword; none for a blank one. */
  static Object searchAuthors(StubServer s, String keyword) {
    String k = keyword == null ? "" : keyword.trim();
    JsonArray out = new JsonArray();
    for (JsonElement e : k.isEmpty() ? new JsonArray() : s.list("follow_authors")) {
      JsonObject a = e.getAsJsonObject();
      if (str(a, "nickname").contains(k) || str(a, "unique_id").contains(k)) {
        JsonObject o = new JsonObject();
        o.addProperty("author_id", str(a, "author_id"));
        o.addProperty("avatar", str(a, "avatar"));
        o.addProperty("follower_count", a.has("follower_count") ? a.get("follower_count").getAsInt() : 0);
        o.addProperty("jx_level", 0);
        o.addProperty("nickname", str(a, "nickname"));
        o.addProperty("short_id", str(a, "unique_id"));
        o.addProperty("unique_id", str(a, "unique_id"));
        o.addProperty("yd_id", str(a, "unique_id"));
        out.add(o);
      }
    }
    return StubServer.ok(out);
  }

  // ---- helpers ----

  static JsonObject product(StubServer s, String id) {
    for (JsonElement e : s.list("products")) {
      if (e.getAsJsonObject().get("product_id").getAsString().equals(id)) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  static boolean onShelf(JsonObject p) {
    return !p.has("promotion_status") || p.get("promotion_status").getAsInt() == 2;
  }

  static String productUrl(String id) {
    return "https://haohuo.shop.example/views/product/item?id=" + id;
  }

  static String str(JsonObject p, String field) {
    return p.has(field) && !p.get(field).isJsonNull() ? p.get(field).getAsString() : "";
  }
}

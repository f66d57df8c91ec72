package com.selvarel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Home screen and its first tab (product selection): the home header data, the pallet categories, the
 * product lists by pallet with their tag filters, sort and paging, the hot-rank list whose query and
 * body travel encrypted, favourites, the product link, the app config and the system-upgrade notice.
 *
 * Data file sections: "home_index" {IndexResponse}, "home_recent_stats" {RecentStatsResponse},
 * "home_new_index" {NewIndexResponse}, "home_main_mini" [MainMiniResponse], "preference_categories"
 * [{id, pallet_name, category_name, pallet_type, default_choice}; own pallets also keep what the pallet
 * dialog saved], "products" [ProductResponse plus "category_ids" [pallet category ids], "rank_types"
 * [hot-rank types 1..4 it ranks in], "cids" [its goods category path, ids of "categories"],
 * "bring_types" [hot-rank channels 1 video, 2 picture, 3 live] and "volume_shares" {live, aweme, other: %}],
 * "app_config" {config JSON}, "system_upgrade" {running, upgrade, label}, the goods library's quick
 * filters "select_filters" and hot topics "hot_banner_filters" [FilterResponse], "search_limit" (goods-list
 * requests of a user before the search verification). The routes keep "favorites" {user id: [product
 * ids]} and "search_counts" {user id: requests}. Prices and commissions are yuan, as the hot rank
 * answers them; the other product lists answer them in cents.
 */
final class HomeRoutes {
  /** The AES key of the app's request/response encryption, the same one utils/CryptoKtx.kt holds. */
  static final String AES_KEY = "YOUR_AES_KEY_16B";

  /** The money fields of a product, yuan in the data. */
  static final String[] MONEY = {"price", "activity_price", "cos_fee", "activity_cos_fee"};

  /** A hot-rank or pallet product counts as "创作灵感多" from this many linked authors on. */
  static final int MANY_AUTHORS = 100;

  private HomeRoutes() {}

  static void register(StubServer s) {
    s.route("GET", "/v1/home/index", req -> StubServer.ok(s.object("home_index")));
    s.route("GET", "/v1/home/recentStats", req -> StubServer.ok(s.object("home_recent_stats")));
    s.route("GET", "/v1/home/newindex", req -> StubServer.ok(s.object("home_new_index")));
    s.route("GET", "/v1/home/mainMini", req -> StubServer.ok(page(s.list("home_main_mini"), 1, 100)));
    s.route("GET", "/v2/preference/category/list", req -> StubServer.ok(s.list("preference_categories")));
    s.route("GET", "/v2/preference/product/list", req -> preferenceProducts(s, req));
    s.route("GET", "/v1/product/rank", req -> hotRank(s, req));
    s.route("GET", "/v1/home/getGoodsPage", req -> goodsPage(s, req));
    s.route("GET", "/v1/home/selectList", req -> StubServer.ok(page(s.list("select_filters"), 1, 100)));
    s.route("GET", "/v1/home/hotBannerKV", req -> StubServer.ok(page(s.list("hot_banner_filters"), 1, 100)));
    s.route("GET", "/v1/product/fav/addFav", req -> favourite(s, req, true));
    s.route("GET", "/v1/product/fav/delFav", req -> favourite(s, req, false));
    s.route("POST", "/v1/common/newuc", req -> productLink(s, req));
    s.route("GET", "/v1/uswitch/get-config", req -> StubServer.ok(s.object("app_config")));
    s.route("GET", "/api/system-upgrade", req -> s.object("system_upgrade"));
  }

  /** The id of the signed-in user of the request, or null when its token opens no session. */
  static String userOf(StubServer s, StubServer.Request req) {
    String token = req.token();
    JsonObject sessions = s.object("sessions");
    if (token == null || !sessions.has(token)) {
      return null;
    }
    return sessions.get(token).getAsString();
  }

  /**
   * The products of a pallet: pallet_type 1 is the combined feed (every product), an own pallet those
   * that fit what it saved, any other type the products of preference_category_id. jx_material_status
   * 2 keeps those with free material, author_count_filter 2 those with many authors; sort_column sorts
   * descending by that field.
   */
  static JsonObject preferenceProducts(StubServer s, StubServer.Request req) {
    int palletType = req.intParam("pallet_type", 1);
    int categoryId = req.intParam("preference_category_id", 0);
    int material = req.intParam("jx_material_status", 0);
    int authors = req.intParam("author_count_filter", 0);
    String sort = req.param("sort_column");
    JsonObject own = palletType == 1 ? null : ownPallet(s, categoryId);
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : s.list("products")) {
      JsonObject p = e.getAsJsonObject();
      if (own != null ? !follows(p, own) : palletType != 1 && !has(p, "category_ids", categoryId)) {
        continue;
      }
      if (material == 2 && num(p, "jx_material_status") != 2) {
        continue;
      }
      if (authors == 2 && num(p, "author_count") < MANY_AUTHORS) {
        continue;
      }
      found.add(p);
    }
    if ("activity_cos_ratio".equals(sort)) {
      found.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "activity_cos_ratio")).reversed());
    } else if ("order_count".equals(sort)) {
      found.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "volume_value")).reversed());
    }
    JsonObject paged = page(inCents(withFavourites(s, req, found)), req.intParam("page", 1),
        req.intParam("size", 10));
    JsonObject list = new JsonObject();
    list.addProperty("author_status", false);
    list.add("condition", new JsonObject());
    list.addProperty("condition_status", false);
    list.add("product_list", paged.get("list"));
    list.addProperty("score_status", false);
    JsonObject data = new JsonObject();
    data.add("list", list);
    data.add("page_info", paged.get("page_info"));
    return StubServer.ok(data);
  }

  /**
   * The hot-rank list: the query comes encrypted in "encode"; signed-in users only (40005 otherwise).
   * Products of rank_type and of the channel (bring_type, 0 all), goods category (cmm_cid, cmm_cid_snd),
   * price and ratio ranges and way of selling asked for, by sales, one page; the body is the encrypted
   * JSON of the page.
   */
  static JsonObject hotRank(StubServer s, StubServer.Request req) {
    Map<String, String> query = req.query;
    if (query.containsKey("encode")) {
      query = StubServer.parseQuery(decrypt(query.get("encode")));
    }
    if (userOf(s, req) == null) {
      return StubServer.fail(40005, "请先登录");
    }
    int rankType = parseInt(query.get("rank_type"), 1);
    int channel = parseInt(query.get("bring_type"), 0);
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : s.list("products")) {
      JsonObject p = e.getAsJsonObject();
      if (has(p, "rank_types", rankType) && (channel == 0 || has(p, "bring_types", channel))
          && inCategory(p, query.get("cmm_cid")) && inCategory(p, query.get("cmm_cid_snd"))
          && within(num(p, "activity_price"), query.get("price_min"), query.get("price_max"))
          && within(num(p, "cos_ratio"), query.get("ratio_min"), query.get("ratio_max"))
          && mostlySold(p, query, "live") && mostlySold(p, query, "aweme") && mostlySold(p, query, "other")) {
        found.add(p);
      }
    }
    found.sort(Comparator.comparingDouble((JsonObject p) -> num(p, "volume_value")).reversed());
    JsonObject paged = page(withFavourites(s, req, found), parseInt(query.get("page"), 1),
        parseInt(query.get("size"), 10));
    JsonObject o = new JsonObject();
    o.addProperty("errCode", 0);
    o.addProperty("errMsg", "success");
    o.addProperty("data", encrypt(paged.toString()));
    return o;
  }

  /**
   * The goods library and the search's goods tab; the query comes encrypted in "encode". A signed-in
   * user past "search_limit" requests gets 42001 (verify first). Products whose title or id holds
   * search_str (URL-encoded once more when search_str_encode is 1), of category_id, the quick filters
   * asked for and the activity_price range, sorted by sort_column in order_by's direction, one page;
   * the body is the encrypted ProductListResponse.
   */
  static JsonObject goodsPage(StubServer s, StubServer.Request req) {
    Map<String, String> q = req.query.containsKey("encode")
        ? StubServer.parseQuery(decrypt(req.query.get("encode"))) : req.query;
    String user = userOf(s, req);
    if (user != null && !counted(s, user)) {
      return StubServer.fail(42001, "请先完成验证");
    }
    String word = q.getOrDefault("search_str", "");
    if ("1".equals(q.get("search_str_encode"))) {
      word = URLDecoder.decode(word, StandardCharsets.UTF_8);
    }
    word = word.trim();
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : s.list("products")) {
      JsonObject p = e.getAsJsonObject();
      if ((LoginRoutes.str(p, "title").contains(word) || LoginRoutes.str(p, "product_id").equals(word))
          && inCategories(p, q.get("category_id")) && filtered(s, p, q)
          && inRange(num(p, "activity_price"), q.getOrDefault("activity_price", ""))) {
        found.add(p);
      }
    }
    String field = HomeScreensRoutes.sortField(q.get("sort_column"));
    if (field != null) {
      Comparator<JsonObject> by = Comparator.comparingDouble((JsonObject p) -> num(p, field));
      found.sort("asc".equals(q.get("order_by")) ? by : by.reversed());
    }
    JsonObject paged = page(inCents(withFavourites(s, req, found)), parseInt(q.get("page"), 1),
        parseInt(q.get("size"), 10));
    boolean byId = word.matches("\\d+");
    JsonObject extra = new JsonObject();
    extra.addProperty("is_porudct_id_search", byId);
    extra.addProperty("porudct_id_search_val", byId ? word : "");
    extra.addProperty("orgin_search_str", word);
    extra.addProperty("monitor_status", 0);
    extra.addProperty("res_type", byId && found.isEmpty() ? 1 : 0);
    paged.addProperty("request_id", "goods-" + word.hashCode());
    paged.add("similar", new JsonArray());
    paged.add("high_comm_suggest", new JsonArray());
    paged.add("extra_info", extra);
    return StubServer.ok(encrypt(paged.toString()));
  }

  /** Counts a goods-list request of the user; false past "search_limit" (a verification clears the count). */
  static synchronized boolean counted(StubServer s, String user) {
    JsonObject counts = s.object("search_counts");
    int n = counts.has(user) ? counts.get(user).getAsInt() + 1 : 1;
    counts.addProperty(user, n);
    return n <= s.data.get("search_limit").getAsInt();
  }

  /**
   * The quick filters ("select_filters", "hot_banner_filters") asked for: the product's field of that
   * key has the value, or for banner_id the product is among that banner's goods ("banner_goods").
   */
  static boolean filtered(StubServer s, JsonObject p, Map<String, String> q) {
    for (String section : new String[] {"select_filters", "hot_banner_filters"}) {
      for (JsonElement e : s.list(section)) {
        String key = e.getAsJsonObject().get("keyName").getAsString();
        String want = q.get(key);
        if (want == null || want.isEmpty()) {
          continue;
        }
        JsonArray goods = s.object("banner_goods").getAsJsonArray(want);
        if ("banner_id".equals(key) ? goods == null || !goods.contains(p.get("product_id"))
            : !want.equals(LoginRoutes.str(p, key))) {
          return false;
        }
      }
    }
    return true;
  }

  /** Copies of the products with their money fields in cents, as the product lists read them. */
  static List<JsonObject> inCents(List<JsonObject> products) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : products) {
      JsonObject c = p.deepCopy();
      for (String f : MONEY) {
        c.addProperty(f, cents(p, f));
      }
      out.add(c);
    }
    return out;
  }

  /** A yuan field of the data in cents, as integer text. */
  static String cents(JsonObject p, String field) {
    return String.valueOf(Math.round(num(p, field) * 100));
  }

  /** The user's own pallet (saved from the pallet dialog with its choice of goods categories), or null. */
  static JsonObject ownPallet(StubServer s, int id) {
    for (JsonElement e : s.list("preference_categories")) {
      JsonObject p = e.getAsJsonObject();
      if (p.get("id").getAsInt() == id && p.has("category_id")) {
        return p;
      }
    }
    return null;
  }

  /**
   * Whether a product fits an own pallet: one of the chosen categories (category_id "1,2" or, with
   * levels, "1-11,12": the ids after the last "-") and the saved "min-max" price, ratio and sales.
   */
  static boolean follows(JsonObject p, JsonObject pallet) {
    return inCategories(p, LoginRoutes.str(pallet, "category_id"))
        && inRange(num(p, "activity_price"), LoginRoutes.str(pallet, "activity_price"))
        && inRange(num(p, "cos_ratio"), LoginRoutes.str(pallet, "cos_ratio"))
        && inRange(num(p, "volume_value"), LoginRoutes.str(pallet, "volume"));
  }

  /** In one of the chosen categories: "1,2" or, with levels, "1-11,12" (the ids after the last "-"). */
  static boolean inCategories(JsonObject p, String ids) {
    if (ids == null) {
      return true;
    }
    for (String id : ids.substring(ids.lastIndexOf('-') + 1).split(",")) {
      if (inCategory(p, id)) {
        return true;
      }
    }
    return false;
  }

  /** Inside a saved "min-max" range ("300-" has no upper end); no range takes all. */
  static boolean inRange(double value, String range) {
    String[] ends = range.split("-", -1);
    return ends.length < 2 || within(value, ends[0], ends[1]);
  }

  /** A product's goods categories are "cids" (the path from the top level); an empty id takes all. */
  static boolean inCategory(JsonObject p, String id) {
    return id == null || id.trim().isEmpty()
        || p.has("cids") && p.getAsJsonArray("cids").contains(new JsonPrimitive(id.trim()));
  }

  /** Between the bounds, each optional. */
  static boolean within(double value, String min, String max) {
    return (min == null || min.isEmpty() || value >= Double.parseDouble(min))
        && (max == null || max.isEmpty() || value <= Double.parseDouble(max));
  }

  /** most_{way}_volume=N keeps products selling at least N% that way ("volume_shares"). */
  static boolean mostlySold(JsonObject p, Map<String, String> query, String way) {
    String share = query.get("most_" + way + "_volume");
    return share == null || share.isEmpty()
        || p.has("volume_shares") && num(p.getAsJsonObject("volume_shares"), way) >= Double.parseDouble(share);
  }

  static JsonObject favourite(StubServer s, StubServer.Request req, boolean add) {
    String user = userOf(s, req);
    if (user == null) {
      return StubServer.fail(40005, "请先登录");
    }
    String id = req.param("product_id");
    if (id == null || id.isEmpty()) {
      return StubServer.fail(1, "缺少商品");
    }
    JsonObject all = s.object("favorites");
    if (!all.has(user)) {
      all.add(user, new JsonArray());
    }
    JsonArray ids = all.getAsJsonArray(user);
    for (int i = ids.size() - 1; i >= 0; i--) {
      if (ids.get(i).getAsString().equals(id)) {
        ids.remove(i);
      }
    }
    if (add) {
      ids.add(id);
    }
    return StubServer.ok(add ? "收藏成功" : "取消收藏成功");
  }

  static JsonObject productLink(StubServer s, StubServer.Request req) {
    String id = req.param("product_id");
    for (JsonElement e : s.list("products")) {
      JsonObject p = e.getAsJsonObject();
      if (p.get("product_id").getAsString().equals(id)) {
        JsonObject o = new JsonObject();
        o.addProperty("product_url", "https://haohuo.shop.example/views/product/item?id=" + id
            + "&source=" + req.intParam("add_source", 0));
        return StubServer.ok(o);
      }
    }
    return StubServer.fail(1, "商品不存在");
  }

  /** Copies of the products with is_fav set for the signed-in user's favourites. */
  static List<JsonObject> withFavourites(StubServer s, StubServer.Request req, List<JsonObject> products) {
    String user = userOf(s, req);
    JsonArray favs = user != null && s.object("favorites").has(user)
        ? s.object("favorites").getAsJsonArray(user) : new JsonArray();
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : products) {
      JsonObject c = p.deepCopy();
      c.addProperty("is_fav", favs.contains(p.get("product_id")));
      out.add(c);
    }
    return out;
  }

  /** One page {list, page_info} of the items. */
  static JsonObject page(Iterable<? extends JsonElement> items, int page, int size) {
    List<JsonElement> all = new ArrayList<>();
    items.forEach(all::add);
    int from = Math.max(0, (page - 1) * size);
    JsonArray list = new JsonArray();
    for (int i = from; i < Math.min(all.size(), from + size); i++) {
      list.add(all.get(i));
    }
    JsonObject info = new JsonObject();
    info.addProperty("page", page);
    info.addProperty("size", size);
    info.addProperty("total_count", all.size());
    info.addProperty("total_page", size <= 0 ? 0 : (all.size() + size - 1) / size);
    JsonObject o = new JsonObject();
    o.add("list", list);
    o.add("page_info", info);
    return o;
  }

  static boolean has(JsonObject p, String field, int value) {
    if (!p.has(field)) {
      return false;
    }
    for (JsonElement e : p.getAsJsonArray(field)) {
      if (e.getAsInt() == value) {
        return true;
      }
    }
    return false;
  }

  static double num(JsonObject p, String field) {
    try {
      return p.has(field) ? Double.parseDouble(p.get(field).getAsString()) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  static int parseInt(String v, int fallback) {
    try {
      return v == null || v.isEmpty() ? fallback : Integer.parseInt(v.trim());
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  /** AES/ECB over the UTF-8 text zero-padded to 16 bytes, as lower-case hex: the app's aesEncrypt. */
  static String encrypt(String text) {
    try {
      byte[] plain = text.getBytes(StandardCharsets.UTF_8);
      byte[] padded = new byte[(plain.length + 15) / 16 * 16];
      System.arraycopy(plain, 0, padded, 0, plain.length);
      Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
      c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
      byte[] out = c.doFinal(padded);
      StringBuilder hex = new StringBuilder();
      for (byte b : out) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** The app's encrypted query text back to "a=1&b=2". */
  static String decrypt(String hex) {
    try {
      byte[] in = new byte[hex.length() / 2];
      for (int i = 0; i < in.length; i++) {
        in[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
      }
      Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
      c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
      byte[] out = c.doFinal(in);
      int end = out.length;
      while (end > 0 && out[end - 1] == 0) {
        end--;
      }
      return new String(out, 0, end, StandardCharsets.UTF_8);
    } catch (Exception e) {
      throw new IllegalArgumentException("bad encode parameter", e);
    }
  }
}

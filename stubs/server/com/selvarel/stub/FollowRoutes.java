/*
 * Registers the followed-author endpoints on a StubServer and answers them from its data file, in
 * memory. Per-user state lives in two shared sections: "subscriptions", which subscribe,
 * unsubscribe, updateSort and blastSetting change and the list, feed and report routes read, and
 * "favorites", which addFavBatch fills and every product list reads for is_fav. The feed and
 * report routes all go through sales(), which turns each sale's days_ago into a date counted back
 * from today() and filters by author and an inclusive date range. The hot-product feed, the
 * reports and a report's head and details then aggregate those rows per product and channel.
 * Nothing is written to disk, so changes last only while the server runs.
 */
package com.selvarel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Followed authors (盯对标): the user's followed list with its order and hot-product thresholds, the
 * default list, author search / recommendation / similar authors, follow and unfollow, the hot-product
 * feed, an author's daily or weekly reports, a report's head and product list (with its lives, filters,
 * sort and paging), batch links, batch favourites and similar high-commission products.
 *
 * Data file sections: "follow_authors" [{author_id, nickname, avatar, unique_id, star_category,
 * follower_count, follower_count_range, total_volume_30, total_volume_30_range, room_status, similar
 * [author ids]}], "follow_default_authors" [author ids], "follow_limit" (how many authors a user may
 * follow), "follow_products" [Product fields plus "category" and "info30" [daily sales]],
 * "follow_sales" [{author_id, product_id, days_ago, channel "live"|"video", volume, amount, room_id,
 * aweme {aweme_id, aweme_title, aweme_cover}}] (days_ago counts back from the server's today),
 * "follow_lives" [{room_id, author_id, days_ago, title, begin_time, duration, status}] and
 * "subscriptions" {user id: [{id, author_id, sales_num, sort}]} (the routes keep it; larger sort shows
 * first). A product is a hot product (爆品) of a day when the author sold at least the user's threshold
 * (sales_num, 100 unless set) of it that day. Date lists come oldest first.
 */
final class FollowRoutes {
  /**
   * The threshold a new subscription starts with, the one each default author gets in watched(),
   * and the smallest value blastSetting accepts.
   */
  static final int DEFAULT_SALES_NUM = 100;
  /** Hot products and reports reach back this many days. */
  static final int HISTORY_DAYS = 30;
  /**
   * yyyyMMdd: how hotProducts reads startDate and keys its days, and the format of the info30_list
   * dates.
   */
  static final DateTimeFormatter KEY = DateTimeFormatter.ofPattern("yyyyMMdd");
  /**
   * yyyy-MM-dd: the format of the report routes' start_date and end_date, of a live's begin_time
   * day and of a video's create_time.
   */
  static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

  private FollowRoutes() {}

  /**
   * Each route hands the server and the request to a static handler below; all handlers answer
   * through StubServer.ok or StubServer.fail.
   */
  static void register(StubServer s) {
    s.route("GET", "/v1/subscribeAuthor/authorList", req -> followedList(s, req));
    s.route("GET", "/v1/subscribeAuthor/defaultAuthorList", req -> defaultList(s));
    s.route("GET", "/v1/subscribeAuthor/searchAuthor", req -> search(s, req));
    s.route("GET", "/v1/subscribeAuthor/recommendAuthor", req -> recommend(s, req));
    s.route("GET", "/v1/subscribeAuthor/similarAuthor", req -> similar(s, req));
    s.route("POST", "/v1/subscribeAuthor/subscribeAuthor", req -> subscribe(s, req));
    s.route("POST", "/v1/subscribeAuthor/deleteAuthor", req -> unsubscribe(s, req));
    s.route("POST", "/v1/subscribeAuthor/updateAuthorSort", req -> updateSort(s, req));
    s.route("POST", "/v1/subscribeAuthor/blastSetting", req -> blastSetting(s, req));
    s.route("GET", "/v2/subscribeAuthor/authorHotProduct", req -> hotProducts(s, req));
    s.route("GET", "/v1/subscribeAuthor/hotProductDetailMap", req -> hotProductDetails(s, req));
    s.route("GET", "/v1/subscribeAuthor/authorDynamicReport", req -> reports(s, req));
    s.route("GET", "/v1/subscribeAuthor/authorDynamicReportDetailHead", req -> reportHead(s, req));
    s.route("GET", "/v1/subscribeAuthor/authorDynamicReportDetail", req -> reportDetail(s, req));
    s.route("POST", "/v1/subscribeAuthor/authorDynamicReportBatchInfo", req -> batchInfo(s, req));
    s.route("POST", "/v1/product/fav/addFavBatch", req -> addFavBatch(s, req));
    s.route("GET", "/v1/product/similarProducts", req -> similarProducts(s, req));
  }

  // ---------- authors and subscriptions ----------

  static JsonObject author(StubServer s, String id) {
    // Linear scan of follow_authors that gives the first author whose author_id, read as a string,
    // equals id, or null when none does.
    for (JsonElement e : s.list("follow_authors")) {
      if (e.getAsJsonObject().get("author_id").getAsString().equals(id)) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /** The signed-in user's subscriptions, created empty; null when the request has no session. */
  static JsonArray subscriptions(StubServer s, StubServer.Request req) {
    // A request without a session gets null, which followedList, subscribe, unsubscribe and
    // updateSort turn into the 40005 answer; the read routes carry on as if the user followed
    // nobody.
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return null;
    }
    JsonObject all = s.object("subscriptions");
    // The empty array is stored under the user, and the array returned is the stored one, so
    // callers that add or remove entries change the kept subscriptions directly.
    if (!all.has(user)) {
      all.add(user, new JsonArray());
    }
    return all.getAsJsonArray(user);
  }

  static JsonObject subscription(JsonArray subs, String authorId) {
    // A null array (no session) gives null, so callers treat a signed-out user as following no
    // one.
    if (subs != null) {
      for (JsonElement e : subs) {
        if (e.getAsJsonObject().get("author_id").getAsString().equals(authorId)) {
          return e.getAsJsonObject();
        }
      }
    }
    return null;
  }

  /** An AuthorResponse of the followed or default list. */
  static JsonObject authorItem(JsonObject a, JsonObject sub, String platform) {
    // With a null sub (the default list) the item gets id 0, sort 0, the default threshold 100 and
    // is_subscribe false; room_status is 0 when the author has none.
    JsonObject o = new JsonObject();
    o.addProperty("author_id", a.get("author_id").getAsString());
    o.addProperty("author_name", a.get("nickname").getAsString());
    o.addProperty("avatar", a.get("avatar").getAsString());
    o.addProperty("id", sub == null ? 0 : sub.get("id").getAsInt());
    o.addProperty("platform_id", platform);
    o.addProperty("room_status", a.has("room_status") ? a.get("room_status").getAsInt() : 0);
    o.addProperty("sales_num", sub == null ? DEFAULT_SALES_NUM : sub.get("sales_num").getAsInt());
    o.addProperty("sort", sub == null ? 0 : sub.get("sort").getAsInt());
    o.addProperty("show_red_dot", false);
    o.addProperty("is_subscribe", sub != null);
    return o;
  }

  static JsonObject authorPage(StubServer s, JsonArray list) {
    // The whole list is one page whose size is the list length, at least 1, so an empty list still
    // asks for a page of one; subscribe_limit tells the app the cap subscribe enforces.
    JsonObject paged = HomeRoutes.page(list, 1, Math.max(1, list.size()));
    paged.addProperty("subscribe_limit", limit(s));
    return StubServer.ok(paged);
  }

  static int limit(StubServer s) {
    // 30 authors when the data file has no follow_limit.
    return s.data.has("follow_limit") ? s.data.get("follow_limit").getAsInt() : 30;
  }

  static JsonObject followedList(StubServer s, StubServer.Request req) {
    JsonArray subs = subscriptions(s, req);
    if (subs == null) {
      // 40005 is the code every route here gives when the request has no session.
      return StubServer.fail(40005, "请先登录");
    }
    List<JsonObject> sorted = new ArrayList<>();
    subs.forEach(e -> sorted.add(e.getAsJsonObject()));
    // Largest sort first: sorts 3, 1, 2 come out as 3, 2, 1, so the author subscribe adds last,
    // with top + 1, leads the list.
    sorted.sort(Comparator.comparingInt((JsonObject o) -> o.get("sort").getAsInt()).reversed());
    JsonArray list = new JsonArray();
    for (JsonObject sub : sorted) {
      JsonObject a = author(s, sub.get("author_id").getAsString());
      // A subscription whose author is no longer in follow_authors is left out of the answer but
      // stays in the user's subscriptions.
      if (a != null) {
        list.add(authorItem(a, sub, ""));
      }
    }
    return authorPage(s, list);
  }

  static JsonObject defaultList(StubServer s) {
    JsonArray list = new JsonArray();
    // Default authors are listed in the data file's order, with platform_id "default" and no
    // subscription.
    for (JsonElement id : s.list("follow_default_authors")) {
      JsonObject a = author(s, id.getAsString());
      if (a != null) {
        list.add(authorItem(a, null, "default"));
      }
    }
    return authorPage(s, list);
  }

  /** An AuthorListResponse of search, recommendation and similar authors. */
  static JsonObject listItem(JsonObject a, JsonArray subs) {
    JsonObject o = new JsonObject();
    for (String f : new String[] {"author_id", "nickname", "avatar", "follower_count", "follower_count_range",
        "total_volume_30", "total_volume_30_range", "unique_id"}) {
      // Fields are copied as stored; Gson stores a field the author lacks as JSON null.
      o.add(f, a.get(f));
    }
    o.addProperty("is_subscribe", subscription(subs, a.get("author_id").getAsString()) != null);
    return o;
  }

  /** Authors whose name or account contains keyword, in star_category (empty: any), by 30-day sales or fans. */
  static JsonObject search(StubServer s, StubServer.Request req) {
    JsonArray subs = subscriptions(s, req);
    // A missing keyword becomes "", which matches every author; the match is a case-sensitive
    // substring test on nickname or unique_id.
    String keyword = nvl(req.param("keyword"));
    String category = nvl(req.param("star_category"));
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : s.list("follow_authors")) {
      JsonObject a = e.getAsJsonObject();
      boolean named = keyword.isEmpty() || a.get("nickname").getAsString().contains(keyword)
          || a.get("unique_id").getAsString().contains(keyword);
      // star_category must equal the parameter exactly; an empty or missing one keeps every
      // category.
      if (named && (category.isEmpty() || category.equals(a.get("star_category").getAsString()))) {
        found.add(listItem(a, subs));
      }
    }
    // sort=fans orders by follower_count; any other value, or none, by total_volume_30, both
    // largest first, then one page, page 1 and size 10 by default.
    String field = "fans".equals(req.param("sort")) ? "follower_count" : "total_volume_30";
    found.sort(Comparator.comparingDouble((JsonObject o) -> HomeRoutes.num(o, field)).reversed());
    return StubServer.ok(HomeRoutes.page(found, req.intParam("page", 1), req.intParam("size", 10)));
  }

  /** Up to five authors the user does not follow yet, most fans first. */
  static JsonObject recommend(StubServer s, StubServer.Request req) {
    // Without a session subs is null, so every author counts as not followed and the five with
    // most fans come back.
    JsonArray subs = subscriptions(s, req);
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : s.list("follow_authors")) {
      JsonObject a = e.getAsJsonObject();
      if (subscription(subs, a.get("author_id").getAsString()) == null) {
        found.add(listItem(a, subs));
      }
    }
    found.sort(Comparator.comparingDouble((JsonObject o) -> HomeRoutes.num(o, "follower_count")).reversed());
    JsonArray list = new JsonArray();
    // Limiting after the sort keeps the five largest follower counts, not the first five of the
    // data file.
    found.stream().limit(5).forEach(list::add);
    return StubServer.ok(list);
  }

  static JsonObject similar(StubServer s, StubServer.Request req) {
    JsonArray subs = subscriptions(s, req);
    // An unknown or missing author_id gives an empty list; ids in "similar" that name no author
    // are skipped, and the rest keep the stored order.
    JsonObject a = author(s, nvl(req.param("author_id")));
    JsonArray list = new JsonArray();
    if (a != null && a.has("similar")) {
      for (JsonElement id : a.getAsJsonArray("similar")) {
        JsonObject other = author(s, id.getAsString());
        if (other != null) {
          list.add(listItem(other, subs));
        }
      }
    }
    return StubServer.ok(list);
  }

  /**
   * static synchronized, so this and the other writers here lock FollowRoutes.class and run one at
   * a time. The checks go in order: session, known author, not followed yet, then below the limit.
   */
  static synchronized JsonObject subscribe(StubServer s, StubServer.Request req) {
    JsonArray subs = subscriptions(s, req);
    if (subs == null) {
      return StubServer.fail(40005, "请先登录");
    }
    String id = nvl(req.param("author_id"));
    if (author(s, id) == null) {
      return StubServer.fail(1, "达人不存在");
    }
    if (subscription(subs, id) != null) {
      return StubServer.fail(1, "已关注该达人");
    }
    if (subs.size() >= limit(s)) {
      return StubServer.fail(1, "关注人数已满额");
    }
    int nextId = 1;
    int top = 0;
    // Ids are one above the largest id of any user's subscription, so they stay unique across
    // users: ids 1 and 4 give 5, no subscriptions give 1. updateSort finds subscriptions by this
    // id.
    for (JsonObject user : allSubscriptions(s)) {
      nextId = Math.max(nextId, user.get("id").getAsInt() + 1);
    }
    for (JsonElement e : subs) {
      // top is the largest sort of this user only: sorts 2 and 5 give a new sort of 6; an empty
      // list gives 1.
      top = Math.max(top, e.getAsJsonObject().get("sort").getAsInt());
    }
    JsonObject sub = new JsonObject();
    sub.addProperty("id", nextId);
    sub.addProperty("author_id", id);
    sub.addProperty("sales_num", DEFAULT_SALES_NUM);
    // A new author goes to the top of the list.
    sub.addProperty("sort", top + 1);
    subs.add(sub);
    JsonObject tip = new JsonObject();
    // The answer carries a score_tip of type 0 and no other data.
    tip.addProperty("type", 0);
    JsonObject data = new JsonObject();
    data.add("score_tip", tip);
    return StubServer.ok(data);
  }

  static List<JsonObject> allSubscriptions(StubServer s) {
    // Every user's subscriptions in one list, used only to pick the next id.
    List<JsonObject> out = new ArrayList<>();
    for (Map.Entry<String, JsonElement> e : s.object("subscriptions").entrySet()) {
      e.getValue().getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
    }
    return out;
  }

  /** author_id may name several authors, comma separated (the batch unfollow sends "a,b"). */
  static synchronized JsonObject unsubscribe(StubServer s, StubServer.Request req) {
    JsonArray subs = subscriptions(s, req);
    if (subs == null) {
      return StubServer.fail(40005, "请先登录");
    }
    int removed = 0;
    // A missing author_id splits to [""], and empty pieces such as the middle of "a,,b" are
    // skipped, so they remove nothing.
    for (String id : nvl(req.param("author_id")).split(",")) {
      // Walking backwards keeps the indices not yet visited valid after remove(i); duplicate
      // entries for one author are all removed and each counts.
      for (int i = subs.size() - 1; i >= 0; i--) {
        if (!id.isEmpty() && subs.get(i).getAsJsonObject().get("author_id").getAsString().equals(id)) {
          subs.remove(i);
          removed++;
        }
      }
    }
    // The call fails only when none of the named authors was followed; removing some of them is a
    // success.
    return removed == 0 ? StubServer.fail(1, "未关注该达人") : StubServer.ok("取消关注成功");
  }

  static synchronized JsonObject updateSort(StubServer s, StubServer.Request req) {
    JsonArray subs = subscriptions(s, req);
    if (subs == null) {
      return StubServer.fail(40005, "请先登录");
    }
    JsonObject body = req.json();
    if (body == null || !body.has("sort_list")) {
      return StubServer.fail(1, "缺少排序");
    }
    // Each sort_list item is {id, sort}; ids the user does not have are ignored, and when an id
    // comes twice the later item's sort stays.
    for (JsonElement e : body.getAsJsonArray("sort_list")) {
      JsonObject item = e.getAsJsonObject();
      for (JsonElement sub : subs) {
        if (sub.getAsJsonObject().get("id").getAsInt() == item.get("id").getAsInt()) {
          sub.getAsJsonObject().addProperty("sort", item.get("sort").getAsInt());
        }
      }
    }
    return StubServer.ok("排序成功");
  }

  /** Saves the user's hot-product threshold (sales_num) for one followed author. */
  static synchronized JsonObject blastSetting(StubServer s, StubServer.Request req) {
    // The lookup runs before the session check, but without a session it gives null, so a
    // signed-out request still gets 40005 first.
    JsonObject sub = subscription(subscriptions(s, req), nvl(req.param("author_id")));
    if (HomeRoutes.userOf(s, req) == null) {
      return StubServer.fail(40005, "请先登录");
    }
    // A missing sales_num reads as 0 and so fails the minimum check; for example 150 is saved, 99
    // is refused.
    int salesNum = req.intParam("sales_num", 0);
    if (sub == null) {
      return StubServer.fail(1, "未关注该达人");
    }
    if (salesNum < DEFAULT_SALES_NUM) {
      return StubServer.fail(1, "最小值不能小于100");
    }
    sub.addProperty("sales_num", salesNum);
    return StubServer.ok("设置成功");
  }

  /** The authors whose feed the request sees with their thresholds: followed ones, or the defaults. */
  static Map<String, Integer> watched(StubServer s, StubServer.Request req) {
    // Insertion order is kept, so the feed sees authors in the defaults' or the subscriptions'
    // order.
    Map<String, Integer> out = new LinkedHashMap<>();
    JsonArray subs = subscriptions(s, req);
    // Only a request without a session sees the default authors; a signed-in user who follows no
    // one gets an empty map, and so an empty feed.
    if (subs == null) {
      for (JsonElement id : s.list("follow_default_authors")) {
        out.put(id.getAsString(), DEFAULT_SALES_NUM);
      }
    } else {
      for (JsonElement e : subs) {
        JsonObject sub = e.getAsJsonObject();
        out.put(sub.get("author_id").getAsString(), sub.get("sales_num").getAsInt());
      }
    }
    return out;
  }

  // ---------- sales, hot products and reports ----------

  static LocalDate today() {
    // The server's local date; every days_ago in the data resolves against it, so the data moves
    // with the clock.
    return LocalDate.now();
  }

  static LocalDate dayOf(JsonObject sale) {
    // days_ago 0 is today, 1 yesterday.
    return today().minusDays(sale.get("days_ago").getAsInt());
  }

  static JsonObject product(StubServer s, String id) {
    for (JsonElement e : s.list("follow_products")) {
      if (e.getAsJsonObject().get("product_id").getAsString().equals(id)) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /**
   * Both ends are inclusive; a null authorId takes every author's sales.
   */
  static List<JsonObject> sales(StubServer s, String authorId, LocalDate from, LocalDate to) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : s.list("follow_sales")) {
      JsonObject sale = e.getAsJsonObject();
      LocalDate d = dayOf(sale);
      if ((authorId == null || sale.get("author_id").getAsString().equals(authorId))
          && !d.isBefore(from) && !d.isAfter(to)) {
        out.add(sale);
      }
    }
    return out;
  }

  static long dayVolume(StubServer s, String authorId, String productId, LocalDate day) {
    // Adds every sale row of the author, product and day, live and video alike: a live row of 60
    // and a video row of 50 make 110.
    long v = 0;
    for (JsonObject sale : sales(s, authorId, day, day)) {
      if (sale.get("product_id").getAsString().equals(productId)) {
        v += sale.get("volume").getAsLong();
      }
    }
    return v;
  }

  static double dayAmount(StubServer s, String authorId, String productId, LocalDate day) {
    // Same summing as dayVolume, over amount.
    double v = 0;
    for (JsonObject sale : sales(s, authorId, day, day)) {
      if (sale.get("product_id").getAsString().equals(productId)) {
        v += sale.get("amount").getAsDouble();
      }
    }
    return v;
  }

  /**
   * The hot products of the watched authors for the days from startDate through daySize days later
   * (not past today, not older than 30 days), keyed yyyyMMdd, oldest day first, each day by sales.
   */
  static JsonObject hotProducts(StubServer s, StubServer.Request req) {
    // startDate must be yyyyMMdd: a missing or malformed one makes LocalDate.parse throw. The
    // range is inclusive, so daySize 2 covers three days.
    LocalDate start = LocalDate.parse(nvl(req.param("startDate")), KEY);
    LocalDate end = start.plusDays(req.intParam("daySize", 2));
    if (end.isAfter(today())) {
      end = today();
    }
    // After both clamps a start later than the end leaves the loop below without a pass, giving an
    // empty object.
    if (start.isBefore(today().minusDays(HISTORY_DAYS))) {
      start = today().minusDays(HISTORY_DAYS);
    }
    Map<String, Integer> watched = watched(s, req);
    JsonObject out = new JsonObject();
    for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
      JsonArray items = new JsonArray();
      // Each author and product pair is handled once a day, since dayVolume already sums all its
      // rows; without this a pair sold both live and by video would appear twice.
      Set<String> seen = new LinkedHashSet<>();
      List<JsonObject> dayItems = new ArrayList<>();
      for (JsonObject sale : sales(s, null, day, day)) {
        String authorId = sale.get("author_id").getAsString();
        String productId = sale.get("product_id").getAsString();
        if (!watched.containsKey(authorId) || !seen.add(authorId + "/" + productId)) {
          continue;
        }
        long volume = dayVolume(s, authorId, productId, day);
        // The comparison is against the author's own threshold: with 100, the 110 of the dayVolume
        // example makes the product hot.
        if (volume >= watched.get(authorId)) {
          dayItems.add(hotItem(s, authorId, productId, day, volume, watched.get(authorId)));
        }
      }
      dayItems.sort(Comparator.comparingLong((JsonObject o) -> o.get("sales_count").getAsLong()).reversed());
      dayItems.forEach(items::add);
      // Days without a hot product get no key at all, not an empty list.
      if (items.size() > 0) {
        out.add(day.format(KEY), items);
      }
    }
    return StubServer.ok(out);
  }

  static JsonObject hotItem(StubServer s, String authorId, String productId, LocalDate day, long volume,
      int salesNum) {
    JsonObject a = author(s, authorId);
    JsonObject p = product(s, productId);
    double amount = dayAmount(s, authorId, productId, day);
    // The day-before figures give the comp_pre_day values: 150 sold on the day and 120 the day
    // before give 30, and a drop gives a negative number.
    long before = dayVolume(s, authorId, productId, day.minusDays(1));
    double amountBefore = dayAmount(s, authorId, productId, day.minusDays(1));
    // Lives of this product by this author in the 30 days up to the day: the first is a premiere,
    // later ones are encores.
    int lives = 0;
    // The window counts live sale rows from 30 days before the day through the day itself: three
    // rows give encore_count 2 and tag_type 2, one row gives 0 and 1, none gives 0 and 0.
    for (JsonObject sale : sales(s, authorId, day.minusDays(HISTORY_DAYS), day)) {
      if (sale.get("product_id").getAsString().equals(productId) && "live".equals(sale.get("channel").getAsString())) {
        lives++;
      }
    }
    JsonObject o = new JsonObject();
    o.addProperty("activity_cos_ratio", p.get("cos_ratio").getAsDouble());
    o.addProperty("author_id", authorId);
    o.addProperty("avatar", a.get("avatar").getAsString());
    o.addProperty("aweme_id", "");
    o.addProperty("comp_pre_day_amount", amount - amountBefore);
    o.addProperty("comp_pre_day_volume", volume - before);
    o.addProperty("date", day.format(KEY));
    o.addProperty("encore_count", Math.max(0, lives - 1));
    o.addProperty("hot_level", 1);
    // 2 for a high-commission product, otherwise 1; hotProductDetails uses the same mapping.
    o.addProperty("jx_status", p.get("is_jx_product").getAsBoolean() ? 2 : 1);
    o.addProperty("nickname", a.get("nickname").getAsString());
    o.addProperty("pre_amount", 0);
    o.addProperty("pre_volume", 0);
    // price is what HomeRoutes.cents makes of the stored price, while price_value keeps the stored
    // text.
    o.addProperty("price", HomeRoutes.cents(p, "price"));
    o.addProperty("price_value", p.get("price").getAsString());
    // The cover comes from hotProductDetailMap, as the app asks for it when it is missing.
    o.addProperty("product_cover", "");
    o.addProperty("product_id", productId);
    o.addProperty("product_id_str", productId);
    o.addProperty("product_status", 1);
    o.addProperty("room_id", "");
    o.addProperty("sales_amount", amount);
    o.addProperty("sales_amount_value", money(amount));
    o.addProperty("sales_count", volume);
    o.addProperty("sales_count_value", String.valueOf(volume));
    o.addProperty("sales_num", salesNum);
    o.addProperty("tag_type", lives == 0 ? 0 : lives == 1 ? 1 : 2);
    o.addProperty("title", p.get("title").getAsString());
    o.addProperty("whether_high_commission", p.get("is_jx_product").getAsBoolean());
    o.addProperty("isLive", false);
    o.addProperty("activity_id", nvl(p.has("activity_id") ? p.get("activity_id").getAsString() : ""));
    o.add("biz_tag_arr", new JsonArray());
    o.addProperty("layerid_expid", "");
    o.addProperty("match_id", "");
    return o;
  }

  /** {product id: {jx_status, product_cover, product_status}} for the comma-separated productIds. */
  static JsonObject hotProductDetails(StubServer s, StubServer.Request req) {
    JsonObject out = new JsonObject();
    // Ids are trimmed, so "a, b" works; unknown ids are left out of the map, which is keyed by the
    // trimmed id.
    for (String id : nvl(req.param("productIds")).split(",")) {
      JsonObject p = product(s, id.trim());
      if (p != null) {
        JsonObject o = new JsonObject();
        o.addProperty("jx_status", p.get("is_jx_product").getAsBoolean() ? 2 : 1);
        o.addProperty("product_cover", p.get("cover").getAsString());
        o.addProperty("product_status", 1);
        out.add(id.trim(), o);
      }
    }
    return StubServer.ok(out);
  }

  /**
   * An author's reports before end_date: report_type "day" gives the 7 days before it, "week" the 4
   * whole weeks (Monday to Sunday) before the week of end_date; only periods with sales, oldest first.
   */
  static JsonObject reports(StubServer s, StubServer.Request req) {
    // end_date must be yyyy-MM-dd; a missing or malformed one makes LocalDate.parse throw.
    String authorId = nvl(req.param("author_id"));
    LocalDate end = LocalDate.parse(nvl(req.param("end_date")), DAY);
    boolean week = "week".equals(req.param("report_type"));
    List<LocalDate[]> periods = new ArrayList<>();
    if (week) {
      // with(MONDAY) gives the Monday of end's own week. Only when end is that Monday does it step
      // back a week, so the last of the four periods is the week holding the day before end_date:
      // a Wednesday end ends with its own week, a Monday end with the week before.
      LocalDate monday = end.with(DayOfWeek.MONDAY);
      if (!monday.isBefore(end)) {
        monday = monday.minusWeeks(1);
      }
      // The week still running counts when end_date is after today (the app asks with tomorrow).
      if (end.isAfter(today())) {
        monday = today().with(DayOfWeek.MONDAY);
      }
      // i runs 3 down to 0 so the periods come oldest first, each Monday through the Sunday six
      // days later.
      for (int i = 3; i >= 0; i--) {
        LocalDate from = monday.minusWeeks(i);
        periods.add(new LocalDate[] {from, from.plusDays(6)});
      }
    } else {
      // The seven single days from end - 7 through end - 1; end_date itself is not reported.
      for (int i = 7; i >= 1; i--) {
        LocalDate d = end.minusDays(i);
        periods.add(new LocalDate[] {d, d});
      }
    }
    JsonArray list = new JsonArray();
    for (LocalDate[] p : periods) {
      // A period is skipped only when it lies wholly before the 30-day window or wholly after
      // today; a week that straddles either edge is still reported.
      if (p[1].isBefore(today().minusDays(HISTORY_DAYS)) || p[0].isAfter(today())) {
        continue;
      }
      JsonObject report = report(s, req, authorId, p[0], p[1]);
      if (report != null) {
        list.add(report);
      }
    }
    return StubServer.ok(list);
  }

  static JsonObject report(StubServer s, StubServer.Request req, String authorId, LocalDate from, LocalDate to) {
    List<JsonObject> sales = sales(s, authorId, from, to);
    // No sales in the period means no report, so the list holds only periods with sales.
    if (sales.isEmpty()) {
      return null;
    }
    Map<String, double[]> live = aggregate(sales, "live");
    Map<String, double[]> video = aggregate(sales, "video");
    // Only "live" and "video" rows count: a sale with another channel is in neither amount.
    double liveAmount = live.values().stream().mapToDouble(v -> v[1]).sum();
    double videoAmount = video.values().stream().mapToDouble(v -> v[1]).sum();
    double total = liveAmount + videoAmount;
    JsonObject a = author(s, authorId);
    JsonObject o = new JsonObject();
    o.addProperty("amount_text", money(total));
    // Shares are fractions: live 300 and video 100 give 0.75 and 0.25. The zero guard covers
    // periods whose sales all have amount 0.
    o.addProperty("live_amount_percent", total == 0 ? 0 : liveAmount / total);
    o.addProperty("aweme_amount_percent", total == 0 ? 0 : videoAmount / total);
    o.add("live_products", followProducts(s, req, live));
    o.add("aweme_products", followProducts(s, req, video));
    // A report is marked live only when its period reaches today and the author's room_status is
    // 2; the room id is the first of the author's follow_lives with status 2, or "" when there is
    // none.
    boolean liveNow = !to.isBefore(today()) && a != null && a.has("room_status") && a.get("room_status").getAsInt() == 2;
    o.addProperty("has_ing_live", liveNow);
    o.addProperty("ing_live_id", liveNow ? currentRoom(s, authorId) : "");
    o.addProperty("start_date", from.format(DAY));
    o.addProperty("end_date", to.format(DAY));
    return o;
  }

  static String currentRoom(StubServer s, String authorId) {
    for (JsonElement e : s.list("follow_lives")) {
      JsonObject live = e.getAsJsonObject();
      if (live.get("author_id").getAsString().equals(authorId) && live.get("status").getAsInt() == 2) {
        return live.get("room_id").getAsString();
      }
    }
    return "";
  }

  /** {product id: [volume, amount]} of the sales of one channel (null: both), by amount. */
  static Map<String, double[]> aggregate(List<JsonObject> sales, String channel) {
    Map<String, double[]> out = new LinkedHashMap<>();
    for (JsonObject sale : sales) {
      if (channel == null || channel.equals(sale.get("channel").getAsString())) {
        // Volume and amount are summed per product in doubles, so integer volumes add exactly
        // until they exceed 2^53.
        double[] v = out.computeIfAbsent(sale.get("product_id").getAsString(), k -> new double[2]);
        v[0] += sale.get("volume").getAsDouble();
        v[1] += sale.get("amount").getAsDouble();
      }
    }
    List<Map.Entry<String, double[]>> entries = new ArrayList<>(out.entrySet());
    // Largest amount first; List.sort is stable, so products with equal amounts keep the order of
    // their first sale row.
    entries.sort((x, y) -> Double.compare(y.getValue()[1], x.getValue()[1]));
    Map<String, double[]> sorted = new LinkedHashMap<>();
    entries.forEach(e -> sorted.put(e.getKey(), e.getValue()));
    return sorted;
  }

  /** FollowProduct items (integer price and commission) of a report. */
  static JsonArray followProducts(StubServer s, StubServer.Request req, Map<String, double[]> agg) {
    JsonArray out = new JsonArray();
    Set<String> favs = favourites(s, req);
    for (Map.Entry<String, double[]> e : agg.entrySet()) {
      JsonObject p = product(s, e.getKey());
      if (p == null) {
        continue;
      }
      JsonObject o = new JsonObject();
      o.addProperty("amount", e.getValue()[1]);
      o.addProperty("cmm_cname", p.get("category").getAsString());
      // cos_fee and cos_ratio are rounded to whole numbers without scaling, while price is scaled
      // to cents before rounding: 19.9 becomes 1990.
      o.addProperty("cos_fee", Math.round(p.get("cos_fee").getAsDouble()));
      o.addProperty("cos_ratio", Math.round(p.get("cos_ratio").getAsDouble()));
      o.addProperty("cover", p.get("cover").getAsString());
      o.addProperty("day30_volume", p.get("day30_volume").getAsInt());
      o.addProperty("detail_url", "");
      o.add("info30_list", new JsonArray());
      o.addProperty("is_fav", favs.contains(e.getKey()));
      o.addProperty("is_jx_product", p.get("is_jx_product").getAsBoolean());
      o.addProperty("live_duration", 0);
      o.addProperty("live_encore_count", 0);
      o.addProperty("price", Math.round(p.get("price").getAsDouble() * 100));
      o.addProperty("product_id", e.getKey());
      o.addProperty("promotion_status", 1);
      o.add("report_awemes", new JsonArray());
      o.addProperty("title", p.get("title").getAsString());
      // The summed volume is truncated to a whole number.
      o.addProperty("volume", (long) e.getValue()[0]);
      o.addProperty("activity_id", "");
      o.add("biz_tag_arr", new JsonArray());
      o.addProperty("layerid_expid", "");
      o.addProperty("match_id", "");
      out.add(o);
    }
    return out;
  }

  static Set<String> favourites(StubServer s, StubServer.Request req) {
    // An empty set when there is no session or the user has no favourites, so every is_fav is
    // false.
    Set<String> out = new LinkedHashSet<>();
    String user = HomeRoutes.userOf(s, req);
    if (user != null && s.object("favorites").has(user)) {
      s.object("favorites").getAsJsonArray(user).forEach(e -> out.add(e.getAsString()));
    }
    return out;
  }

  static LocalDate[] range(StubServer.Request req) {
    // Both dates are required as yyyy-MM-dd, and the range they give is inclusive.
    return new LocalDate[] {LocalDate.parse(nvl(req.param("start_date")), DAY),
        LocalDate.parse(nvl(req.param("end_date")), DAY)};
  }

  /** The totals of an author's sales in start_date..end_date, and whether the user follows the author. */
  static JsonObject reportHead(StubServer s, StubServer.Request req) {
    String authorId = nvl(req.param("author_id"));
    JsonObject a = author(s, authorId);
    if (a == null) {
      return StubServer.fail(1, "达人不存在");
    }
    LocalDate[] r = range(req);
    List<JsonObject> sales = sales(s, authorId, r[0], r[1]);
    Map<String, double[]> all = aggregate(sales, null);
    double amount = all.values().stream().mapToDouble(v -> v[1]).sum();
    // The double sum is truncated to a whole number for volume_text.
    long volume = (long) all.values().stream().mapToDouble(v -> v[0]).sum();
    JsonObject o = new JsonObject();
    o.addProperty("amount_text", money(amount));
    o.addProperty("author_avatar", a.get("avatar").getAsString());
    o.addProperty("author_bring_product_label", a.get("star_category").getAsString());
    o.addProperty("author_id", authorId);
    o.addProperty("author_nickname", a.get("nickname").getAsString());
    // aweme_count and live_count count the distinct products sold by video and by live, not videos
    // or rooms; product_count and has_volume_count both count the distinct products.
    o.addProperty("aweme_count", aggregate(sales, "video").size());
    o.addProperty("end_date", r[1].format(DAY));
    o.addProperty("has_volume_count", all.size());
    o.addProperty("is_subscribe", subscription(subscriptions(s, req), authorId) != null);
    o.addProperty("live_count", aggregate(sales, "live").size());
    o.addProperty("product_count", all.size());
    o.addProperty("start_date", r[0].format(DAY));
    o.addProperty("volume_text", String.valueOf(volume));
    return StubServer.ok(o);
  }

  /** The products of a report after its filters, sorted by sort_column, descending. */
  static List<JsonObject> reportProducts(StubServer s, StubServer.Request req, Map<String, Integer> categories) {
    String authorId = nvl(req.param("author_id"));
    LocalDate[] r = range(req);
    // type 1 keeps live rows, 2 video rows, any other value (3 by default) both. A live_id keeps
    // only rows of that room; rows without room_id count as "".
    int type = req.intParam("type", 3);
    String liveId = nvl(req.param("live_id"));
    List<JsonObject> sales = new ArrayList<>();
    for (JsonObject sale : sales(s, authorId, r[0], r[1])) {
      String channel = sale.get("channel").getAsString();
      if ((type == 1 && !"live".equals(channel)) || (type == 2 && !"video".equals(channel))) {
        continue;
      }
      if (!liveId.isEmpty() && !liveId.equals(sale.has("room_id") ? sale.get("room_id").getAsString() : "")) {
        continue;
      }
      sales.add(sale);
    }
    String category = nvl(req.param("category"));
    // Both bounds are inclusive and apply to the stored price and cos_ratio; no parameter means no
    // bound.
    double[] price = bounds(req.param("price"));
    double[] ratio = bounds(req.param("cos_ratio"));
    int newDays = req.intParam("new_product", 0);
    boolean onlyJx = req.intParam("is_cx_product", 0) == 1;
    Set<String> favs = favourites(s, req);
    List<JsonObject> out = new ArrayList<>();
    for (Map.Entry<String, double[]> e : aggregate(sales, null).entrySet()) {
      JsonObject p = product(s, e.getKey());
      if (p == null) {
        continue;
      }
      // new_product N drops products whose first sale in follow_sales, by any author, is more than
      // N days before today.
      if (newDays > 0 && firstSale(s, e.getKey()).isBefore(today().minusDays(newDays))) {
        continue;
      }
      if (onlyJx && !p.get("is_jx_product").getAsBoolean()) {
        continue;
      }
      double pr = p.get("price").getAsDouble();
      double cr = p.get("cos_ratio").getAsDouble();
      if (pr < price[0] || pr > price[1] || cr < ratio[0] || cr > ratio[1]) {
        continue;
      }
      // Categories are counted before the category filter, so category_map still lists every
      // category the other filters leave while one of them is chosen.
      if (categories != null) {
        categories.merge(p.get("category").getAsString(), 1, Integer::sum);
      }
      if (!category.isEmpty() && !category.equals(p.get("category").getAsString())) {
        continue;
      }
      JsonObject o = productItem(p, favs.contains(e.getKey()));
      o.addProperty("volume", (long) e.getValue()[0]);
      o.addProperty("volume_value", String.valueOf((long) e.getValue()[0]));
      o.addProperty("amount", e.getValue()[1]);
      o.addProperty("amount_value", money(e.getValue()[1]));
      o.add("report_awemes", awemes(sales, e.getKey()));
      out.add(o);
    }
    // sort_column=volume orders by volume, anything else by amount, both largest first.
    String field = "volume".equals(req.param("sort_column")) ? "volume" : "amount";
    out.sort(Comparator.comparingDouble((JsonObject o) -> o.get(field).getAsDouble()).reversed());
    return out;
  }

  static JsonObject reportDetail(StubServer s, StubServer.Request req) {
    Map<String, Integer> categories = new LinkedHashMap<>();
    List<JsonObject> products = reportProducts(s, req, categories);
    JsonObject paged = HomeRoutes.page(products, req.intParam("page", 1), req.intParam("size", 10));
    String authorId = nvl(req.param("author_id"));
    LocalDate[] r = range(req);
    JsonArray lives = new JsonArray();
    // Lives are chosen by author and by a date inside the range only; type, live_id and the
    // product filters do not narrow them.
    for (JsonElement e : s.list("follow_lives")) {
      JsonObject live = e.getAsJsonObject();
      LocalDate d = today().minusDays(live.get("days_ago").getAsInt());
      if (live.get("author_id").getAsString().equals(authorId) && !d.isBefore(r[0]) && !d.isAfter(r[1])) {
        JsonObject o = new JsonObject();
        o.addProperty("room_id", live.get("room_id").getAsString());
        o.addProperty("title", live.get("title").getAsString());
        // begin_time in the data is only a time of day; the live's date is put before it.
        o.addProperty("begin_time", d.format(DAY) + " " + live.get("begin_time").getAsString());
        o.addProperty("duration", live.get("duration").getAsInt());
        o.addProperty("status", live.get("status").getAsInt());
        lives.add(o);
      }
    }
    JsonObject map = new JsonObject();
    // Category counts go into the JSON map in the order each category was first counted.
    categories.forEach(map::addProperty);
    JsonObject o = new JsonObject();
    o.add("category_map", map);
    o.addProperty("start_date", r[0].format(DAY));
    o.addProperty("end_date", r[1].format(DAY));
    o.add("live_list", lives);
    // page_info and list come from HomeRoutes.page; only the page's products go out, while
    // category_map covers them all.
    o.add("page_info", paged.get("page_info"));
    o.add("product_list", paged.get("list"));
    return StubServer.ok(o);
  }

  /** Links of the chosen products (product_ids), or of every product of the filters when is_all is 1. */
  static JsonObject batchInfo(StubServer s, StubServer.Request req) {
    JsonObject body = req.json();
    Set<String> chosen = new LinkedHashSet<>();
    // product_ids comes from the body, while is_all and the report's filters are read through
    // req.param, the same way reportProducts reads them.
    if (body != null && body.has("product_ids")) {
      body.getAsJsonArray("product_ids").forEach(e -> chosen.add(e.getAsString()));
    }
    boolean all = req.intParam("is_all", 0) == 1;
    JsonArray list = new JsonArray();
    for (JsonObject p : reportProducts(s, req, null)) {
      String id = p.get("product_id").getAsString();
      // Only products that pass the report's filters can be linked: a chosen id that the filters
      // drop gets no link. The list follows the report's sort.
      if (all || chosen.contains(id)) {
        JsonObject o = new JsonObject();
        o.addProperty("product_id", id);
        o.addProperty("url", "https://haohuo.shop.example/views/product/item?id=" + id);
        list.add(o);
      }
    }
    return StubServer.ok(HomeRoutes.page(list, 1, Math.max(1, list.size())));
  }

  static JsonObject addFavBatch(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return StubServer.fail(40005, "请先登录");
    }
    JsonObject body = req.json();
    // An empty or missing product_ids list is refused before anything is stored.
    if (body == null || !body.has("product_ids") || body.getAsJsonArray("product_ids").size() == 0) {
      return StubServer.fail(1, "缺少商品");
    }
    JsonObject all = s.object("favorites");
    if (!all.has(user)) {
      all.add(user, new JsonArray());
    }
    JsonArray ids = all.getAsJsonArray(user);
    for (JsonElement id : body.getAsJsonArray("product_ids")) {
      // Ids are stored as strings, and one already in the list is not added again.
      if (!ids.contains(id)) {
        ids.add(id.getAsString());
      }
    }
    // The chosen groups (group_ids) keep the products too; the default group (0) holds every favourite.
    JsonObject items = HomeScreensRoutes.groupItems(s, user);
    // Without group_ids only the flat favourites list changes; a group not seen before gets a new
    // list.
    for (JsonElement group : body.has("group_ids") ? body.getAsJsonArray("group_ids") : new JsonArray()) {
      String key = group.getAsString();
      if (!"0".equals(key)) {
        if (!items.has(key)) {
          items.add(key, new JsonArray());
        }
        JsonArray members = items.getAsJsonArray(key);
        body.getAsJsonArray("product_ids").forEach(id -> {
          if (!members.contains(id)) {
            members.add(id.getAsString());
          }
        });
      }
    }
    return StubServer.ok("收藏成功");
  }

  /**
   * High-commission products of the same category as product_id, sorted by sort_column in order_by
   * (similarity_score: the data order), one page, with the user's favourites.
   */
  static JsonObject similarProducts(StubServer s, StubServer.Request req) {
    // An unknown product_id fails; otherwise candidates are the other high-commission products of
    // the same category, compared as JSON elements.
    JsonObject base = product(s, nvl(req.param("product_id")));
    if (base == null) {
      return StubServer.fail(1, "商品不存在");
    }
    Set<String> favs = favourites(s, req);
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : s.list("follow_products")) {
      JsonObject p = e.getAsJsonObject();
      if (!p.get("product_id").equals(base.get("product_id")) && p.get("is_jx_product").getAsBoolean()
          && p.get("category").equals(base.get("category"))) {
        JsonObject o = productItem(p, favs.contains(p.get("product_id").getAsString()));
        // The similar list reads price and commission in cents.
        o.addProperty("price", HomeRoutes.cents(p, "price"));
        o.addProperty("cos_fee", HomeRoutes.cents(p, "cos_fee"));
        found.add(o);
      }
    }
    String column = nvl(req.param("sort_column"));
    // Only these four columns sort; any other value, similarity_score among them, keeps
    // follow_products order. order_by=desc sorts largest first, anything else ascending, on the
    // cent values set above for price and cos_fee.
    if (List.of("day30_volume", "cos_ratio", "cos_fee", "price").contains(column)) {
      Comparator<JsonObject> c = Comparator.comparingDouble((JsonObject o) -> o.get(column).getAsDouble());
      found.sort("desc".equals(req.param("order_by")) ? c.reversed() : c);
    }
    return StubServer.ok(HomeRoutes.page(found, req.intParam("page", 1), req.intParam("size", 5)));
  }

  /** A Product of report details and similar products. */
  static JsonObject productItem(JsonObject p, boolean fav) {
    JsonObject o = new JsonObject();
    String id = p.get("product_id").getAsString();
    o.addProperty("product_id", id);
    o.addProperty("activity_id", "");
    o.addProperty("title", p.get("title").getAsString());
    o.addProperty("cover", p.get("cover").getAsString());
    o.addProperty("price", p.get("price").getAsString());
    o.addProperty("cos_ratio", p.get("cos_ratio").getAsDouble());
    o.addProperty("cos_fee", p.get("cos_fee").getAsString());
    o.addProperty("cmm_cname", p.get("category").getAsString());
    o.addProperty("day30_volume", p.get("day30_volume").getAsInt());
    o.addProperty("day30_volume_value", p.get("day30_volume").getAsString());
    o.addProperty("is_fav", fav);
    o.addProperty("is_jx_product", p.get("is_jx_product").getAsBoolean());
    JsonArray info = new JsonArray();
    JsonArray daily = p.has("info30") ? p.getAsJsonArray("info30") : new JsonArray();
    for (int i = 0; i < daily.size(); i++) {
      JsonObject d = new JsonObject();
      // The last info30 entry is today and each earlier one a day before it: three entries are
      // dated today - 2, today - 1 and today.
      d.addProperty("date", today().minusDays(daily.size() - 1 - i).format(KEY));
      d.addProperty("product_id", id);
      d.addProperty("sales", daily.get(i).getAsFloat());
      info.add(d);
    }
    o.add("info30_list", info);
    return o;
  }

  static JsonArray awemes(List<JsonObject> sales, String productId) {
    JsonArray out = new JsonArray();
    for (JsonObject sale : sales) {
      if (sale.get("product_id").getAsString().equals(productId) && "video".equals(sale.get("channel").getAsString())
          && sale.has("aweme")) {
        // deepCopy keeps the fields added below out of the aweme object stored in the data file,
        // which later calls read again.
        JsonObject a = sale.getAsJsonObject("aweme").deepCopy();
        a.addProperty("volume", sale.get("volume").getAsLong());
        // The video amount goes out times 100, while the product's own amount stays unscaled.
        a.addProperty("amount", sale.get("amount").getAsDouble() * 100);
        a.addProperty("create_time", dayOf(sale).format(DAY));
        out.add(a);
      }
    }
    return out;
  }

  static LocalDate firstSale(StubServer s, String productId) {
    // Starts at today, so a product with no sale counts as first sold today and passes any
    // new_product filter.
    LocalDate first = today();
    for (JsonElement e : s.list("follow_sales")) {
      JsonObject sale = e.getAsJsonObject();
      if (sale.get("product_id").getAsString().equals(productId) && dayOf(sale).isBefore(first)) {
        first = dayOf(sale);
      }
    }
    return first;
  }

  /** "a-b" (or "a-" for no upper end) as [a, b]; empty as no bound. */
  static double[] bounds(String range) {
    double[] b = {Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY};
    if (range == null || range.isEmpty()) {
      return b;
    }
    // The -1 limit keeps a trailing empty piece: "10-" gives [10, +∞], "-50" gives [-∞, 50],
    // "10-50" gives [10, 50]. A piece that is not a number makes Double.parseDouble throw.
    String[] parts = range.split("-", -1);
    if (!parts[0].isEmpty()) {
      b[0] = Double.parseDouble(parts[0]);
    }
    if (parts.length > 1 && !parts[1].isEmpty()) {
      b[1] = Double.parseDouble(parts[1]);
    }
    return b;
  }

  static String money(double v) {
    // Amounts of 10000 and up are shown in units of ten thousand with a w: 12345 gives "1.23w",
    // 999.5 gives "999.50"; Locale.ROOT keeps the decimal point a dot.
    return v >= 10000 ? String.format(Locale.ROOT, "%.2fw", v / 10000) : String.format(Locale.ROOT, "%.2f", v);
  }

  static String nvl(String v) {
    // Turns a missing parameter into "", so the checks above can call isEmpty, split and equals
    // without a null test.
    return v == null ? "" : v;
  }
}

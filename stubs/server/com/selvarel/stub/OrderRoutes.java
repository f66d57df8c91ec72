package com.selvarel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The orders tab: the window (橱窗) orders of the signed-in user with their overview, trend, order
 * list and the lists summed by product, shop, Douyin account and team member (filters, sort, paging),
 * the drop-down lists of members, groups and accounts, the team info, the analysis of one product /
 * shop / account / member, the order detail list, one shop's, one account's and one product's detail; and the shared (分享赚钱) orders of the two wallets
 * with their statistics and status lists. Every call needs an app session (40002 otherwise).
 *
 * Dates are relative, so the data never goes stale: an order has "days_ago" (0 = today) and "hour";
 * the routes turn them into dates and timestamps of the day the server runs. Amounts are cents.
 *
 * Data file sections: "order_user_authors" {user id: [UserAuthorResponse]}, "order_teams" {user id:
 * OrderTeamResponse}, "order_members" [{owner, user_id, nick_name, cover, group_id, belong_group,
 * dy_bind_count, member_bind_time, member_delete_type}], "order_groups" [{owner, id, name}],
 * "order_accounts" [{owner, author_id, nickname, avatar_medium, follower_count_new, jx_level}],
 * "orders" [{owner, order_id, days_ago, hour, flow_point, cx_order (1 蝉选 / 2 other), media_type,
 * category, total_pay_amount, pay_goods_amount, estimated_total_commission, commission_rate, cos_ratio,
 * product_id, product_name, product_img, product_price, shop_id, shop_name, shop_avatar, shop_score,
 * author_id, author_account, author_avatar, dy_remark, fans_cnt, user_id, msg_type, cx_activity_url,
 * activity_cos_ratio, snapshot_id}], "share_orders" [{owner, wallet_type ("" = 蝉选钱包,
 * "pangolin_wallet" = 抖客钱包), order_id, days_ago, hour, flow_point, is_entry, order_type,
 * order_type_str, product_id, product_name, product_img, shop_name, pay_goods_amount,
 * estimated_commission (cents)}]; their statistics answer yuan.
 */
final class OrderRoutes {
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
  private static final DateTimeFormatter KEY = DateTimeFormatter.ofPattern("yyyyMMdd");
  /** The date the app sends for "all data" (全部). */
  private static final String ALL = "0000-00-00";

  /** The summed figures of a set of orders, in the field names of OrderResponse. */
  private static final String[] METRICS = {
      "total_pay_amount", "pay_goods_amount", "estimated_total_commission", "estimated_commission",
      "efc_total_pay_amount", "efc_order_cnt", "efc_estimated_total_commission", "efc_estimated_commission",
      "real_commission", "refund_amount", "refund_order_cnt", "refund_commission", "order_cnt"};

  /** String fields of OrderResponse the app reads without a null check; every row carries them. */
  private static final String[] TEXTS = {
      "member_bind_time", "account_bind_time", "author_account", "author_avatar", "author_id", "dy_remark",
      "order_id", "product_id", "product_img", "product_name", "user_id", "activity_cos_ratio", "snapshot_id",
      "shop_avatar", "shop_id", "shop_name", "shop_score", "fans_cnt", "belong_group", "cover", "dy_bind_count",
      "key", "name", "time", "nick_name", "user_avatar", "unique_id", "member_id", "backend_id", "flow_type"};

  private OrderRoutes() {}

  interface UserCall {
    Object apply(JsonObject user);
  }

  static void register(StubServer s) {
    s.route("GET", "/v2/order/userAuthorlist", req -> withUser(s, req, u -> StubServer.ok(byUser(s, "order_user_authors", u))));
    s.route("GET", "/v3/matrix/number/team/info", req -> withUser(s, req, u -> teamInfo(s, u)));
    s.route("POST", "/v3/order/getUserDropList", req -> withUser(s, req, u -> StubServer.ok(owned(s, "order_members", u))));
    s.route("POST", "/v3/order/getGroupDropList", req -> withUser(s, req, u -> StubServer.ok(owned(s, "order_groups", u))));
    s.route("POST", "/v3/order/getAccountDropList", req -> withUser(s, req, u -> StubServer.ok(owned(s, "order_accounts", u))));
    s.route("POST", "/v3/order/getOrderTeamOverview", req -> withUser(s, req, u -> overview(s, u, req)));
    s.route("POST", "/v3/order/getOrderList", req -> withUser(s, req, u -> orderList(s, u, req)));
    s.route("POST", "/v3/order/getOrderTeamProductList", req -> withUser(s, req, u -> grouped(s, u, req, "product_id")));
    s.route("POST", "/v3/order/getShopList", req -> withUser(s, req, u -> grouped(s, u, req, "shop_id")));
    s.route("POST", "/v3/order/getOrderTeamAuthorList", req -> withUser(s, req, u -> grouped(s, u, req, "author_id")));
    s.route("POST", "/v3/order/getTeamUserList", req -> withUser(s, req, u -> grouped(s, u, req, "user_id")));
    s.route("POST", "/v3/order/getOrderTeamRevenueAnalysis", req -> withUser(s, req, u -> analysis(s, u, req)));
    s.route("GET", "/v2/order/detail", req -> withUser(s, req, u -> orderDetail(s, u, req)));
    s.route("GET", "/v2/order/shopDetail", req -> withUser(s, req, u -> shopDetail(s, u, req)));
    s.route("GET", "/v2/order/authorDetail", req -> withUser(s, req, u -> authorDetail(s, u, req)));
    s.route("GET", "/v2/order/productDetail", req -> withUser(s, req, u -> productDetail(s, u, req)));
    // 分享赚钱: personal (蝉选钱包) and wallet (抖客钱包) orders
    s.route("GET", "/v1/douke/personal/order/statistics", req -> withUser(s, req, u -> shareStatistics(s, u, req, "")));
    s.route("GET", "/v1/wallet/order/statistics", req -> withUser(s, req, u -> shareStatistics(s, u, req, req.param("wallet_type"))));
    s.route("POST", "/v1/douke/personal/order/list", req -> withUser(s, req, u -> shareList(s, u, req, "")));
    s.route("GET", "/v1/wallet/order/list", req -> withUser(s, req, u -> shareList(s, u, req, req.param("wallet_type"))));
  }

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

  private static JsonArray byUser(StubServer s, String section, JsonObject user) {
    JsonObject all = s.object(section);
    return all.has(uid(user)) ? all.getAsJsonArray(uid(user)) : new JsonArray();
  }

  /** The rows of a section that belong to the user ("owner"). */
  private static JsonArray owned(StubServer s, String section, JsonObject user) {
    JsonArray out = new JsonArray();
    for (JsonElement e : s.list(section)) {
      if (str(e.getAsJsonObject(), "owner").equals(uid(user))) {
        out.add(e);
      }
    }
    return out;
  }

  private static JsonObject teamInfo(StubServer s, JsonObject user) {
    JsonObject teams = s.object("order_teams");
    JsonObject team = teams.has(uid(user)) ? teams.getAsJsonObject(uid(user)).deepCopy() : new JsonObject();
    if (!team.has("flag")) {
      team.addProperty("flag", false);
    }
    team.add("group", owned(s, "order_groups", user));
    return StubServer.ok(team);
  }

  // ---------------------------------------------------------------- window orders

  /** The user's orders with their dates filled in (pay_success_time seconds, date, key, time). */
  private static List<JsonObject> orders(StubServer s, JsonObject user) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : owned(s, "orders", user)) {
      JsonObject o = e.getAsJsonObject().deepCopy();
      LocalDateTime at = LocalDate.now().minusDays(num(o, "days_ago")).atTime((int) num(o, "hour"), 0);
      o.addProperty("pay_success_time", at.atZone(ZoneId.systemDefault()).toEpochSecond());
      o.addProperty("date", at.toLocalDate().format(DAY));
      o.addProperty("key", at.toLocalDate().format(KEY));
      String flow = str(o, "flow_point");
      boolean refund = flow.equals("REFUND");
      long amount = num(o, "total_pay_amount");
      long commission = num(o, "estimated_total_commission");
      o.addProperty("order_cnt", 1);
      o.addProperty("estimated_commission", commission);
      o.addProperty("efc_total_pay_amount", refund ? 0 : amount);
      o.addProperty("efc_order_cnt", refund ? 0 : 1);
      o.addProperty("efc_estimated_total_commission", refund ? 0 : commission);
      o.addProperty("efc_estimated_commission", refund ? 0 : commission * 9 / 10);
      o.addProperty("real_commission", flow.equals("SETTLE") ? commission : 0);
      o.addProperty("refund_amount", refund ? amount : 0);
      o.addProperty("refund_order_cnt", refund ? 1 : 0);
      o.addProperty("refund_commission", refund ? commission : 0);
      o.addProperty("refund_ratio", refund ? 100 : 0);
      o.addProperty("amount_per_customer", amount);
      member(s, o);
      texts(o);
      out.add(o);
    }
    return out;
  }

  /** The member (员工) fields of an order: name, cover, group. */
  private static void member(StubServer s, JsonObject o) {
    for (JsonElement e : s.list("order_members")) {
      JsonObject m = e.getAsJsonObject();
      if (str(m, "user_id").equals(str(o, "user_id"))) {
        for (String f : new String[] {"nick_name", "cover", "group_id", "belong_group", "dy_bind_count",
            "member_bind_time", "member_delete_type"}) {
          if (m.has(f) && !o.has(f)) {
            o.add(f, m.get(f));
          }
        }
        o.addProperty("name", str(m, "nick_name"));
        o.addProperty("user_avatar", str(m, "cover"));
      }
    }
  }

  private static void texts(JsonObject o) {
    for (String f : TEXTS) {
      if (!o.has(f) || o.get(f).isJsonNull()) {
        o.addProperty(f, "");
      }
    }
  }

  /** The orders of [start, end] (yyyy-MM-dd, inclusive; 0000-00-00 = all), filter_list and cx_order_type. */
  private static List<JsonObject> select(StubServer s, JsonObject user, StubServer.Request req) {
    String start = req.param("start_date");
    String end = req.param("end_date");
    int cxType = req.intParam("cx_order_type", 0);
    List<String[]> filters = filters(req);
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : orders(s, user)) {
      if (!inRange(str(o, "date"), start, end)) {
        continue;
      }
      if (cxType != 0 && num(o, "cx_order") != cxType) {
        continue;
      }
      boolean keep = true;
      for (String[] f : filters) {
        keep &= matches(o, f[0], f[1]);
      }
      if (keep) {
        out.add(o);
      }
    }
    return out;
  }

  private static List<String[]> filters(StubServer.Request req) {
    List<String[]> out = new ArrayList<>();
    JsonObject body = req.json();
    if (body != null && body.has("filter_list") && body.get("filter_list").isJsonArray()) {
      for (JsonElement e : body.getAsJsonArray("filter_list")) {
        JsonObject f = e.getAsJsonObject();
        out.add(new String[] {str(f, "field_name"), str(f, "field_value")});
      }
    }
    return out;
  }

  /** A filter of the app: an id field must be equal, product_name / all_shop contain the text. */
  private static boolean matches(JsonObject o, String field, String value) {
    switch (field) {
      case "product_name":
        return str(o, "product_name").contains(value);
      case "all_shop":
        return str(o, "shop_name").contains(value);
      default:
        return value.isEmpty() || str(o, field).equals(value);
    }
  }

  private static boolean inRange(String date, String start, String end) {
    if (start == null || start.isEmpty() || ALL.equals(start)) {
      return true;
    }
    return date.compareTo(start) >= 0 && (end == null || end.isEmpty() || ALL.equals(end) || date.compareTo(end) <= 0);
  }

  /** The sums of the figures over the orders, with refund_ratio in percent. */
  private static JsonObject sum(List<JsonObject> orders) {
    JsonObject total = new JsonObject();
    for (String m : METRICS) {
      long v = 0;
      for (JsonObject o : orders) {
        v += num(o, m);
      }
      total.addProperty(m, v);
    }
    long count = num(total, "order_cnt");
    total.addProperty("refund_ratio", count == 0 ? 0 : num(total, "refund_order_cnt") * 100 / count);
    total.addProperty("amount_per_customer", count == 0 ? 0 : num(total, "total_pay_amount") / count);
    return total;
  }

  /**
   * Overview of the range: the sums, those of the range before it ("previous", its total in "chain"),
   * the change against it, and the trend.
   */
  private static JsonObject overview(StubServer s, JsonObject user, StubServer.Request req) {
    List<JsonObject> cur = select(s, user, req);
    JsonObject all = sum(cur);
    JsonObject before = sum(previous(s, user, req));
    JsonObject chain = new JsonObject();
    chain.addProperty("last_period_total_pay_amount", num(before, "total_pay_amount"));
    JsonObject data = new JsonObject();
    data.add("all", all);
    data.add("previous", before);
    data.add("chain", chain);
    data.addProperty("chain_ratio", ratio(num(all, "total_pay_amount"), num(before, "total_pay_amount")));
    data.add("trend", trend(cur, req.param("start_date"), req.param("end_date")));
    return StubServer.ok(data);
  }

  /** The orders of the range of the same length just before [start, end] (none for "all"). */
  private static List<JsonObject> previous(StubServer s, JsonObject user, StubServer.Request req) {
    String start = req.param("start_date");
    String end = req.param("end_date");
    List<JsonObject> out = new ArrayList<>();
    if (start == null || start.isEmpty() || ALL.equals(start)) {
      return out;
    }
    LocalDate from = LocalDate.parse(start, DAY);
    LocalDate to = LocalDate.parse(end, DAY);
    long days = ChronoUnit.DAYS.between(from, to) + 1;
    String pStart = from.minusDays(days).format(DAY);
    String pEnd = from.minusDays(1).format(DAY);
    for (JsonObject o : orders(s, user)) {
      if (inRange(str(o, "date"), pStart, pEnd)) {
        out.add(o);
      }
    }
    return out;
  }

  /** Percent change of cur against prev, two decimals; 0 when there was nothing before. */
  private static double ratio(long cur, long prev) {
    return prev == 0 ? 0 : Math.round((cur - prev) * 10000.0 / prev) / 100.0;
  }

  /** One point per hour of a single day ("time" = hour), else one per day ("time" = yyyyMMdd). */
  private static JsonArray trend(List<JsonObject> orders, String start, String end) {
    Map<String, List<JsonObject>> buckets = new LinkedHashMap<>();
    if (start != null && start.equals(end) && !ALL.equals(start)) {
      for (int h = 0; h < 24; h++) {
        buckets.put(String.format(Locale.ROOT, "%02d", h), new ArrayList<>());
      }
      for (JsonObject o : orders) {
        buckets.get(String.format(Locale.ROOT, "%02d", num(o, "hour"))).add(o);
      }
    } else {
      LocalDate from;
      if (start == null || start.isEmpty() || ALL.equals(start)) {
        from = orders.stream().map(o -> LocalDate.parse(str(o, "date"), DAY)).min(Comparator.naturalOrder())
            .orElse(LocalDate.now());
      } else {
        from = LocalDate.parse(start, DAY);
      }
      LocalDate to = end == null || end.isEmpty() || ALL.equals(end) ? LocalDate.now() : LocalDate.parse(end, DAY);
      for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
        buckets.put(d.format(KEY), new ArrayList<>());
      }
      for (JsonObject o : orders) {
        buckets.computeIfAbsent(str(o, "key"), k -> new ArrayList<>()).add(o);
      }
    }
    JsonArray out = new JsonArray();
    buckets.forEach((time, list) -> {
      JsonObject point = sum(list);
      point.addProperty("time", time);
      point.addProperty("key", time);
      out.add(point);
    });
    return out;
  }

  /** Orders sorted by field_name (descending), a page of page_size. */
  private static JsonObject orderList(StubServer s, JsonObject user, StubServer.Request req) {
    List<JsonObject> found = select(s, user, req);
    sort(found, req.param("field_name"));
    return StubServer.ok(HomeRoutes.page(toArray(found), req.intParam("page", 1), req.intParam("page_size", 20)));
  }

  /** The orders summed per [key] (product, shop, account or member), sorted and paged. */
  private static JsonObject grouped(StubServer s, JsonObject user, StubServer.Request req, String key) {
    List<JsonObject> rows = group(select(s, user, req), key);
    sort(rows, req.param("field_name"));
    return StubServer.ok(HomeRoutes.page(toArray(rows), req.intParam("page", 1), req.intParam("page_size", 20)));
  }

  /** One row per value of [key]: the fields of its first order (name, image ...) and the sums. */
  private static List<JsonObject> group(List<JsonObject> orders, String key) {
    Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
    for (JsonObject o : orders) {
      groups.computeIfAbsent(str(o, key), k -> new ArrayList<>()).add(o);
    }
    List<JsonObject> rows = new ArrayList<>();
    groups.forEach((id, list) -> {
      JsonObject row = list.get(0).deepCopy();
      JsonObject total = sum(list);
      for (Map.Entry<String, JsonElement> e : total.entrySet()) {
        row.add(e.getKey(), e.getValue());
      }
      row.addProperty("product_cnt", list.stream().map(o -> str(o, "product_id")).distinct().count());
      row.addProperty("total_pay_amount_ratio", 0);
      rows.add(row);
    });
    return rows;
  }

  private static void sort(List<JsonObject> rows, String field) {
    if (field == null || field.isEmpty()) {
      return;
    }
    if (field.equals("key")) {
      rows.sort(Comparator.comparing((JsonObject o) -> str(o, "key")).reversed());
      return;
    }
    rows.sort(Comparator.comparingDouble((JsonObject o) -> dbl(o, field)).reversed());
  }

  /**
   * The analysis of one product / shop / account / member (filter_list): its header, the sums and
   * their change against the range before, the trend, the channel and category shares, and the
   * orders summed per day (order_list), product, account and member.
   */
  private static JsonObject analysis(StubServer s, JsonObject user, StubServer.Request req) {
    List<JsonObject> cur = select(s, user, req);
    List<JsonObject> prevAll = previous(s, user, req);
    List<String[]> filters = filters(req);
    List<JsonObject> prev = new ArrayList<>();
    for (JsonObject o : prevAll) {
      boolean keep = true;
      for (String[] f : filters) {
        keep &= matches(o, f[0], f[1]);
      }
      if (keep) {
        prev.add(o);
      }
    }
    JsonObject all = sum(cur);
    JsonObject before = sum(prev);
    JsonObject data = new JsonObject();
    JsonObject teams = s.object("order_teams");
    boolean team = teams.has(uid(user)) && teams.getAsJsonObject(uid(user)).get("flag").getAsBoolean();
    data.addProperty("role", team ? 1 : 0);
    data.add("overview", all);
    for (String m : new String[] {"total_pay_amount", "order_cnt", "estimated_total_commission", "efc_estimated_commission"}) {
      data.add(m, all.get(m));
    }
    data.add("chain_ratio", chain(all, before));
    data.add("trend", trend(cur, req.param("start_date"), req.param("end_date")));
    data.add("channel_distribution2", distribution(cur, "media_type"));
    data.add("category_distribution2", distribution(cur, "category"));
    String field = req.param("field_name");
    data.add("order_list", sorted(group(cur, "key"), field));
    data.add("product_list", sorted(own(group(cur, "product_id"), "product_id", "product_name", "product_img"), field));
    data.add("author_list", sorted(own(group(cur, "author_id"), "author_id", "author_account", "author_avatar"), field));
    data.add("user_list", sorted(own(group(cur, "user_id"), "user_id", "nick_name", "user_avatar"), field));
    JsonObject first = cur.isEmpty() ? headerOf(s, user, filters) : cur.get(0);
    data.add("product", product(first, all));
    data.add("shop", shop(first, cur));
    data.add("author", author(first));
    data.add("user", member(first, cur));
    data.add("group_info", new JsonObject());
    data.add("tag_list", new JsonArray());
    return StubServer.ok(data);
  }

  /** The header of an analysis with no orders in the range: the first order of that id at all. */
  private static JsonObject headerOf(StubServer s, JsonObject user, List<String[]> filters) {
    for (JsonObject o : orders(s, user)) {
      boolean keep = true;
      for (String[] f : filters) {
        keep &= matches(o, f[0], f[1]);
      }
      if (keep) {
        return o;
      }
    }
    JsonObject empty = new JsonObject();
    texts(empty);
    return empty;
  }

  /** An analysis list's rows carry their own name and cover, and as key the id a tap on the row opens. */
  private static List<JsonObject> own(List<JsonObject> rows, String id, String name, String cover) {
    for (JsonObject r : rows) {
      r.addProperty("key", str(r, id));
      r.addProperty("name", str(r, name));
      r.addProperty("cover", str(r, cover));
    }
    return rows;
  }

  private static JsonArray sorted(List<JsonObject> rows, String field) {
    sort(rows, field);
    return toArray(rows);
  }

  private static JsonObject chain(JsonObject cur, JsonObject prev) {
    JsonObject c = new JsonObject();
    c.addProperty("total_pay_amount_ratio", ratio(num(cur, "total_pay_amount"), num(prev, "total_pay_amount")));
    c.addProperty("order_cnt_ratio", ratio(num(cur, "order_cnt"), num(prev, "order_cnt")));
    c.addProperty("estimated_commission_ratio", ratio(num(cur, "estimated_total_commission"), num(prev, "estimated_total_commission")));
    c.addProperty("pay_goods_amount_ratio", ratio(num(cur, "pay_goods_amount"), num(prev, "pay_goods_amount")));
    c.addProperty("efc_amount_ratio", ratio(num(cur, "efc_total_pay_amount"), num(prev, "efc_total_pay_amount")));
    c.addProperty("efc_order_cnt_ratio", ratio(num(cur, "efc_order_cnt"), num(prev, "efc_order_cnt")));
    c.addProperty("efc_commission_ratio", ratio(num(cur, "efc_estimated_total_commission"), num(prev, "efc_estimated_total_commission")));
    c.addProperty("efc_commission_deduct_ratio", ratio(num(cur, "efc_estimated_commission"), num(prev, "efc_estimated_commission")));
    c.addProperty("real_commission_ratio", ratio(num(cur, "real_commission"), num(prev, "real_commission")));
    c.addProperty("refund_amount_ratio", ratio(num(cur, "refund_amount"), num(prev, "refund_amount")));
    c.addProperty("refund_order_cnt_ratio", ratio(num(cur, "refund_order_cnt"), num(prev, "refund_order_cnt")));
    c.addProperty("refund_commission_ratio", ratio(num(cur, "refund_commission"), num(prev, "refund_commission")));
    c.addProperty("refund_ratio_ratio", ratio(num(cur, "refund_ratio"), num(prev, "refund_ratio")));
    return c;
  }

  /** Shares of the sales by [field]: name, value1 = amount (cents), value2 = percent. */
  private static JsonArray distribution(List<JsonObject> orders, String field) {
    Map<String, Long> amounts = new LinkedHashMap<>();
    long total = 0;
    for (JsonObject o : orders) {
      String name = str(o, field).isEmpty() ? "其他" : str(o, field);
      amounts.merge(name, num(o, "total_pay_amount"), Long::sum);
      total += num(o, "total_pay_amount");
    }
    List<Map.Entry<String, Long>> entries = new ArrayList<>(amounts.entrySet());
    entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
    JsonArray out = new JsonArray();
    for (Map.Entry<String, Long> e : entries) {
      JsonObject d = new JsonObject();
      d.addProperty("name", e.getKey());
      d.addProperty("value1", e.getValue());
      d.addProperty("value2", total == 0 ? 0 : Math.round(e.getValue() * 1000.0 / total) / 10.0);
      out.add(d);
    }
    return out;
  }

  private static JsonObject product(JsonObject o, JsonObject all) {
    JsonObject p = new JsonObject();
    for (String f : new String[] {"product_id", "product_name", "product_img", "shop_id", "shop_name"}) {
      p.addProperty(f, str(o, f));
    }
    p.addProperty("product_id_str", str(o, "product_id"));
    p.addProperty("product_price", num(o, "product_price"));
    p.addProperty("cos_ratio", str(o, "cos_ratio"));
    p.addProperty("amount_per_customer", num(all, "amount_per_customer"));
    return p;
  }

  private static JsonObject shop(JsonObject o, List<JsonObject> orders) {
    JsonObject p = new JsonObject();
    p.addProperty("shop_id", str(o, "shop_id"));
    p.addProperty("shop_name", str(o, "shop_name"));
    p.addProperty("shop_avatar", str(o, "shop_avatar"));
    p.addProperty("score", str(o, "shop_score"));
    p.addProperty("product_cnt", String.valueOf(orders.stream().map(x -> str(x, "product_id")).distinct().count()));
    return p;
  }

  private static JsonObject author(JsonObject o) {
    JsonObject p = new JsonObject();
    p.addProperty("author_id", str(o, "author_id"));
    p.addProperty("author_account", str(o, "author_account"));
    p.addProperty("nickname", str(o, "author_account"));
    p.addProperty("avatar", str(o, "author_avatar"));
    p.addProperty("dy_remark", str(o, "dy_remark"));
    p.addProperty("follower_count", num(o, "fans_cnt"));
    p.addProperty("reputation_score", "4.8");
    for (String f : new String[] {"remark", "sec_uid", "tags", "unique_id"}) {
      p.addProperty(f, "");
    }
    return p;
  }

  private static JsonObject member(JsonObject o, List<JsonObject> orders) {
    JsonObject p = new JsonObject();
    p.addProperty("user_id", str(o, "user_id"));
    p.addProperty("nick_name", str(o, "name"));
    p.addProperty("avatar", str(o, "cover"));
    p.addProperty("author_bind_count", String.valueOf(orders.stream().map(x -> str(x, "author_id")).distinct().count()));
    p.addProperty("group_unique_id", str(o, "group_id"));
    p.addProperty("member_unique_id", str(o, "user_id"));
    return p;
  }

  /**
   * The order detail list (订单明细): author_openid, flow_point, product_id, word (in the product
   * name) and the range begin_time..end_time; newest first.
   */
  private static JsonObject orderDetail(StubServer s, JsonObject user, StubServer.Request req) {
    String author = req.param("author_openid");
    String flow = req.param("flow_point");
    String product = req.param("product_id");
    String word = req.param("word");
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject o : orders(s, user)) {
      if (!inRange(str(o, "date"), req.param("begin_time"), req.param("end_time"))) {
        continue;
      }
      if (notEmpty(author) && !str(o, "author_id").equals(author)
          || notEmpty(flow) && !str(o, "flow_point").equals(flow)
          || notEmpty(product) && !str(o, "product_id").equals(product)
          || notEmpty(word) && !str(o, "product_name").contains(word)) {
        continue;
      }
      found.add(o);
    }
    found.sort(Comparator.comparingLong((JsonObject o) -> num(o, "pay_success_time")).reversed());
    JsonArray rows = new JsonArray();
    for (JsonObject o : found) {
      JsonObject d = new JsonObject();
      for (String f : new String[] {"order_id", "product_id", "product_name", "flow_point", "author_avatar",
          "snapshot_id", "activity_cos_ratio", "cx_activity_url"}) {
        d.addProperty(f, str(o, f));
      }
      d.addProperty("author_nickname", str(o, "author_account"));
      d.addProperty("cover", str(o, "product_img"));
      d.addProperty("total_pay_amount", String.valueOf(num(o, "total_pay_amount")));
      d.addProperty("cos_fee", String.valueOf(num(o, "estimated_total_commission")));
      d.addProperty("commission_rate", String.valueOf(num(o, "commission_rate")));
      d.addProperty("pay_success_time", String.valueOf(num(o, "pay_success_time")));
      d.addProperty("pay_success_time_str", str(o, "date") + String.format(Locale.ROOT, " %02d:00:00", num(o, "hour")));
      d.addProperty("msg_type", num(o, "msg_type"));
      d.addProperty("access_id", 0);
      rows.add(d);
    }
    return StubServer.ok(HomeRoutes.page(rows, req.intParam("page", 1), req.intParam("size", 10)));
  }

  /**
   * One shop's detail (店铺详情): the shop's orders of start_date..end_date whose product name holds
   * search_key, summed (OrderShopDetail, refunds are the invalid ones) with their trend, and a page of
   * them summed per product (per account when author is true), sorted by sort_column (amount,
   * orderCount, commission). No data for a shop the user has no order of.
   */
  private static JsonObject shopDetail(StubServer s, JsonObject user, StubServer.Request req) {
    List<JsonObject> all = ofOne(s, user, "shop_id", req.param("shop_id"));
    if (all.isEmpty()) {
      return StubServer.ok(null);
    }
    JsonObject header = all.get(0);
    List<JsonObject> found = inPeriod(all, req);
    JsonObject detail = detailFigures(found, req);
    detail.addProperty("cover", str(header, "shop_avatar"));
    detail.addProperty("shop_title", str(header, "shop_name"));
    detail.addProperty("shop_score", dbl(header, "shop_score"));
    JsonObject data = detailRows(found, "true".equals(req.param("author")) ? "author_id" : "product_id", req);
    data.add("detail", detail);
    return StubServer.ok(data);
  }

  /**
   * One Douyin account's detail (账号详情, author_openid): as the shop's detail, its orders summed
   * (OrderAuthorDetail) with their trend, and a page of them summed per product (per shop when shop
   * is true). No data for an account the user has no order of.
   */
  private static JsonObject authorDetail(StubServer s, JsonObject user, StubServer.Request req) {
    String author = req.param("author_openid");
    List<JsonObject> all = ofOne(s, user, "author_id", author);
    if (all.isEmpty()) {
      return StubServer.ok(null);
    }
    JsonObject header = all.get(0);
    List<JsonObject> found = inPeriod(all, req);
    JsonObject detail = detailFigures(found, req);
    detail.addProperty("id", author);
    detail.addProperty("author_avatar", str(header, "author_avatar"));
    detail.addProperty("author_nickname", str(header, "author_account"));
    JsonObject data = detailRows(found, "true".equals(req.param("shop")) ? "shop_id" : "product_id", req);
    data.add("detail", detail);
    return StubServer.ok(data);
  }

  /**
   * One product's detail (商品详情, product_id): as the shop's detail, its orders summed
   * (OrderGoodsDetail) with their trend, and a page of them summed per account (出单账号). No data
   * for a product the user has no order of.
   */
  private static JsonObject productDetail(StubServer s, JsonObject user, StubServer.Request req) {
    List<JsonObject> all = ofOne(s, user, "product_id", req.param("product_id"));
    if (all.isEmpty()) {
      return StubServer.ok(null);
    }
    JsonObject header = all.get(0);
    List<JsonObject> found = inPeriod(all, req);
    JsonObject detail = detailFigures(found, req);
    detail.addProperty("product_id", str(header, "product_id"));
    detail.addProperty("title", str(header, "product_name"));
    detail.addProperty("cover", str(header, "product_img"));
    JsonObject data = detailRows(found, "author_id", req);
    data.add("detail", detail);
    return StubServer.ok(data);
  }

  /** The user's orders whose [field] is [id]. */
  private static List<JsonObject> ofOne(StubServer s, JsonObject user, String field, String id) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : orders(s, user)) {
      if (str(o, field).equals(id)) {
        out.add(o);
      }
    }
    return out;
  }

  /** The orders of start_date..end_date whose product name holds search_key. */
  private static List<JsonObject> inPeriod(List<JsonObject> orders, StubServer.Request req) {
    String word = req.param("search_key");
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : orders) {
      if (inRange(str(o, "date"), req.param("start_date"), req.param("end_date"))
          && (!notEmpty(word) || str(o, "product_name").contains(word))) {
        out.add(o);
      }
    }
    return out;
  }

  /** A detail's sums (refunds are the invalid ones) and trend, under the names of OrderShopDetail / OrderAuthorDetail / OrderGoodsDetail. */
  private static JsonObject detailFigures(List<JsonObject> found, StubServer.Request req) {
    JsonObject all = sum(found);
    JsonObject detail = shopFigures(all);
    detail.addProperty("invaild_amount", num(all, "refund_amount"));
    detail.addProperty("invaild_order_count", num(all, "refund_order_cnt"));
    detail.addProperty("order_refund_ratio", num(all, "refund_ratio"));
    JsonArray trends = new JsonArray();
    for (JsonElement e : trend(found, req.param("start_date"), req.param("end_date"))) {
      JsonObject point = shopFigures(e.getAsJsonObject());
      point.addProperty("time", str(e.getAsJsonObject(), "time"));
      trends.add(point);
    }
    detail.add("trends", trends);
    return detail;
  }

  /**
   * A detail's page of rows (OrderDetailListResponse): the orders summed per [key] (product, account
   * or shop, whose id the row carries), sorted by sort_column (amount, orderCount, commission).
   */
  private static JsonObject detailRows(List<JsonObject> found, String key, StubServer.Request req) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject g : group(found, key)) {
      JsonObject row = shopFigures(g);
      row.addProperty("id", str(g, key));
      row.addProperty("product_id", str(g, "product_id"));
      row.addProperty("title", str(g, "product_name"));
      // a shop's row shows the shop's picture
      row.addProperty("cover", str(g, key.equals("shop_id") ? "shop_avatar" : "product_img"));
      row.addProperty("price", String.valueOf(num(g, "product_price")));
      row.addProperty("cos_ratio", String.valueOf(num(g, "commission_rate") * 100));
      row.add("cos_ratio_detail", new JsonArray());
      row.addProperty("author_avatar", str(g, "author_avatar"));
      row.addProperty("author_nickname", str(g, "author_account"));
      row.addProperty("shop_id", str(g, "shop_id"));
      row.addProperty("shop_title", str(g, "shop_name"));
      row.addProperty("shop_score", str(g, "shop_score"));
      rows.add(row);
    }
    String column = req.param("sort_column");
    String field = "orderCount".equals(column) ? "total_order_count" : "commission".equals(column) ? "estimated_commission" : "total_amount";
    rows.sort(Comparator.comparingDouble((JsonObject o) -> dbl(o, field)).reversed());
    return HomeRoutes.page(toArray(rows), req.intParam("page", 1), req.intParam("size", 100));
  }

  /** Summed figures (sum()) under the names of OrderShopDetail / Trend. */
  private static JsonObject shopFigures(JsonObject sum) {
    JsonObject f = new JsonObject();
    f.addProperty("total_amount", num(sum, "total_pay_amount"));
    f.addProperty("total_order_count", num(sum, "order_cnt"));
    f.addProperty("estimated_commission", num(sum, "estimated_total_commission"));
    f.addProperty("effective_amount", num(sum, "efc_total_pay_amount"));
    f.addProperty("effective_order_count", num(sum, "efc_order_cnt"));
    f.addProperty("effective_estimated_commission", num(sum, "efc_estimated_total_commission"));
    return f;
  }

  // ---------------------------------------------------------------- shared (分享赚钱) orders

  /** The shared orders of the wallet with their dates filled in (pay_success_time_str, date). */
  private static List<JsonObject> shareOrders(StubServer s, JsonObject user, String wallet) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : owned(s, "share_orders", user)) {
      JsonObject o = e.getAsJsonObject().deepCopy();
      if (!str(o, "wallet_type").equals(wallet == null ? "" : wallet)) {
        continue;
      }
      LocalDate day = LocalDate.now().minusDays(num(o, "days_ago"));
      o.addProperty("date", day.format(DAY));
      o.addProperty("pay_success_time_str", day.format(DAY) + String.format(Locale.ROOT, " %02d:00:00", num(o, "hour")));
      o.addProperty("pay_success_time", String.valueOf(day.atTime((int) num(o, "hour"), 0)
          .atZone(ZoneId.systemDefault()).toEpochSecond()));
      for (String f : new String[] {"confirm_time_str", "shop_icon", "shop_id", "url", "product_id"}) {
        if (!o.has(f)) {
          o.addProperty(f, "");
        }
      }
      out.add(o);
    }
    out.sort(Comparator.comparing((JsonObject o) -> str(o, "pay_success_time_str")).reversed());
    return out;
  }

  /**
   * Statistics of the range (empty = all): sales, orders and commission in total, of the settled
   * (SETTLE) orders, the commission waiting for settlement, refunds, and the daily sales trend.
   */
  private static JsonObject shareStatistics(StubServer s, JsonObject user, StubServer.Request req, String wallet) {
    String start = req.param("start_time");
    String end = req.param("end_time");
    double sales = 0;
    double commission = 0;
    double settleSales = 0;
    double settleCommission = 0;
    double waiting = 0;
    double refundCommission = 0;
    int orders = 0;
    int settleOrders = 0;
    int refunds = 0;
    Map<String, Double> trend = new LinkedHashMap<>();
    List<JsonObject> found = shareOrders(s, user, wallet);
    for (JsonObject o : found) {
      if (!inRange(str(o, "date"), start, end)) {
        continue;
      }
      // the orders hold cents; the statistics answer yuan
      double amount = dbl(o, "pay_goods_amount") / 100;
      double c = dbl(o, "estimated_commission") / 100;
      String flow = str(o, "flow_point");
      orders++;
      sales += amount;
      commission += c;
      if (flow.equals("SETTLE")) {
        settleOrders++;
        settleSales += amount;
        settleCommission += c;
      } else if (flow.equals("REFUND") || flow.equals("SETTLE_REFUND")) {
        refunds++;
        refundCommission += c;
      } else {
        waiting += c;
      }
      trend.merge(str(o, "date"), amount, Double::sum);
    }
    JsonObject data = new JsonObject();
    data.addProperty("total_sales", round(sales));
    data.addProperty("total_orders", orders);
    data.addProperty("total_commission", round(commission));
    data.addProperty("settle_sales", round(settleSales));
    data.addProperty("settle_orders", settleOrders);
    data.addProperty("settle_commission", round(settleCommission));
    data.addProperty("wait_settle_commission", round(waiting));
    data.addProperty("refund_commission", round(refundCommission));
    data.addProperty("refund_ratio", orders == 0 ? 0 : round(refunds * 100.0 / orders));
    data.addProperty("effective_orders", orders - refunds);
    data.addProperty("effective_sales", (int) Math.round(sales));
    JsonArray points = new JsonArray();
    List<String> days = new ArrayList<>(trend.keySet());
    days.sort(Comparator.naturalOrder());
    for (String d : days) {
      JsonObject p = new JsonObject();
      p.addProperty("time", d.replace("-", ""));
      p.addProperty("sales", round(trend.get(d)));
      points.add(p);
    }
    data.add("trend", points);
    return StubServer.ok(data);
  }

  /**
   * A page of the shared orders of the range: flow_point keeps one status (NOT_SETTLE = every order
   * not settled yet), is_entry 2 keeps the recorded (入账) ones; newest first.
   */
  private static JsonObject shareList(StubServer s, JsonObject user, StubServer.Request req, String wallet) {
    String start = req.param("start_time");
    String end = req.param("end_time");
    String flow = req.param("flow_point");
    int entry = req.intParam("is_entry", 0);
    JsonArray rows = new JsonArray();
    for (JsonObject o : shareOrders(s, user, wallet)) {
      if (!inRange(str(o, "date"), start, end)) {
        continue;
      }
      if ("NOT_SETTLE".equals(flow)) {
        if (str(o, "flow_point").equals("SETTLE")) {
          continue;
        }
      } else if (notEmpty(flow) && !str(o, "flow_point").equals(flow)) {
        continue;
      }
      if (entry == 2 && !str(o, "is_entry").equals("2")) {
        continue;
      }
      rows.add(o);
    }
    return StubServer.ok(HomeRoutes.page(rows, req.intParam("page", 1), req.intParam("size", 10)));
  }

  // ---------------------------------------------------------------- helpers

  private static JsonArray toArray(List<JsonObject> rows) {
    JsonArray out = new JsonArray();
    rows.forEach(out::add);
    return out;
  }

  private static boolean notEmpty(String v) {
    return v != null && !v.isEmpty();
  }

  private static double round(double v) {
    return Math.round(v * 100) / 100.0;
  }

  static String str(JsonObject o, String f) {
    return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
  }

  static long num(JsonObject o, String f) {
    try {
      return o.has(f) && !o.get(f).isJsonNull() ? (long) o.get(f).getAsDouble() : 0;
    } catch (NumberFormatException | UnsupportedOperationException e) {
      return 0;
    }
  }

  static double dbl(JsonObject o, String f) {
    try {
      return o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsDouble() : 0;
    } catch (NumberFormatException | UnsupportedOperationException e) {
      return 0;
    }
  }
}

package com.selvarel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The clips tab (qiepian): the user's authorised star authors (audits) and their messages, the
 * public author page, the workbench (an author's products with filters, sorts and pages, the live
 * state, explanation dates and the check chain first QR / must-do tasks / authorisation /
 * termination / warning), the clip materials of an author (columns and dates, clips by type, date,
 * product, section and sub account, paged; products; preview; the download-v2 / status / confirm
 * steps and the file itself), and the authorisation flow (contact, the user's Douyin accounts,
 * the screenshot upload, the application, its cancel, the verification code, the institution and
 * PID bind steps).
 *
 * Data file sections: "qp_audits" [AuditResponse fields + user_id, status (1 cooperating, 2 in
 * application), auth_status, auth_type, termination_status, termination_content, warning_status,
 * warning_content, first_qr_exist, qr_code, must_done {4 flags}, live {cover, exist}],
 * "qp_public_authors" [the public author cards], "qp_messages" [{id, audit_id, type (0 notice,
 * 1 warning), content, created_at, read_status}], "qp_products" [QpProductResponse fields +
 * qp_author (the star author id), has_clip, created_at], "qp_clips" [{task_id, cooperation_auto_id, cooperation_author_id, clip_type,
 * date, kol_author_id, kol_name, avatar, kol_type, clip_tag, product_id, product_title, title, cover,
 * url, duration, clip_size, room_id, clip_videos}], "qp_columns" {cooperation_auto_id:
 * {aifragment_categorys, can_ai_slice}}, "qp_guide_videos" [the addresses of the authorisation guide
 * videos], "qp_contacts" {user id: QPContactResponse},
 * "qp_accounts" {user id: [AuthAccountResponse]}. The routes write back applications, cancels,
 * codes, bind steps, task and dialog confirmations and download preparation.
 */
final class QiepianRoutes {
  private QiepianRoutes() {}

  /** The code every verification SMS of this server carries. */
  static final String SMS_CODE = "1234";

  static void register(StubServer s) {
    s.route("GET", "/v1/audit/findByUserId", req -> findByUserId(s, req));
    s.route("GET", "/v2/author/findPublicPage", req -> publicPage(s, req));
    s.route("GET", "/v1/message/list", req -> messageList(s, req));
    s.route("GET", "/v1/audit/judgeFirstAudit", req -> judgeFirstAudit(s, req));
    // workbench
    s.route("GET", "/v4/cooperationProduct/findPageByAuthorId", req -> productPage(s, req));
    s.route("GET", "/v1/cooperationProduct/findExplanationTime", req -> explanationTime(s, req));
    s.route("GET", "/v1/clipKolLive/existLive", req -> existLive(s, req));
    s.route("GET", "/v1/mustDoneTask/list", req -> mustDone(s, req));
    s.route("POST", "/v1/mustDoneTask/taskAllDone", req -> taskAllDone(s, req));
    s.route("GET", "/v1/audit/firstQr", req -> firstQr(s, req));
    s.route("POST", "/v1/audit/firstQrConfirm", req -> confirm(s, req, "first_qr_exist", true));
    s.route("GET", "/v1/audit/checkAuditAuth", req -> check(s, req, "auth_status", "auth_type"));
    s.route("GET", "/v1/audit/checkAuditTermination", req -> check(s, req, "termination_status", "termination_content"));
    s.route("POST", "/v1/audit/confirmAuditTermination", req -> confirm(s, req, "termination_status", 0));
    s.route("GET", "/v1/audit/checkAuditWarning", req -> check(s, req, "warning_status", "warning_content"));
    s.route("POST", "/v1/audit/confirmAuditWarning", req -> confirm(s, req, "warning_status", 0));
    // clip materials
    s.route("GET", "/v1/clipKolLive/getSelectColumn", req -> selectColumn(s, req));
    s.route("GET", "/v3/clipKolLive/findClipsByAuthorId", req -> clips(s, req));
    s.route("GET", "/v1/clikKolLive/allProductInfoList", req -> clipProducts(s, req));
    s.route("GET", "/v1/clipKolLive/getRoomIdByDate", req -> roomId(s, req));
    s.route("GET", "/v1/clip/clip/preview", req -> preview(s, req));
    s.route("GET", "/v1/clip/clip/download-v2", req -> downloadPrepare(s, req));
    s.route("GET", "/v1/clip/clip/download-status", req -> downloadStatus(s, req));
    s.route("GET", "/v1/clip/clip/download-confirm", req -> downloadConfirm(s, req));
    for (JsonElement e : s.list("qp_clips")) {
      String file = str(e.getAsJsonObject(), "url");
      if (file.contains("://")) {
        String path = file.substring(file.indexOf('/', file.indexOf("://") + 3));
        s.route("GET", path, req -> "clip video bytes of " + path);
      }
    }
    // The authorisation guide videos; their paths come percent-encoded, as the app's client sends them.
    for (JsonElement e : s.list("qp_guide_videos")) {
      String path = URI.create(URI.create(e.getAsString()).toASCIIString()).getRawPath();
      s.route("GET", path, req -> "guide video bytes of " + path);
    }
    // authorisation
    s.route("GET", "/v1/contact/getContact", req -> contact(s, req));
    s.route("GET", "/v1/audit/authorList", req -> accounts(s, req));
    s.route("POST", "/v1/audit/postImg", req -> postImg(s, req));
    s.route("POST", "/v3/audit/addOneByApp", req -> apply(s, req));
    s.route("POST", "/v1/audit/deleteAuditByAuthorId", req -> cancelByAuthor(s, req));
    s.route("POST", "/v1/audit/deleteAudit", req -> cancelAudit(s, req));
    s.route("GET", "/v1/audit-wechat/getUserInfo", req -> userInfo(s, req));
    s.route("POST", "/v1/audit-wechat/sendCode", req -> sendCode(s, req));
    s.route("POST", "/v1/audit-wechat/institutionApplyBind", req -> applyBind(s, req));
    s.route("POST", "/v1/audit-wechat/checkInstitution", req -> step(s, req, 2, 3, "请先在抖音确认账号绑定申请"));
    s.route("POST", "/v1/audit-wechat/checkBindPidByApp", req -> step(s, req, 3, 4, "请先在抖音确认结算账号绑定"));
  }

  // ---- helpers ----

  static String str(JsonObject o, String name) {
    return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
  }

  static double num(JsonObject o, String name) {
    try {
      return o.has(name) && !o.get(name).isJsonNull() ? Double.parseDouble(o.get(name).getAsString()) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private static String p(StubServer.Request req, String name) {
    String v = req.param(name);
    return v == null ? "" : v;
  }

  private static JsonObject notSignedIn() {
    return StubServer.fail(40002, "请先登录");
  }

  /** The audit of this id belonging to the signed-in user, or null. */
  private static JsonObject audit(StubServer s, String user, String auditId) {
    for (JsonElement e : s.list("qp_audits")) {
      JsonObject a = e.getAsJsonObject();
      if (str(a, "id").equals(auditId) && str(a, "user_id").equals(user)) {
        return a;
      }
    }
    return null;
  }

  private static List<JsonObject> auditsOf(StubServer s, String user) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : s.list("qp_audits")) {
      if (str(e.getAsJsonObject(), "user_id").equals(user)) {
        out.add(e.getAsJsonObject());
      }
    }
    return out;
  }

  // ---- audits and messages ----

  /** The user's audits of the given status (1 cooperating, 2 in application), paged. */
  private static synchronized Object findByUserId(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return notSignedIn();
    }
    String status = p(req, "status");
    List<JsonElement> hits = new ArrayList<>();
    for (JsonObject a : auditsOf(s, user)) {
      if (status.isEmpty() || status.equals(str(a, "status"))) {
        hits.add(a);
      }
    }
    return StubServer.ok(HomeRoutes.page(hits, req.intParam("page", 1), req.intParam("size", 100)));
  }

  private static Object publicPage(StubServer s, StubServer.Request req) {
    return StubServer.ok(HomeRoutes.page(s.list("qp_public_authors"), req.intParam("page", 1), req.intParam("size", 10)));
  }

  /** Notices and warnings of an audit: each with its unread count and its latest `size` entries. */
  private static synchronized Object messageList(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return notSignedIn();
    }
    JsonObject a = audit(s, user, p(req, "audit_id"));
    if (a == null) {
      return StubServer.fail(400, "无此合作");
    }
    int size = req.intParam("size", 1);
    JsonObject out = new JsonObject();
    for (int type = 0; type <= 1; type++) {
      List<JsonObject> of = new ArrayList<>();
      for (JsonElement e : s.list("qp_messages")) {
        JsonObject m = e.getAsJsonObject();
        if (str(m, "audit_id").equals(str(a, "id")) && (int) num(m, "type") == type) {
          of.add(m);
        }
      }
      of.sort(Comparator.comparing((JsonObject m) -> str(m, "created_at")).reversed());
      JsonArray list = new JsonArray();
      int unread = 0;
      for (JsonObject m : of) {
        if ((int) num(m, "read_status") == 0) {
          unread++;
        }
        if (list.size() < size) {
          list.add(m);
        }
      }
      JsonObject group = new JsonObject();
      group.add("list", list);
      group.addProperty("unRead", unread);
      out.add(type == 0 ? "notify" : "warring", group);
    }
    return StubServer.ok(out);
  }

  /** True while the user has no cooperating audit yet: the first application shows its guide. */
  private static synchronized Object judgeFirstAudit(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return notSignedIn();
    }
    for (JsonObject a : auditsOf(s, user)) {
      if ("1".equals(str(a, "status"))) {
        return StubServer.ok(false);
      }
    }
    return StubServer.ok(true);
  }

  // ---- workbench ----

  /** An author's products, filtered by word, stock mode, stock, date, clips, first live, new; sorted; paged. */
  private static synchronized Object productPage(StubServer s, StubServer.Request req) {
    String author = p(req, "author_unique_id");
    String word = p(req, "search_str");
    String presell = p(req, "presell_type");
    String media = p(req, "media_type");
    String stock = p(req, "is_stock");
    String explain = p(req, "explain_time");
    String firstLive = p(req, "is_first_live_product");
    String latest = p(req, "is_latest");
    String sort = p(req, "sort");
    List<JsonObject> hits = new ArrayList<>();
    for (JsonElement e : s.list("qp_products")) {
      JsonObject pr = e.getAsJsonObject();
      if (!str(pr, "qp_author").equals(author)) continue;
      if (!word.isEmpty() && !str(pr, "product_name").contains(word)) continue;
      if (!presell.isEmpty() && !"0".equals(presell) && !presell.equals(str(pr, "presell_type"))) continue;
      if ("7".equals(media) && !pr.has("has_clip")) continue;
      if ("1".equals(stock) && num(pr, "stock_num") <= 0) continue;
      if ("2".equals(stock) && num(pr, "stock_num") > 0) continue;
      if (!explain.isEmpty() && !explain.equals(str(pr, "explain_time"))) continue;
      if ("1".equals(firstLive) && !"true".equals(str(pr, "is_first_live_product"))) continue;
      if ("1".equals(latest) && !"true".equals(str(pr, "is_new_product"))) continue;
      hits.add(pr);
    }
    Map<String, String> fields = Map.of("explain_time", "explain_time", "day_volume", "day_volume",
        "day7_volume", "day7_volume", "cos_ratio", "cos_ratio", "latest_room_volume", "latest_room_volume",
        "created_at", "created_at");
    String field = fields.getOrDefault(sort, "explain_time");
    if (field.endsWith("_time") || field.equals("created_at")) {
      hits.sort(Comparator.comparing((JsonObject pr) -> str(pr, field)).reversed());
    } else {
      hits.sort(Comparator.comparingDouble((JsonObject pr) -> num(pr, field)).reversed());
    }
    List<JsonElement> copies = new ArrayList<>();
    for (JsonObject pr : hits) {
      JsonObject c = pr.deepCopy();
      if (!c.has("tags")) c.add("tags", new JsonArray());
      c.add("salesList", new JsonArray());
      copies.add(c);
    }
    return StubServer.ok(HomeRoutes.page(copies, req.intParam("page", 1), req.intParam("size", 10)));
  }

  /** The distinct explanation dates of the author's products, earliest first (the calendar reads first as its minimum). */
  private static synchronized Object explanationTime(StubServer s, StubServer.Request req) {
    String author = p(req, "author_id");
    Set<String> dates = new java.util.TreeSet<>();
    for (JsonElement e : s.list("qp_products")) {
      JsonObject pr = e.getAsJsonObject();
      if (str(pr, "qp_author").equals(author) && !str(pr, "explain_time").isEmpty()) {
        dates.add(str(pr, "explain_time"));
      }
    }
    JsonArray out = new JsonArray();
    dates.forEach(out::add);
    return StubServer.ok(out);
  }

  private static JsonObject auditByAutoId(StubServer s, String user, String autoId) {
    for (JsonObject a : auditsOf(s, user)) {
      if (str(a, "cooperation_author_auto_id").equals(autoId)) {
        return a;
      }
    }
    return null;
  }

  private static synchronized Object existLive(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : auditByAutoId(s, user, p(req, "cooperation_auto_id"));
    JsonObject live = a != null && a.has("live") ? a.getAsJsonObject("live") : new JsonObject();
    JsonObject res = new JsonObject();
    res.addProperty("cover", str(live, "cover"));
    JsonObject out = new JsonObject();
    out.add("res", res);
    out.addProperty("exist", "true".equals(str(live, "exist")));
    return StubServer.ok(out);
  }

  private static synchronized Object mustDone(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : auditByAutoId(s, user, p(req, "cooperation_author_id"));
    if (a == null) {
      return StubServer.fail(400, "无此合作");
    }
    return StubServer.ok(a.has("must_done") ? a.getAsJsonObject("must_done") : new JsonObject());
  }

  /** Marks the four must-do tasks of the author done. */
  private static synchronized Object taskAllDone(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : auditByAutoId(s, user, p(req, "cooperation_author_id"));
    if (a == null) {
      return StubServer.fail(400, "无此合作");
    }
    JsonObject done = new JsonObject();
    for (String k : new String[] {"replace_four_piece_set", "hide_showcase_video", "remove_irrelevant_products", "post_exclusive_link"}) {
      done.addProperty(k, true);
    }
    a.add("must_done", done);
    return StubServer.ok("success");
  }

  private static synchronized Object firstQr(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : audit(s, user, p(req, "audit_id"));
    if (a == null) {
      return StubServer.fail(400, "无此合作");
    }
    JsonObject out = new JsonObject();
    out.addProperty("exist", "true".equals(str(a, "first_qr_exist")));
    out.addProperty("qr_code", str(a, "qr_code"));
    return StubServer.ok(out);
  }

  /** The two fields of an audit that a check dialog reads (status and its type or text). */
  private static synchronized Object check(StubServer s, StubServer.Request req, String status, String detail) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : audit(s, user, p(req, "audit_id"));
    if (a == null) {
      return StubServer.fail(400, "无此合作");
    }
    JsonObject out = new JsonObject();
    out.addProperty(status, (int) num(a, status));
    if (detail.endsWith("_type")) {
      out.addProperty(detail, (int) num(a, detail));
    } else {
      out.addProperty(detail, str(a, detail));
    }
    return StubServer.ok(out);
  }

  /** The user has seen a dialog: its field of the audit takes [value]. */
  private static synchronized Object confirm(StubServer s, StubServer.Request req, String field, Object value) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : audit(s, user, p(req, "audit_id"));
    if (a == null) {
      return StubServer.fail(400, "无此合作");
    }
    if (value instanceof Boolean) {
      a.addProperty(field, (Boolean) value);
    } else {
      a.addProperty(field, (Number) value);
    }
    return StubServer.ok(new JsonObject());
  }

  // ---- clip materials ----

  /** The clips of a star author, named by its auto id or by its author id (callers send either). */
  private static List<JsonObject> clipsOf(StubServer s, String autoId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : s.list("qp_clips")) {
      JsonObject c = e.getAsJsonObject();
      if (!autoId.isEmpty() && (str(c, "cooperation_auto_id").equals(autoId) || str(c, "cooperation_author_id").equals(autoId))) {
        out.add(e.getAsJsonObject());
      }
    }
    return out;
  }

  private static JsonObject clip(StubServer s, String taskId) {
    for (JsonElement e : s.list("qp_clips")) {
      if (str(e.getAsJsonObject(), "task_id").equals(taskId)) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /** The sections of the author and the dates that have clips, latest first. */
  private static synchronized Object selectColumn(StubServer s, StubServer.Request req) {
    String autoId = p(req, "cooperation_auto_id");
    JsonObject column = s.object("qp_columns").has(autoId) ? s.object("qp_columns").getAsJsonObject(autoId) : null;
    if (column == null) {
      return StubServer.fail(400, "暂无该达人的切片素材");
    }
    Set<String> dates = new java.util.TreeSet<>(Comparator.reverseOrder());
    for (JsonObject c : clipsOf(s, autoId)) {
      dates.add(str(c, "date"));
    }
    JsonObject out = new JsonObject();
    out.add("aifragment_categorys", column.has("aifragment_categorys") ? column.get("aifragment_categorys") : new JsonArray());
    out.addProperty("can_ai_slice", "true".equals(str(column, "can_ai_slice")));
    JsonArray list = new JsonArray();
    dates.forEach(list::add);
    out.add("date", list);
    return StubServer.ok(out);
  }

  /**
   * Clips of the author by type, product, date, sections (comma list of clip_tag) and sub account,
   * latest first, one page of them grouped by date and then by account.
   */
  private static synchronized Object clips(StubServer s, StubServer.Request req) {
    String type = p(req, "clip_type");
    String product = p(req, "product_id");
    String date = p(req, "date");
    String tags = p(req, "clip_tag");
    String kol = p(req, "sub_dy_uid");
    List<JsonObject> hits = new ArrayList<>();
    for (JsonObject c : clipsOf(s, p(req, "cooperation_auto_id"))) {
      if (!type.isEmpty() && !type.equals(str(c, "clip_type"))) continue;
      if (!product.isEmpty() && !product.equals(str(c, "product_id"))) continue;
      if (!date.isEmpty() && !date.equals(str(c, "date"))) continue;
      if (!tags.isEmpty() && !List.of(tags.split(",")).contains(str(c, "clip_tag"))) continue;
      if (!kol.isEmpty() && !kol.equals(str(c, "kol_author_id"))) continue;
      hits.add(c);
    }
    hits.sort(Comparator.comparing((JsonObject c) -> str(c, "date")).reversed()
        .thenComparing(c -> str(c, "task_id")));
    int page = req.intParam("page", 1);
    int size = req.intParam("size", 10);
    Map<String, Map<String, JsonObject>> byDate = new LinkedHashMap<>();
    for (int i = Math.max(0, (page - 1) * size); i < Math.min(hits.size(), page * size); i++) {
      JsonObject c = hits.get(i);
      JsonObject group = byDate.computeIfAbsent(str(c, "date"), d -> new LinkedHashMap<>())
          .computeIfAbsent(str(c, "kol_author_id"), k -> {
            JsonObject g = new JsonObject();
            g.addProperty("avatar", str(c, "avatar"));
            g.addProperty("kol_name", str(c, "kol_name"));
            g.addProperty("kol_type", (int) num(c, "kol_type"));
            g.add("list", new JsonArray());
            return g;
          });
      JsonObject item = new JsonObject();
      for (String f : new String[] {"task_id", "title", "cover", "url", "product_id", "clip_tag", "room_id", "date"}) {
        item.addProperty(f, str(c, f));
      }
      item.addProperty("duration", (long) num(c, "duration"));
      item.addProperty("clip_size", (long) num(c, "clip_size"));
      group.getAsJsonArray("list").add(item);
    }
    JsonArray out = new JsonArray();
    byDate.forEach((d, groups) -> {
      JsonObject day = new JsonObject();
      day.addProperty("date", d);
      JsonArray list = new JsonArray();
      groups.values().forEach(list::add);
      day.add("clip_resp_kol_groups", list);
      out.add(day);
    });
    return StubServer.ok(out);
  }

  /** The products that have clips of the author (on the date when one is given) whose title has the word. */
  private static synchronized Object clipProducts(StubServer s, StubServer.Request req) {
    String date = p(req, "date");
    String word = p(req, "keyword");
    Set<String> seen = new LinkedHashSet<>();
    JsonArray out = new JsonArray();
    for (JsonObject c : clipsOf(s, p(req, "cooperation_auto_id"))) {
      String id = str(c, "product_id");
      if (id.isEmpty() || (!date.isEmpty() && !date.equals(str(c, "date")))) continue;
      if (!word.isEmpty() && !str(c, "product_title").contains(word)) continue;
      if (seen.add(id)) {
        JsonObject pr = new JsonObject();
        pr.addProperty("product_id", id);
        pr.addProperty("product_title", str(c, "product_title"));
        pr.addProperty("image_url", str(c, "cover"));
        out.add(pr);
      }
    }
    return StubServer.ok(out);
  }

  private static synchronized Object roomId(StubServer s, StubServer.Request req) {
    String date = p(req, "date");
    for (JsonObject c : clipsOf(s, p(req, "cooperation_auto_id"))) {
      if ((date.isEmpty() || date.equals(str(c, "date"))) && !str(c, "room_id").isEmpty()) {
        return StubServer.ok(str(c, "room_id"));
      }
    }
    return StubServer.ok("");
  }

  private static synchronized Object preview(StubServer s, StubServer.Request req) {
    JsonObject c = clip(s, p(req, "task_id"));
    if (c == null) {
      return StubServer.fail(400, "素材不存在");
    }
    JsonObject out = new JsonObject();
    out.add("clip_videos", c.has("clip_videos") ? c.get("clip_videos") : new JsonArray());
    out.addProperty("duration", (long) num(c, "duration"));
    out.addProperty("url", str(c, "url"));
    return StubServer.ok(out);
  }

  /** Starts preparing the clip's file; it is ready at the next status request. */
  private static synchronized Object downloadPrepare(StubServer s, StubServer.Request req) {
    if (HomeRoutes.userOf(s, req) == null) {
      return notSignedIn();
    }
    JsonObject c = clip(s, p(req, "task_id"));
    if (c == null) {
      return StubServer.fail(400, "素材不存在");
    }
    c.addProperty("download_step", 1);
    JsonObject out = new JsonObject();
    out.addProperty("task_id", str(c, "task_id"));
    return StubServer.ok(out);
  }

  /** Status 1 while preparing (the first request), then 2 once the file is ready. */
  private static synchronized Object downloadStatus(StubServer s, StubServer.Request req) {
    JsonObject c = clip(s, p(req, "task_id"));
    if (c == null || num(c, "download_step") < 1) {
      return StubServer.fail(400, "请先发起下载");
    }
    int step = (int) num(c, "download_step");
    c.addProperty("download_step", Math.min(step + 1, 2));
    JsonObject task = new JsonObject();
    task.addProperty("task_id", str(c, "task_id"));
    task.addProperty("status", step >= 2 ? 2 : 1);
    JsonArray list = new JsonArray();
    list.add(task);
    JsonObject out = new JsonObject();
    out.add("task_list", list);
    return StubServer.ok(out);
  }

  private static synchronized Object downloadConfirm(StubServer s, StubServer.Request req) {
    JsonObject c = clip(s, p(req, "task_id"));
    if (c == null || num(c, "download_step") < 2) {
      return StubServer.fail(400, "文件尚未准备好");
    }
    JsonObject out = new JsonObject();
    out.addProperty("url", str(c, "url"));
    return StubServer.ok(out);
  }

  // ---- authorisation ----

  private static synchronized Object contact(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return notSignedIn();
    }
    JsonObject contacts = s.object("qp_contacts");
    return contacts.has(user) ? StubServer.ok(contacts.get(user)) : StubServer.fail(400, "暂无联系人信息");
  }

  /** The user's authorised Douyin accounts; one in application or cooperation shows that state. */
  private static synchronized Object accounts(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return notSignedIn();
    }
    JsonObject all = s.object("qp_accounts");
    List<JsonElement> out = new ArrayList<>();
    if (all.has(user)) {
      for (JsonElement e : all.getAsJsonArray(user)) {
        JsonObject acc = e.getAsJsonObject().deepCopy();
        for (JsonObject a : auditsOf(s, user)) {
          if (str(a, "author_id").equals(str(acc, "author_id"))) {
            boolean cooperating = "1".equals(str(a, "status"));
            acc.addProperty("cooperation_status", cooperating ? 2 : 1);
            acc.addProperty("cooperation_status_str", cooperating ? "合作中" : "申请中");
            acc.addProperty("cooperation_author_name", str(a, "cooperation_author_name"));
          }
        }
        out.add(acc);
      }
    }
    return StubServer.ok(HomeRoutes.page(out, 1, 100));
  }

  /** The uploaded screenshot (multipart part "img") is kept under a new address. */
  private static synchronized Object postImg(StubServer s, StubServer.Request req) {
    if (HomeRoutes.userOf(s, req) == null) {
      return notSignedIn();
    }
    if (req.body == null || !req.body.contains("name=\"img\"")) {
      return StubServer.fail(400, "请上传结算账号生效截图");
    }
    JsonArray uploads = s.list("qp_uploads");
    String file = "https://cdn.example/qp/upload/" + (uploads.size() + 1) + ".png";
    uploads.add(file);
    JsonObject out = new JsonObject();
    out.addProperty("file", file);
    return StubServer.ok(out);
  }

  /** A new application (status 2, service step 1) of the chosen account for the star author. */
  private static synchronized Object apply(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return notSignedIn();
    }
    String authorId = p(req, "author_id");
    String star = p(req, "cooperation_author_id");
    if (authorId.isEmpty() || star.isEmpty() || p(req, "settle_url").isEmpty()) {
      return StubServer.fail(400, "资料不完整");
    }
    if (!p(req, "dy_telephone").matches("1\\d{10}")) {
      return StubServer.fail(400, "手机号格式不正确");
    }
    for (JsonObject a : auditsOf(s, user)) {
      if (str(a, "author_id").equals(authorId)) {
        return StubServer.fail(78906, "该抖音号已申请过" + str(a, "cooperation_author_name") + "的直播切片");
      }
    }
    JsonObject starCard = null;
    for (JsonElement e : s.list("qp_public_authors")) {
      if (str(e.getAsJsonObject(), "id").equals(star)) {
        starCard = e.getAsJsonObject();
      }
    }
    JsonObject a = new JsonObject();
    String id = String.valueOf(9000 + s.list("qp_audits").size() + 1);
    a.addProperty("id", id);
    a.addProperty("audit_id", id);
    a.addProperty("user_id", Integer.parseInt(user));
    a.addProperty("status", 2);
    a.addProperty("service_status", 1);
    a.addProperty("author_id", authorId);
    a.addProperty("author_name", p(req, "author_name"));
    a.addProperty("author_unique_id", p(req, "author_unique_id"));
    a.addProperty("dy_telephone", p(req, "dy_telephone"));
    a.addProperty("settle_url", p(req, "settle_url"));
    a.addProperty("contact", p(req, "contact"));
    a.addProperty("wechat_number", p(req, "wechat_number"));
    a.addProperty("telephone", p(req, "telephone"));
    a.addProperty("cooperation_author_id", star);
    a.addProperty("cooperation_author_name", str(starCard, "author_name"));
    a.addProperty("cooperation_author_avatar", str(starCard, "avatar"));
    a.addProperty("rate", 20);
    a.addProperty("bind_period", "2592000000");
    s.list("qp_audits").add(a);
    return StubServer.ok(id);
  }

  private static synchronized Object cancelByAuthor(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return notSignedIn();
    }
    return remove(s, user, "author_id", p(req, "author_id"));
  }

  private static synchronized Object cancelAudit(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    if (user == null) {
      return notSignedIn();
    }
    return remove(s, user, "id", p(req, "audit_id"));
  }

  /** Removes the user's applications (status 2) whose field has the value; cooperations stay. */
  private static Object remove(StubServer s, String user, String field, String value) {
    JsonArray audits = s.list("qp_audits");
    boolean removed = false;
    for (int i = audits.size() - 1; i >= 0; i--) {
      JsonObject a = audits.get(i).getAsJsonObject();
      if (str(a, "user_id").equals(user) && str(a, field).equals(value) && "2".equals(str(a, "status"))) {
        audits.remove(i);
        removed = true;
      }
    }
    return removed ? StubServer.ok(new JsonObject()) : StubServer.fail(400, "没有可取消的申请");
  }

  private static synchronized Object userInfo(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : audit(s, user, p(req, "audit_id"));
    if (a == null) {
      return StubServer.fail(400, "无此申请");
    }
    JsonObject out = new JsonObject();
    for (String f : new String[] {"id", "author_id", "author_name", "author_unique_id", "bind_period", "bind_start_time",
        "cooperation_author_id", "cooperation_author_name", "dy_telephone", "reject_text"}) {
      out.addProperty(f, str(a, f));
    }
    out.addProperty("rate", (int) num(a, "rate"));
    out.addProperty("service_status", (int) num(a, "service_status"));
    out.addProperty("cooperation_status", (int) num(a, "status"));
    out.addProperty("user_id", Integer.parseInt(user));
    return StubServer.ok(out);
  }

  /** Sends the verification code to the account's phone (this server's code is always SMS_CODE). */
  private static synchronized Object sendCode(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : audit(s, user, p(req, "audit_id"));
    if (a == null) {
      return StubServer.fail(400, "无此申请");
    }
    a.addProperty("sms_code", SMS_CODE);
    return StubServer.ok(new JsonObject());
  }

  /** The code sent for the application moves it to step 2 (the Douyin account bind). */
  private static synchronized Object applyBind(StubServer s, StubServer.Request req) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : audit(s, user, p(req, "audit_id"));
    if (a == null) {
      return StubServer.fail(400, "无此申请");
    }
    if (str(a, "sms_code").isEmpty() || !str(a, "sms_code").equals(p(req, "code"))) {
      return StubServer.fail(400, "验证码错误");
    }
    a.addProperty("service_status", 2);
    return StubServer.ok(new JsonObject());
  }

  /** A bind step: the application must be at [from]; it moves on to [to] (4 makes it a cooperation). */
  private static synchronized Object step(StubServer s, StubServer.Request req, int from, int to, String notYet) {
    String user = HomeRoutes.userOf(s, req);
    JsonObject a = user == null ? null : audit(s, user, p(req, "audit_id"));
    if (a == null) {
      return StubServer.fail(400, "无此申请");
    }
    if ((int) num(a, "service_status") < from) {
      return StubServer.fail(400, notYet);
    }
    a.addProperty("service_status", to);
    if (to >= 4) {
      a.addProperty("status", 1);
    }
    return StubServer.ok("success");
  }
}

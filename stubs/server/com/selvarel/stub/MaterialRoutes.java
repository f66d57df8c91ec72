package com.selvarel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Materials, categories and notices: the materials tab (list with its filters, sorts and pages, also
 * searched by word), a material's detail, its video and image materials, creative inspiration,
 * subscribing, the report of views and downloads, the media files downloaded; the category tree and
 * its fuzzy search; a notice's detail.
 *
 * Data file sections: "materials" [{tg_id, material_id, material_name, material_belong (1 original,
 * 2 merchant), category, video_count, photo_count, download_start_time_stamp, lingqu_author_count,
 * app_subscribe_status, permission, shelf_status, final_status, user_download_status, product_info
 * {..., cos_ratio, title, sell_point}, tag_info, image_tag_info, video_info, ...}], "material_videos"
 * [{video_id, material_id, tag_id, cover_url, video_url, video_size, ...}], "inspirations"
 * {product_id: [AwemeInfo]}, "categories" [{id, cat_name, sub_categories}], "notices" [{id, title,
 * content, msg_type, push_time, author_list, product_list, snapshot_id (of the window product it was
 * raised for)}]. The routes write back subscriptions, viewed and downloaded flags, and a notice's
 * "is_read".
 */
final class MaterialRoutes {
  private MaterialRoutes() {}

  static void register(StubServer s) {
    // The material endpoints live on the zc host, which in stage and release carries a /zc prefix.
    for (String zc : new String[] {"", "/zc"}) {
      s.route("GET", zc + "/v1/material/list", req -> materialList(s, req));
      s.route("GET", zc + "/v1/auth/material/detail", req -> materialDetail(s, req));
      s.route("GET", zc + "/v1/auth/material/video/list", req -> videoList(s, req));
      s.route("POST", zc + "/v1/callback/material/video/action_report", req -> actionReport(s, req));
    }
    s.route("GET", "/v1/material/inspiration", req -> inspiration(s, req));
    s.route("GET", "/v1/product/detail/intro", req -> productIntro(s, req));
    s.route("POST", "/v1/origin-material/subscribe", req -> subscribe(s, req));
    s.route("GET", "/v1/common/category/list", req -> categoryList(s, req));
    s.route("GET", "/v1/common/category/fuzzyCategory", req -> fuzzyCategory(s, req));
    s.route("POST", "/v1/product/monitor/detail", req -> noticeDetail(s, req));
    // The media files the detail screen downloads: a few bytes made here stand for each video or picture.
    for (JsonElement e : s.list("material_videos")) {
      s.route("GET", URI.create(str(e.getAsJsonObject(), "video_url")).getPath(), req -> "media " + req.path);
    }
  }

  // ---- materials ----

  private static String str(JsonObject o, String name) {
    return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
  }

  private static double num(JsonObject o, String name) {
    try {
      return o.has(name) && !o.get(name).isJsonNull() ? Double.parseDouble(o.get(name).getAsString()) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private static JsonObject material(StubServer s, int tgId) {
    for (JsonElement e : s.list("materials")) {
      if (e.getAsJsonObject().get("tg_id").getAsInt() == tgId) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  /** Filters by source, category, type (2 with videos, 3 with pictures) and word, sorts, then pages. */
  private static synchronized Object materialList(StubServer s, StubServer.Request req) {
    String belong = req.param("material_belong");
    String category = req.param("category");
    String type = req.param("material_type");
    String word = req.param("search_str");
    String sortField = req.param("sort_field");
    boolean asc = "asc".equals(req.param("sort_type"));
    List<JsonObject> hits = new ArrayList<>();
    for (JsonElement e : s.list("materials")) {
      JsonObject m = e.getAsJsonObject();
      if (belong != null && !belong.isEmpty() && !"0".equals(belong) && !belong.equals(str(m, "material_belong"))) {
        continue;
      }
      if (category != null && !category.isEmpty() && !category.equals(str(m, "category"))) {
        continue;
      }
      if ("2".equals(type) && num(m, "video_count") <= 0 || "3".equals(type) && num(m, "photo_count") <= 0) {
        continue;
      }
      if (word != null && !word.isEmpty()) {
        String title = m.has("product_info") ? str(m.getAsJsonObject("product_info"), "title") : "";
        if (!str(m, "material_name").contains(word) && !title.contains(word)) {
          continue;
        }
      }
      hits.add(inCents(m));
    }
    if (sortField != null && !sortField.isEmpty()) {
      Comparator<JsonObject> by = Comparator.comparingDouble(m -> sortValue(m, sortField));
      hits.sort(asc ? by : by.reversed());
    }
    return StubServer.ok(page(hits, req.intParam("page", 1), req.intParam("size", 10)));
  }

  /** A copy of the material whose product has its money fields in cents, as the app reads them (yuan in the data). */
  private static JsonObject inCents(JsonObject m) {
    if (!m.has("product_info") || !m.get("product_info").isJsonObject()) {
      return m;
    }
    JsonObject c = m.deepCopy();
    JsonObject p = c.getAsJsonObject("product_info");
    for (String f : new String[] {"activity_price", "activity_cos_fee", "kol_cos_fee", "cos_fee", "price"}) {
      if (p.has(f)) {
        p.addProperty(f, HomeRoutes.cents(p, f));
      }
    }
    return c;
  }

  private static double sortValue(JsonObject m, String field) {
    switch (field) {
      case "download_start_time":
        return num(m, "download_start_time_stamp");
      case "cos_ratio":
        return m.has("product_info") ? num(m.getAsJsonObject("product_info"), "cos_ratio") : 0;
      default:
        return num(m, field);
    }
  }

  static JsonObject page(List<JsonObject> all, int page, int size) {
    JsonArray list = new JsonArray();
    int from = Math.max(0, (page - 1) * size);
    for (int i = from; i < Math.min(all.size(), from + size); i++) {
      list.add(all.get(i));
    }
    JsonObject info = new JsonObject();
    info.addProperty("page", page);
    info.addProperty("size", size);
    info.addProperty("total_count", all.size());
    info.addProperty("total_page", (all.size() + size - 1) / size);
    JsonObject data = new JsonObject();
    data.add("list", list);
    data.add("page_info", info);
    data.addProperty("subscribe_limit", 0);
    return data;
  }

  private static synchronized Object materialDetail(StubServer s, StubServer.Request req) {
    JsonObject m = material(s, req.intParam("material_tg_id", -1));
    if (m == null) {
      return StubServer.fail(404, "素材不存在");
    }
    JsonObject base = new JsonObject();
    base.addProperty("material_id", m.get("material_id").getAsInt());
    base.addProperty("material_tg_id", m.get("tg_id").getAsInt());
    base.addProperty("material_type", req.intParam("material_type", 0));
    base.addProperty("permission", (int) num(m, "permission"));
    base.addProperty("shelf_status", (int) num(m, "shelf_status"));
    base.addProperty("final_status", (int) num(m, "final_status"));
    base.addProperty("user_download_status", (int) num(m, "user_download_status"));
    base.addProperty("down_start_time", (long) num(m, "download_start_time_stamp"));
    base.addProperty("down_status", 1);
    base.addProperty("time_status", 1);
    JsonObject detail = new JsonObject();
    detail.add("base_info", base);
    detail.add("product_info", inCents(m).get("product_info"));
    detail.add("tag_info", m.has("tag_info") ? m.get("tag_info") : new JsonArray());
    detail.add("image_tag_info", m.has("image_tag_info") ? m.get("image_tag_info") : new JsonArray());
    detail.add("video_info", m.get("video_info"));
    return StubServer.ok(detail);
  }

  /** The videos (or pictures) of one tag of a material. */
  private static synchronized Object videoList(StubServer s, StubServer.Request req) {
    String materialId = req.param("material_id");
    String tagId = req.param("tag_id");
    List<JsonObject> hits = new ArrayList<>();
    for (JsonElement e : s.list("material_videos")) {
      JsonObject v = e.getAsJsonObject();
      if (str(v, "material_id").equals(materialId) && str(v, "tag_id").equals(tagId)) {
        hits.add(v);
      }
    }
    return StubServer.ok(page(hits, req.intParam("page", 1), req.intParam("size", 50)));
  }

  private static Object inspiration(StubServer s, StubServer.Request req) {
    JsonObject all = s.object("inspirations");
    String productId = req.param("product_id");
    JsonObject data = new JsonObject();
    data.add("aweme_info", productId != null && all.has(productId) ? all.get(productId) : new JsonArray());
    return StubServer.ok(data);
  }

  /**
   * A material product's selling points: the query comes encrypted in "encode", the answer is the
   * encrypted JSON of the intro; a product without them answers no data.
   */
  private static Object productIntro(StubServer s, StubServer.Request req) {
    String id = StubServer.parseQuery(HomeRoutes.decrypt(req.param("encode"))).get("product_id");
    for (JsonElement e : s.list("materials")) {
      JsonObject p = e.getAsJsonObject().getAsJsonObject("product_info");
      if (str(p, "product_id").equals(id) && !str(p, "sell_point").isEmpty()) {
        JsonObject intro = new JsonObject();
        intro.addProperty("good_id", id);
        intro.addProperty("sell_point", str(p, "sell_point"));
        intro.add("detail_images", new JsonArray());
        intro.add("service_items", new JsonArray());
        return StubServer.ok(HomeRoutes.encrypt(intro.toString()));
      }
    }
    return StubServer.ok(JsonNull.INSTANCE);
  }

  /** app_status 1 subscribes, 2 cancels; only materials not yet open for download take subscriptions. */
  private static synchronized Object subscribe(StubServer s, StubServer.Request req) {
    JsonObject m = material(s, req.intParam("tg_id", -1));
    if (m == null) {
      return StubServer.fail(404, "素材不存在");
    }
    int status = req.intParam("app_status", 0);
    if (status != 1 && status != 2) {
      return StubServer.fail(400, "参数错误");
    }
    m.addProperty("app_subscribe_status", status == 1 ? 1 : 0);
    return StubServer.ok(status == 1 ? "订阅成功" : "已取消订阅");
  }

  /** action 3 marks a video viewed, 1 downloaded (and the material downloaded by the user). */
  private static synchronized Object actionReport(StubServer s, StubServer.Request req) {
    JsonObject body = req.json();
    if (body == null || !body.has("list")) {
      return StubServer.fail(400, "参数错误");
    }
    int downloads = 0;
    for (JsonElement e : body.getAsJsonArray("list")) {
      JsonObject action = e.getAsJsonObject();
      for (JsonElement v : s.list("material_videos")) {
        JsonObject video = v.getAsJsonObject();
        if (video.get("video_id").getAsInt() != action.get("video_id").getAsInt()) {
          continue;
        }
        if (action.get("action").getAsInt() == 3) {
          video.addProperty("user_view_status", 1);
        } else if (action.get("action").getAsInt() == 1) {
          video.addProperty("user_download_status", 1);
          downloads++;
          for (JsonElement me : s.list("materials")) {
            JsonObject m = me.getAsJsonObject();
            if (m.get("material_id").getAsInt() == video.get("material_id").getAsInt()) {
              m.addProperty("user_download_status", 1);
            }
          }
        }
      }
    }
    JsonObject tip = new JsonObject();
    tip.addProperty("type", downloads > 0 ? 2 : 0);
    tip.addProperty("title", downloads > 0 ? "下载素材" : "");
    tip.addProperty("score", downloads);
    JsonObject data = new JsonObject();
    data.add("score_tip", tip);
    return StubServer.ok(data);
  }

  // ---- categories ----

  /** The tree cut to [deep] levels. */
  private static Object categoryList(StubServer s, StubServer.Request req) {
    return StubServer.ok(cut(s.list("categories"), req.intParam("deep", 3)));
  }

  private static JsonArray cut(JsonArray level, int deep) {
    JsonArray out = new JsonArray();
    for (JsonElement e : level) {
      JsonObject c = e.getAsJsonObject().deepCopy();
      JsonArray subs = c.has("sub_categories") ? c.getAsJsonArray("sub_categories") : new JsonArray();
      c.add("sub_categories", deep > 0 ? cut(subs, deep - 1) : new JsonArray());
      out.add(c);
    }
    return out;
  }

  /** Every category whose name holds the word, with its path of ids and names from the root. */
  private static Object fuzzyCategory(StubServer s, StubServer.Request req) {
    String word = req.param("keyword");
    JsonArray out = new JsonArray();
    if (word != null && !word.isEmpty()) {
      find(s.list("categories"), word, "", "", "", 0, out);
    }
    return StubServer.ok(out);
  }

  private static void find(JsonArray level, String word, String parentId, String idPath, String labelPath,
      int depth, JsonArray out) {
    for (JsonElement e : level) {
      JsonObject c = e.getAsJsonObject();
      String id = str(c, "id");
      String name = str(c, "cat_name");
      String ids = idPath.isEmpty() ? id : idPath + "," + id;
      String labels = labelPath.isEmpty() ? name : labelPath + "/" + name;
      if (name.contains(word)) {
        JsonObject hit = new JsonObject();
        hit.addProperty("id", id);
        hit.addProperty("cat_name", name);
        hit.add("sub_categories", new JsonArray());
        hit.addProperty("level", depth);
        hit.addProperty("parent_id", parentId);
        hit.addProperty("id_path", ids);
        hit.addProperty("label", name);
        hit.addProperty("label_path", labels);
        out.add(hit);
      }
      if (c.has("sub_categories")) {
        find(c.getAsJsonArray("sub_categories"), word, id, ids, labels, depth + 1, out);
      }
    }
  }

  // ---- notices ----

  /**
   * A notice with its products, those of one account when author_id is given; reading marks it read.
   * With title_type 1 the id is the snapshot_id of the window product the notice was raised for.
   */
  private static synchronized Object noticeDetail(StubServer s, StubServer.Request req) {
    String id = req.param("id");
    String key = req.intParam("title_type", 0) == 1 ? "snapshot_id" : "id";
    String authorId = req.param("author_id");
    for (JsonElement e : s.list("notices")) {
      JsonObject n = e.getAsJsonObject();
      if (!str(n, key).equals(id)) {
        continue;
      }
      n.addProperty("is_read", 1);
      List<JsonObject> products = new ArrayList<>();
      for (JsonElement p : n.getAsJsonArray("product_list")) {
        JsonObject product = p.getAsJsonObject();
        if (authorId == null || authorId.isEmpty() || authorId.equals(str(product, "author_id"))) {
          products.add(product);
        }
      }
      JsonObject paged = page(products, req.intParam("page", 1), req.intParam("size", 100));
      JsonObject detail = JsonParser.parseString(n.toString()).getAsJsonObject();
      detail.add("product_list", paged.get("list"));
      detail.addProperty("product_count", products.size());
      return StubServer.ok(detail);
    }
    return StubServer.fail(404, "通知不存在");
  }
}

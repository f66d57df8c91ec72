/*
 * Converts HotProductBean to and from a JSON object with seventeen string keys, using Moshi.
 * fromJson reads keys in any order and matches each against options by index. It parses the value
 * through one of two String adapters and clears that index's bit in a mask. It then builds the
 * bean either through the primary constructor or through a cached reflective defaults constructor.
 * toJson writes all seventeen keys in a fixed order. The order of names in options, the when
 * branch indices and the mask bits must stay aligned.
 */
package com.selvarel.chanxuan.net.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotProductBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HotProductBean>() {
  /**
   * The position of each name is both the index selectName returns and the mask0 bit cleared for
   * it; for example "page" is index 15, so its branch ANDs with 0xffff7fff, which clears bit 15.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category",
      "activety_price", "rank_type", "price_min", "price_max", "ratio_min", "ratio_max",
      "most_live_volume", "most_aweme_volume", "most_other_volume", "cmm_cid", "cmm_cid_snd",
      "bring_type", "need_recommend_reason", "need_tag_list", "page", "size")

  /**
   * Used only for category, the one property where a JSON null is kept as null instead of raising
   * an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "category")

  /**
   * Shared by the sixteen non-null keys; a null it returns is turned into an unexpectedNull
   * JsonDataException at each call site, naming the property and the reader path.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activety_price")

  @Volatile
  private var constructorRef: Constructor<HotProductBean>? = null

  /**
   * Capacity 36 is the exact length of "GeneratedJsonAdapter(HotProductBean)": 21 + 14 + 1
   * characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HotProductBean").append(')') }

  /**
   * The locals start as null, so presence is tracked by mask0 alone; this matters because category
   * may legitimately be null.
   */
  public override fun fromJson(reader: JsonReader): HotProductBean {
    var category: String? = null
    var activety_price: String? = null
    var rank_type: String? = null
    var price_min: String? = null
    var price_max: String? = null
    var ratio_min: String? = null
    var ratio_max: String? = null
    var most_live_volume: String? = null
    var most_aweme_volume: String? = null
    var most_other_volume: String? = null
    var cmm_cid: String? = null
    var cmm_cid_snd: String? = null
    var bring_type: String? = null
    var need_recommend_reason: String? = null
    var need_tag_list: String? = null
    var page: String? = null
    var size: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          category = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // present and is passed through rather than replaced by a default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          activety_price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activety_price",
              "activety_price", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          rank_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank_type",
              "rank_type", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          price_min = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price_min",
              "price_min", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          price_max = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price_max",
              "price_max", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          ratio_min = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratio_min",
              "ratio_min", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ratio_max = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratio_max",
              "ratio_max", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          most_live_volume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("most_live_volume",
              "most_live_volume", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          most_aweme_volume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("most_aweme_volume",
              "most_aweme_volume", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          most_other_volume = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("most_other_volume",
              "most_other_volume", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          cmm_cid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cmm_cid",
              "cmm_cid", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          cmm_cid_snd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cmm_cid_snd",
              "cmm_cid_snd", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          bring_type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bring_type",
              "bring_type", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          need_recommend_reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("need_recommend_reason",
              "need_recommend_reason", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          need_tag_list = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("need_tag_list",
              "need_tag_list", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          page = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
              reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
              reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName must come before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 is -1 with bits 0 to 16 cleared, meaning each key appeared at least once; a
    // repeated key only overwrites the earlier value. In this branch the as String casts cannot
    // fail, because each non-null value already passed its null check.
    if (mask0 == 0xfffe0000.toInt()) {
      // Every property was present, so the primary constructor can be called directly.
      return HotProductBean(
          category = category,
          activety_price = activety_price as String,
          rank_type = rank_type as String,
          price_min = price_min as String,
          price_max = price_max as String,
          ratio_min = ratio_min as String,
          ratio_max = ratio_max as String,
          most_live_volume = most_live_volume as String,
          most_aweme_volume = most_aweme_volume as String,
          most_other_volume = most_other_volume as String,
          cmm_cid = cmm_cid as String,
          cmm_cid_snd = cmm_cid_snd as String,
          bring_type = bring_type as String,
          need_recommend_reason = need_recommend_reason as String,
          need_tag_list = need_tag_list as String,
          page = page as String,
          size = size as String
      )
    } else {
      // Missing properties take their defaults through the synthetic defaults constructor.
      val localConstructor: Constructor<HotProductBean> = this.constructorRef
          ?: HotProductBean::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The arguments are the seventeen values, then mask0, where a still-set bit tells the
      // constructor to use that parameter's default, then null for the marker parameter. For
      // example, JSON with only "page" and "size" gives mask0 = 0xfffe7fff, so the other fifteen
      // properties, category included, take their defaults and the nulls passed for them are
      // ignored.
      return localConstructor.newInstance(
          category,
          activety_price,
          rank_type,
          price_min,
          price_max,
          ratio_min,
          ratio_max,
          most_live_volume,
          most_aweme_volume,
          most_other_volume,
          cmm_cid,
          cmm_cid_snd,
          bring_type,
          need_recommend_reason,
          need_tag_list,
          page,
          size,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all seventeen keys in options order; a null category is handed to the writer as null,
   * which Moshi drops unless serializeNulls is enabled.
   */
  public override fun toJson(writer: JsonWriter, value_: HotProductBean?) {
    // A null top-level value is rejected here; callers wrap the adapter with nullSafe() to write
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("activety_price")
    stringAdapter.toJson(writer, value_.activety_price)
    writer.name("rank_type")
    stringAdapter.toJson(writer, value_.rank_type)
    writer.name("price_min")
    stringAdapter.toJson(writer, value_.price_min)
    writer.name("price_max")
    stringAdapter.toJson(writer, value_.price_max)
    writer.name("ratio_min")
    stringAdapter.toJson(writer, value_.ratio_min)
    writer.name("ratio_max")
    stringAdapter.toJson(writer, value_.ratio_max)
    writer.name("most_live_volume")
    stringAdapter.toJson(writer, value_.most_live_volume)
    writer.name("most_aweme_volume")
    stringAdapter.toJson(writer, value_.most_aweme_volume)
    writer.name("most_other_volume")
    stringAdapter.toJson(writer, value_.most_other_volume)
    writer.name("cmm_cid")
    stringAdapter.toJson(writer, value_.cmm_cid)
    writer.name("cmm_cid_snd")
    stringAdapter.toJson(writer, value_.cmm_cid_snd)
    writer.name("bring_type")
    stringAdapter.toJson(writer, value_.bring_type)
    writer.name("need_recommend_reason")
    stringAdapter.toJson(writer, value_.need_recommend_reason)
    writer.name("need_tag_list")
    stringAdapter.toJson(writer, value_.need_tag_list)
    writer.name("page")
    stringAdapter.toJson(writer, value_.page)
    writer.name("size")
    stringAdapter.toJson(writer, value_.size)
    writer.endObject()
  }
}

/*
 * Mutable author, category, preference-key and price range fields, with price_min and price_max
 * defaulting to 0.
 */
package com.selvarel.chanxuan.net.bean

data class PreferenceBean(var author_id: String = "", var category_name:String = "",
                          var origin_preference_key: String = "", var price_max: Int = 0, var price_min: Int = 0
)

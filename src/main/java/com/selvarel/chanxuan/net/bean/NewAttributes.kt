/*
 * Bundles an Event, a replaceable JsonObject ext and an Info, defaulting to a new Info().
 */
package com.selvarel.chanxuan.net.bean

import com.google.gson.JsonObject

data class NewAttributes(
    val event: Event,
    var ext: JsonObject,
    val info: Info = Info()
)

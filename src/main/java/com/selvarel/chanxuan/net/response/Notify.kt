/*
 * Holds a reassignable QPMessage list and an unread count, and is Serializable so instances can be
 * serialized.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class Notify(
    var list: List<QPMessage>,
    val unRead: Int
) : Serializable

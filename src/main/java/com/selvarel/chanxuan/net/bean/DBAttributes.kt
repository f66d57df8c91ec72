/*
 * Serializable event attributes; option value and extension default to empty strings.
 */
package com.selvarel.chanxuan.net.bean

import java.io.Serializable

data class DBAttributes(
    var category: String,
    var action: String,
    var opt_label: String,
    var opt_value: String = "",
    var ext: String = ""
): Serializable

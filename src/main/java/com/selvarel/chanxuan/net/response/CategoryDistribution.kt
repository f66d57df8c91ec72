/*
 * Holds a named category entry with one integer and one float value.
 */
package com.selvarel.chanxuan.net.response

data class CategoryDistribution(
    val name: String,
    val value1:Int,
    val value2:Float
)

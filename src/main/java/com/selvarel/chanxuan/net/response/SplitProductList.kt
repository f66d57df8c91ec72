/*
 * Both properties are var, so product_list can be replaced, and isExpand starts false unless
 * given.
 */
package com.selvarel.chanxuan.net.response

data class SplitProductList(
    var product_list: List<ChangeListProduct>,
    var isExpand: Boolean = false
)

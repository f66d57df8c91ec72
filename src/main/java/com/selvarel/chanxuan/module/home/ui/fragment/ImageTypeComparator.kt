/*
 * Orders elements by image_type after casting both to MainMiniResponse, so any other element type
 * throws ClassCastException.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import com.selvarel.chanxuan.net.response.MainMiniResponse
import java.util.Comparator

class ImageTypeComparator<T> : Comparator<T> {
    override fun compare(grp1: T, grp2: T): Int {
        return compareValues((grp1 as MainMiniResponse).image_type, (grp2 as MainMiniResponse).image_type)
    }
}

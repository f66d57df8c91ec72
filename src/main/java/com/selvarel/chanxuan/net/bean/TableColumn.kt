/*
 * Holds one table column's id, title, image id, width and optional value-to-text formatter, plus
 * mutable selection and click flags.
 */
package com.selvarel.chanxuan.net.bean

import androidx.constraintlayout.widget.ConstraintSet
import java.io.Serializable

/**
 * Width defaults to ConstraintSet.WRAP_CONTENT, so the column sizes to its content.
 */
data class TableColumn(
    val id: String,
    val title: String,
    var isSelected: Boolean = true,
    val imgId: String = "",
    val width: Int = ConstraintSet.WRAP_CONTENT,
    val formatter: ((Any?) -> String)? = null,

    // 默认为true
    var isClickable: Boolean = true
) : Serializable

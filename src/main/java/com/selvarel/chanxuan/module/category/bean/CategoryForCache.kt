/*
 * Holds one category's id, path, level and labels so it can be passed between Android components
 * as a Parcelable. writeToParcel and createFromParcel are a matched pair that must keep the same
 * field order.
 */
package com.selvarel.chanxuan.module.category.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 分类与筛选传递数据。
 */
@Keep
data class CategoryForCache(
    val id: Int,
    val id_path: String,
    val level: Int,
    val label: String,
    val label_path: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "CategoryForCache(id=$id, id_path=$id_path, level=$level, label=$label, label_path=$label_path)"
    }

    /**
     * Writes the fields in the order id, id_path, level, label, label_path. createFromParcel reads
     * them back by position, so any change to this order has to be made there too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(id_path)
        dest.writeInt(level)
        dest.writeString(label)
        dest.writeString(label_path)
    }

    companion object CREATOR : Parcelable.Creator<CategoryForCache> {
        /**
         * Reads the fields back in the order they were written. The non-null assertions throw if a
         * string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) = CategoryForCache(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CategoryForCache>(size)
    }
}

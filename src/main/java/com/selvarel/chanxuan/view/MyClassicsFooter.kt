package com.selvarel.chanxuan.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 * Classic load-more footer whose "no more data" line can be any CharSequence (for example a span
 * with a clickable part) instead of the plain string ClassicsFooter shows.
 */
class MyClassicsFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsFooter(context, attrs) {

    private var nothingText: CharSequence? = null

    val titleText: TextView
        get() = mTitleText

    fun setNothingText(text: CharSequence) {
        nothingText = text
        mTextNothing = text.toString()
        if (mNoMoreData) {
            mTitleText.text = text
        }
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        val result = super.setNoMoreData(noMoreData)
        if (noMoreData) {
            nothingText?.let { mTitleText.text = it }
        }
        return result
    }
}

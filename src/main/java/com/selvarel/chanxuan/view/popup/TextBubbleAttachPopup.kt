package com.selvarel.chanxuan.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.selvarel.chanxuan.R
import com.lxj.xpopup.core.BubbleAttachPopupView

@SuppressLint("ViewConstructor")
class TextBubbleAttachPopup(
    context: Context,
    val content: String
) : BubbleAttachPopupView(context) {

    /**
     * Sets tv_text only after super.onCreate() has run; the view comes from the layout that
     * getImplLayoutId returns.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_text).text = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.text_bubble_attach_popup
    }

}

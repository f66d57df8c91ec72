package com.selvarel.chanxuan.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.databinding.CustomToastBinding

/**
 * 短时间 Toast，使用 Application 的 Context，页面关闭后仍会显示完。
 * null 或空文本不显示。
 */
fun showToast(msg: String?) {
    showToast(App.instance, msg)
}

@JvmName("showToastOf")
fun String?.showToast() {
    showToast(this)
}

@JvmName("showToastWith")
fun showToast(context: Context, msg: String?) {
    if (msg.isNullOrEmpty()) {
        return
    }
    // The Application context lets the toast finish after the calling screen closes.
    Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(msg: String?) {
    showToast(this, msg)
}

/**
 * 屏幕中间显示的自定义样式 Toast（custom_toast 布局）；null 或空文本不显示。
 */
fun showCustomToast(msg: String?) {
    if (msg.isNullOrEmpty()) {
        return
    }
    val context = App.instance
    // Inflated with the Application context, so no Activity theme attributes apply.
    val binding = CustomToastBinding.inflate(LayoutInflater.from(context))
    binding.toastText.text = msg
    Toast(context).apply {
        duration = Toast.LENGTH_SHORT
        setGravity(Gravity.CENTER, 0, 0)
        // Custom toast views are deprecated, and from Android 11 they show only while the app is
        // in the foreground.
        @Suppress("DEPRECATION")
        view = binding.root
    }.show()
}

@JvmName("showCustomToastOf")
fun String?.showCustomToast() {
    showCustomToast(this)
}

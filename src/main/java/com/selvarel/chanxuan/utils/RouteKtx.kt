package com.selvarel.chanxuan.utils

import android.content.Context
import com.selvarel.chanxuan.App

/**
 * routeUri 的扩展函数写法：打开 cxapp:// 路由、小程序链接（cxapp://wxmini?path=...）或 H5 地址
 * （相对路径拼在 H5 基础地址后）
 */
fun Context.routeUri(uri: String?, special: Boolean = false) {
    // Same arguments as the top-level routeUri(context, uri, special), with the receiver as
    // context.
    routeUri(this, uri, special)
}

/**
 * 账号异常（被挤下线等）：交给 App.showAccountError 退出登录并弹窗
 */
fun showAccountError(context: Context, message: String) {
    // context is unused; App.showAccountError does the work.
    App.showAccountError(message)
}

@JvmName("copyToClipboardOf")
fun copyToClipboard(context: Context, text: String?): Boolean = context.copyToClipboard(text)

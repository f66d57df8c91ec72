package com.selvarel.chanxuan.view.dialog

import android.content.Context

/**
 * Builds a TipDialog from a title, a message and what confirming does; build() makes the dialog
 * once (so it can be adjusted before show), show() builds it if needed and shows it.
 */
class TipDialogBuilder(private val context: Context) {

    var title: String = ""
    var message: CharSequence = ""
    var onConfirm: (() -> Unit)? = null

    private var dialog: TipDialog? = null

    fun build(): TipDialog {
        return dialog ?: TipDialog(context).also {
            it.setSubtitle(title)
            it.setContentText(message)
            it.setRightClickListener { onConfirm?.invoke() }
            dialog = it
        }
    }

    fun show() {
        build().show()
    }
}

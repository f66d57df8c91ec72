package com.selvarel.chanxuan.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.selvarel.chanxuan.view.dialog.ScopeDialog1
import com.selvarel.chanxuan.view.dialog.ScopeDialog2
import com.google.gson.JsonObject

/**
 * 操作得积分后的提示（接口返回的 score_tip）。
 * type 0：不提示；type 1：ScopeDialog1（标题、说明、积分，点按钮关闭）；
 * 其他：ScopeDialog2（标题、积分），3 秒后自动关闭。
 */
object ScoreDialogHelper {

    val instance: ScoreDialogHelper
        get() = this

    private const val AUTO_DISMISS_MILLIS = 3000L

    fun showScoreDialog(context: Context, scoreTip: JsonObject) {
        // A missing type counts as 0, so no dialog is shown.
        val type = scoreTip.get("type")?.asInt ?: 0
        if (type == 0) {
            return
        }
        val title = scoreTip.get("title")?.asString ?: ""
        // Missing fields fall back to empty text and 0 points.
        val score = scoreTip.get("score")?.asInt ?: 0
        if (type == 1) {
            val content = scoreTip.get("content")?.asString ?: ""
            ScopeDialog1(context).apply { bindData(title, content, score) }.show()
        } else {
            val dialog = ScopeDialog2(context).apply { bindData(title, score) }
            dialog.show()
            // The isShowing check skips a dialog the user already closed before the 3 seconds ran
            // out.
            Handler(Looper.getMainLooper()).postDelayed({
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }, AUTO_DISMISS_MILLIS)
        }
    }
}

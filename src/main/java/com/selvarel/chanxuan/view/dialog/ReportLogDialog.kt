/*
 * Shows the text collected in EventReport.labelBuffer, sized at 4/5 of the screen width and 3/5 of
 * its height. The text is read each time the dialog is shown. The clear button empties both the
 * shared buffer and the view.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogReportLogBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog

class ReportLogDialog(context: Context) :
    BaseDialog<DialogReportLogBinding>(
        context,
        R.style.commonDialog,
        DialogReportLogBinding::inflate
    ) {
    init {
        val layoutParams = window?.attributes
        layoutParams?.width = getScreenWidth(context) * 4 / 5
        layoutParams?.height = getScreenHeight(context) * 3 / 5
        layoutParams?.gravity = Gravity.CENTER

        binding.tvReportClear.setOnClickListener {
            // Clears the shared buffer itself, so cleared entries are gone for every later
            // showing.
            EventReport.labelBuffer.setLength(0)
            binding.tvReportLog.text = ""
        }

    }

    override fun show() {
        super.show()
        // The text is read after super.show, so each showing has the current buffer, but it does
        // not update while the dialog stays open.
        binding.tvReportLog.text = EventReport.labelBuffer.toString()

    }

}

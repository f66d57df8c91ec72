/*
 * Builds a non-cancelable promotion dialog whose layout and texts depend on mode: modes 1 and 3
 * show a product list with a selectable auto-upgrade option, and modes 0 and 2 show a description
 * image and a tip. Construction reports an exposure event, and the confirm button reports a click
 * event, both tagged with a popup source derived from mode. Callbacks carry results out:
 * onAutoUpgradeChange gets true when the option is selected and false on confirm, onConfirm fires
 * from the tip, and onDismissCallback receives the final autoUpgradeEnabled flag on each dismiss.
 */
package com.selvarel.chanxuan.view.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogHighCommissionsBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.response.MergeList
import com.selvarel.chanxuan.utils.dpToPxFloat
import com.selvarel.chanxuan.view.dialog.adapter.HighCommissionsAdapter
import com.google.gson.JsonObject
import app.text.SpanUtils

class HighCommissionsDialog(
    val activity: AppCompatActivity,
    val accountViewModel: AccountViewModel,
    val list: List<MergeList>,
    // 0、1 来自添加橱窗，2、3 来自复制链接；0、2 展示权益说明，1、3 展示可升级商品
    mode: Int = 0,
    private val totalCount: String,
    val commission: Double
) : BindingDialog<DialogHighCommissionsBinding>(activity, DialogHighCommissionsBinding::inflate) {

    var onAutoUpgradeChange: ((Boolean) -> Unit)? = null
    var onDismissCallback: ((Boolean) -> Unit)? = null
    /**
     * Only ever goes from false to true, via tvSelected, and is handed to onDismissCallback.
     */
    private var autoUpgradeEnabled: Boolean = false

    private val adapter: HighCommissionsAdapter by lazy {
        HighCommissionsAdapter()
    }

    // 点击提示文字时回调
    var onConfirm: (() -> Unit)? = null

    init {
        // Back press and outside touches cannot close it; only the close icon, confirm and tip
        // dismiss it.
        setCancelable(false)
        val jsonObject = JsonObject()
        // Any mode other than 0 or 1, including values outside 0..3, is tagged as the copy-link
        // source.
        if (mode != 0 && mode != 1) {
            jsonObject.addProperty("popup_source", "复制链接")
        } else {
            jsonObject.addProperty("popup_source", "添加橱窗")
        }
        val string = jsonObject.toString()

        // 高佣弹窗曝光
        EventReport.newReportDB(
            activity,
            accountViewModel,
            DBAttributes(
                "ChangeHighPopup",
                "View",
                "",
                string,
            )
        )

        if (mode == 1 || mode == 3) {
            // An empty list shows a placeholder, a single item shrinks the list to 122 dp, and
            // more items keep the layout height and add a mask overlay.
            if (list.isEmpty()) {
                // 推品为空的占位图
                binding.ivPlaceholder.visibility = View.VISIBLE
            } else if (list.size == 1) {
                binding.rvList.visibility = View.VISIBLE
                val layoutParam = binding.rvList.layoutParams
                layoutParam.height = 122f.dpToPxFloat().toInt()
                binding.rvList.layoutParams = layoutParam
            } else {
                binding.rvList.visibility = View.VISIBLE
                // 遮罩图标
                binding.ivMask.visibility = View.VISIBLE
            }
        } else {
            // 描述图标
            binding.ivHighCommissionsDes.visibility = View.VISIBLE
        }

        binding.tvConfirm.setOnClickListener {
            // Blocks repeat taps until the 500 ms delayed task below restores clickability.
            it.isClickable = false
            // Always sends false, even after the user enabled auto-upgrade; the dismiss callback
            // still gets the flag's actual value.
            onAutoUpgradeChange?.invoke(false)

            // 添加高佣弹窗点击
            EventReport.newReportDB(
                activity,
                accountViewModel,
                DBAttributes(
                    "ChangeHighPopup",
                    "Click",
                    "Verify",
                    string,
                )
            )
            dismiss()
            it.postDelayed(
                {
                    it.isClickable = true
                }, 500
            )
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Modes outside 0..3 match no branch and keep the layout's default texts.
        when (mode) {
            0 -> {
                val content = "开启 自动升级 您将享受以下权益"
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTitle.text = "添加橱窗成功"
                // Indices 3 to 7 start right after the first space, highlighting the second word.
                binding.tvContent.text = SpanUtils.applyForegroundColor(
                    content, IntRange(3, 7),
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
            }

            1 -> {
                val content = totalCount + " 款橱窗商品可升级，预计赚 ¥" + commission
                // 单选框
                binding.tvSelected.visibility = View.VISIBLE
                binding.tvTitle.text = "添加橱窗成功"
                binding.tvContent.text = SpanUtils.applyForegroundColor(
                    SpanUtils.applyForegroundColor(
                        content, IntRange(0, totalCount.length),
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    ), IntRange(
                        content.length - commission.toString().length - 1,
                        content.length
                    ), ContextCompat.getColor(context, R.color.colorPrimary)
                )
                binding.tvConfirm.text = "一键升级"
            }

            2 -> {
                val content = "开启 自动升级 您将享受以下权益"
                binding.tvTip.visibility = View.VISIBLE
                binding.tvTitle.text = "复制链接成功"
                binding.tvContent.text = SpanUtils.applyForegroundColor(
                    content, IntRange(3, 7),
                    ContextCompat.getColor(context, R.color.colorPrimary)
                )
            }

            3 -> {
                // Same as mode 1 apart from the title.
                val content = totalCount + " 款橱窗商品可升级，预计赚 ¥" + commission
                // 单选框
                binding.tvSelected.visibility = View.VISIBLE
                binding.tvTitle.text = "复制链接成功"
                binding.tvContent.text = SpanUtils.applyForegroundColor(
                    SpanUtils.applyForegroundColor(
                        content, IntRange(0, totalCount.length),
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    ), IntRange(
                        content.length - commission.toString().length - 1,
                        content.length
                    ), ContextCompat.getColor(context, R.color.colorPrimary)
                )
                binding.tvConfirm.text = "一键升级"
            }
        }

        binding.rvList.adapter = adapter
        // The list is submitted in every mode, though only modes 1 and 3 make rvList visible here.
        adapter.submitList(list)
        binding.tvTip.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }

        binding.tvSelected.setOnClickListener {
            // One-way switch: once enabled, further taps do nothing and no path sets the flag back
            // to false.
            if (!autoUpgradeEnabled) {
                // 回调到外部
                onAutoUpgradeChange?.invoke(true)
                autoUpgradeEnabled = true
                binding.tvSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_selected, 0, 0, 0
                )
                binding.tvSelected.text = "已开启自动升级，橱窗商品享高佣保障"
                binding.tvTitle.text = "已开启自动升级"
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss on each call, including from the close icon, confirm and tip.
        onDismissCallback?.invoke(autoUpgradeEnabled)
    }
}

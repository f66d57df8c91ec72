/*
 * Shows a bottom sheet for switching between authorized accounts and reports the choice through
 * selectListener, passing null when the avatar row is chosen. updateData fills the list and the
 * improvable-product count and may auto-select the only account. setSelectedId and
 * selectAccountById drive the adapter's highlight. initView reads selectedId and improveCount once
 * when the view is built, so set them before the dialog is shown.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogAccountSwitchBinding
import com.selvarel.chanxuan.module.mine.adapter.AccountSwitchAdapter
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.TotalIncCommissionResponse
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getScreenHeight
import com.noober.background.drawable.DrawableCreator
import app.text.SpanUtils

class AccountSwitchDialog : BaseDialogFragment<DialogAccountSwitchBinding>(DialogAccountSwitchBinding::inflate) {

    /**
     * Set after the first updateData whatever the list size, so the auto-select can happen at most
     * once per instance.
     */
    private var hasAutoSelected = false
    /**
     * A value of 0 means no account id is selected; initView then draws the avatar row with the
     * primary-colored stroke.
     */
    private var selectedId = 0
    private var improveCount = 0
    /**
     * Exposes the adapter's current items, which reflect the last list submitted by updateData.
     */
    val accounts get() = adapter.items

    private val adapter by lazy {
        AccountSwitchAdapter().apply {
            itemClickCallback = {
                onAccountSelected(it)
            }

        }
    }

    var selectListener: ((AuthAccountResponse?) -> Unit)? = null

    private fun onAccountSelected(data: AuthAccountResponse) {
        selectListener?.invoke(data)
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * Auto-selection runs only when the first update holds exactly one author. A later
     * single-author update does not notify the listener again.
     */
    fun updateData(data: TotalIncCommissionResponse) {
        adapter.submitList(data.author)
        improveCount = data.can_improve_product_count
        // A single account is picked automatically, but only on the first update
        if (data.author.size == 1 && !hasAutoSelected) {
            setSelectedId(data.author[0].access_id)
            selectListener?.invoke(data.author[0])
        }
        hasAutoSelected = true
    }

    fun setSelectedId(id: Int) {
        selectedId = id
        adapter.selectedAccessId = selectedId
    }

    /**
     * Updates the highlight even when no item matches. The listener is invoked once for each item
     * with that access_id, so an id that is not in the list gives no callback.
     */
    fun selectAccountById(id: Int) {
        setSelectedId(id)
        adapter.items.forEach {
            if (it.access_id == id) {
                selectListener?.invoke(it)
            }
        }
    }

    override fun initView() {
        binding?.run {
            accountList.layoutManager = LinearLayoutManager(requireContext())
            accountList.adapter = adapter
            // Chooses the avatar row's style from selectedId as it stands when the view is
            // created. Later setSelectedId calls do not restyle it.
            if (selectedId == 0) {
                avatarLayout.background = DrawableCreator.Builder()
                    .setCornersRadius(requireContext().dpToPx(4f))
                    .setStrokeWidth(1f)
                    .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    .setSolidColor(ContextCompat.getColor(requireContext(), R.color.color_FFF0EC))
                    .build()
            } else {
                avatarLayout.background = DrawableCreator.Builder()
                    .setCornersRadius(requireContext().dpToPx(4f))
                    .setStrokeWidth(1f)
                    .setStrokeColor(ContextCompat.getColor(requireContext(), R.color.color_divider))
                    .setSolidColor(ContextCompat.getColor(requireContext(), R.color.white))
                    .build()
            }
            // The digits begin at index 2, after "共" and a space. For improveCount 15 the range is
            // 2..4, and the same range gets both the color span and the style span.
            val countTextRange = IntRange(2, improveCount.toString().length + 2)
            countText.text = SpanUtils.setStyle(
                SpanUtils.setForegroundColor(
                    "共 $improveCount 款商品可换高佣",
                    countTextRange,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_333333
                    )
                ),
                countTextRange,
                1
            )
        }
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                getScreenHeight(context) * 3 / 5
            )
        }
    }

    override fun initAction() {
        binding?.run {
            closeButton.setOnClickListener { onCloseClick(it) }
            // Clicks are disabled for 500 ms so a quick double tap cannot open a second
            // authorization dialog.
            addLayout.setOnClickListener {
                addLayout.isClickable = false
                // Inside binding.run, this is the binding, so the tag is the binding class name.
                AccountAuthDialog().show(childFragmentManager, this.javaClass.name)
                addLayout.postDelayed({
                    addLayout.isClickable = true
                }, 500L)
            }
            // Clears the adapter highlight and reports null, which callers can treat as choosing
            // the avatar entry rather than an account.
            avatarLayout.setOnClickListener {
                avatarLayout.isClickable = false
                adapter.selectedAccessId = 0
                selectListener?.invoke(null)
                dismiss()
                // The delayed re-enable is posted on the view after dismiss, with the same 500 ms
                // guard as addLayout.
                avatarLayout.postDelayed({
                    avatarLayout.isClickable = true
                }, 500L)
            }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}

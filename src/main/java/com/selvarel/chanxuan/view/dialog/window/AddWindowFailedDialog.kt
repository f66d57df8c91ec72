/*
 * Bottom-sheet dialog explaining why adding products to a window failed, for a list of products
 * that each carry their failed accounts. newInstance stores the products and all candidate
 * accounts in the arguments, and initView wires three lists and sizes the window to three fifths
 * of the screen height. initData shows the first product, and tapping a product in the strip
 * repeats that binding for the chosen one. For the shown product, failed accounts fill the author
 * list and the remaining accounts fill the avatar row. bindProduct picks the bottom button from
 * the first failed account's error code, and that button branches on its label before dismissing.
 */
package com.selvarel.chanxuan.view.dialog.window

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogAddWindowFailedBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.follow.ui.activity.SimilarCommissionActivity
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.ProductItem
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.view.dialog.ContactCodeDialog3

class AddWindowFailedDialog : BaseDialogFragment<DialogAddWindowFailedBinding>(
    DialogAddWindowFailedBinding::inflate
) {
    companion object {
        /**
         * Both lists are copied into ArrayList because putSerializable needs a Serializable value
         * and Kotlin's List type does not declare one.
         */
        fun newInstance(listData: List<ProductItem>, authorList: List<AuthAccountResponse>) = AddWindowFailedDialog().apply {
            arguments = Bundle().apply {
                putSerializable("list", ArrayList(listData))
                putSerializable("authors", ArrayList(authorList))
            }
        }
    }

    // Kept in the arguments, so a dialog the system re-creates (rotation, process restore) has them.
    @Suppress("UNCHECKED_CAST")
    private val listData by lazy { requireArguments().getSerializable("list") as List<ProductItem> }
    @Suppress("UNCHECKED_CAST")
    private val authorList by lazy { requireArguments().getSerializable("authors") as List<AuthAccountResponse> }

    /**
     * The caller's action replaces this one; a dialog the system re-created has lost it and starts
     * the Douyin authorisation itself, as the caller's does.
     */
    var authorizeAction: (() -> Unit)? = {
        AccountAuthDialog().show(parentFragmentManager, AddWindowFailedDialog::class.java.name)
    }
    var flag: Boolean = false
    /**
     * Set only when bindProduct receives a product, which happens when exactly one account failed
     * for it. bindProduct() without one leaves the earlier value but hides tvWindowAction, the
     * only reader shown here.
     */
    var selectedProduct: ProductItem? = null

    private val avatarAdapter by lazy { AvatarAdapter() }

    /**
     * The tap handler repeats initData's per-product binding but toggles only clWindowState1.
     * llWindowTip, clWindowState2 and the strip keep what initData set, and the strip exists only
     * when there are several products.
     */
    private val productAdapter by lazy {
        AddWindowProductAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                listData[position].apply {
                    val failAuthorList = fail_author_list
                    // With exactly one failed account the bottom button follows its error code;
                    // with two or more (or none), bindProduct() shows only the contact button.
                    if (failAuthorList.size == 1) {
                        bindProduct(listData[position])
                    } else {
                        bindProduct()
                    }
                    authorAdapter.submitList(failAuthorList)
                    // 过滤出剩下的账户
                    val list = fail_author_list.map { it.access_id }
                    // Example: authorList ids 1, 2, 3 and failed ids [2] leave accounts 1 and 3 as
                    // avatars; if every account failed, the avatar section is hidden.
                    val newList = authorList.filter { it.access_id !in list }
                    if (newList.isEmpty()) {
                        binding?.clWindowState1?.visibility = View.GONE
                    } else {
                        binding?.clWindowState1?.visibility = View.VISIBLE
                    }
                    avatarAdapter.submitList(newList)
                    // Marks the tapped product in the strip; it runs last, after the other lists
                    // have been rebound for that product.
                    adapter.setSelectedPosition(position)
                }
            }
        }
    }

    /**
     * Each row's authorise tap goes through authorizeAction, read at tap time, so a caller
     * replacing it after the adapter is created still takes effect.
     */
    private val authorAdapter by lazy {
        AddWindowAuthorAdapter().apply {
            onActionClick = {
                authorizeAction?.invoke()
            }
        }
    }
    private val contactDialog by lazy {
        ContactCodeDialog3(requireContext(), R.drawable.img_qr_code5)
    }

    override fun initAction() {
        binding?.run {
            ivWindowClose.setOnClickListener {
                dismiss()
            }
            tvWindowContactUs.setOnClickListener {
                contactDialog.show()
            }
            tvWindowAction.setOnClickListener {
                val text = tvWindowAction.text

                if (text == "去优化商品") {
                    val bundle = Bundle().apply {
                        // selectedProduct is set only when its failed list has exactly one entry,
                        // so get(0) finds an account. With no product selected the activity gets
                        // -1.
                        putInt("id", selectedProduct?.fail_author_list?.get(0)?.access_id ?: -1)
                    }
                    ActivityLauncher.launch(
                        requireContext(), WindowManageActivity::class.java, true, bundle
                    )
                } else if (text == "立即授权") {
                    authorizeAction?.invoke()
                } else if (text == "查看相似高佣商品") {
                    val bundle = Bundle().apply {
                        putInt("type", 1)
                        putString("product_id", selectedProduct?.product_id)
                    }
                    ActivityLauncher.launch(
                        requireContext(),
                        SimilarCommissionActivity::class.java,
                        true,
                        bundle
                    )
                }

                // The dialog closes after every tap on this button, including labels without a
                // branch above.
                dismiss()
            }
        }
    }

    override fun initData() {
        binding?.run {
            // initData reads listData[0], so the dialog needs at least one product; an empty list
            // throws here.
            val failAuthorList = listData[0].fail_author_list
            if (failAuthorList.size == 1) {
                bindProduct(listData[0])
            } else {
                bindProduct()
            }
            authorAdapter.submitList(failAuthorList)
            // 过滤出剩下的账户
            val list = failAuthorList.map { it.access_id }
            // Accounts from authorList that did not fail for this product; they are shown as
            // avatars in clWindowState1.
            val newList = authorList.filter { it.access_id !in list }
            // With one product the product strip is hidden, and clWindowState2 appears only when no
            // other account is left; with several products the strip is shown and clWindowState2
            // stays hidden.
            if (listData.size == 1) {
                if (newList.isNotEmpty()) {
                    clWindowState1.visibility = View.VISIBLE
                    llWindowTip.visibility = View.VISIBLE
                    clWindowState2.visibility = View.GONE
                    clWindowProduct.visibility = View.GONE
                    avatarAdapter.submitList(newList)
                } else {
                    clWindowState1.visibility = View.GONE
                    clWindowState2.visibility = View.VISIBLE
                    clWindowProduct.visibility = View.GONE
                }
            } else {
                if (newList.isNotEmpty()) {
                    clWindowState1.visibility = View.VISIBLE
                    avatarAdapter.submitList(newList)
                } else {
                    clWindowState1.visibility = View.GONE
                }
                clWindowState2.visibility = View.GONE
                clWindowProduct.visibility = View.VISIBLE
                productAdapter.submitList(listData)
            }

        }
    }

    override fun initObserver() {

    }

    override fun initView() {
        binding?.run {
            rvWindowAvatar.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvWindowAvatar.adapter = avatarAdapter
            rvWindowProduct.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvWindowProduct.adapter = productAdapter
            rvWindowAuthor.layoutManager = LinearLayoutManager(requireContext())
            rvWindowAuthor.adapter = authorAdapter
        }

        dialog?.window?.run {
            this.setBackgroundDrawableResource(R.drawable.corner_12_white_shape);
            this.setWindowAnimations(R.style.bottomDialogAnim);
            val attributes: WindowManager.LayoutParams = this.attributes
            attributes.gravity = Gravity.BOTTOM
            // Height is three fifths of the screen; for example, a 2400-pixel screen gives a
            // 1440-pixel sheet anchored at the bottom.
            this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, this.context.getScreenHeight() * 3 / 5)
        }
    }

    /**
     * Both bottom buttons are hidden first and then exactly one is shown. With no product, or an
     * error code not listed, the contact button appears; otherwise tvWindowAction gets a label
     * that initAction's listener compares. Code 5111115 is labelled for authorisation here, while
     * the author rows use their own authorise button.
     */
    private fun bindProduct(item: ProductItem? = null) {
        binding?.run {
            tvWindowAction.visibility = View.GONE
            tvWindowContactUs.visibility = View.GONE
            if (item == null) {
                tvWindowContactUs.visibility = View.VISIBLE
            } else {
                selectedProduct = item
                // Only the first failed account's code is read, and callers pass a product only
                // when its failed list has exactly one entry.
                when (item.fail_author_list[0].error_code) {
                    5111111 -> {
                        tvWindowAction.visibility = View.VISIBLE
                        tvWindowAction.text = "去优化商品"
                    }
                    5111115 -> {
                        tvWindowAction.visibility = View.VISIBLE
                        tvWindowAction.text = "立即授权"
                    }
                    51111106,51111107,51111108,51111109, 51111110 -> {
                        tvWindowAction.visibility = View.VISIBLE
                        tvWindowAction.text = "查看相似高佣商品"
                    }
                    else -> {
                        tvWindowContactUs.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}

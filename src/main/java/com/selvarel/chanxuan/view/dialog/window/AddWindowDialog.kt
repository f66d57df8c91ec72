/*
 * A bottom dialog that loads the user's authorized account list, lets them select up to ten
 * accounts, and submits the products in an AddWindowBean for those accounts through
 * WindowManageViewModel.createWindow. newInstance puts the inputs in the fragment arguments, and
 * initData reads them before triggering the first list load. Each list emission from authPageFlow
 * resets selectedAccounts, and the confirm button copies the selected access_id values into the
 * bean before submitting. On a response, the dialog opens AutoCommissionsActivity or
 * AddWindowFailedDialog, dismisses itself, and reports an event with per-product outcomes computed
 * by markProductResults.
 */
package com.selvarel.chanxuan.view.dialog.window

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogAccountAuthListBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.home.ui.activity.AutoCommissionsActivity
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.mine.adapter.AccountAuthListAdapter
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.DyAuthResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ProductItem
import com.selvarel.chanxuan.utils.ScoreDialogHelper
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.AddSuccessDialog
import com.selvarel.chanxuan.view.dialog.LoadingDialog
import com.google.gson.JsonObject
import com.selvarel.chanxuan.net.UrlConfig
import app.text.clickableText

class AddWindowDialog : BaseDialogFragment<DialogAccountAuthListBinding>(DialogAccountAuthListBinding::inflate) {
    private var bean : AddWindowBean? = null
    /**
     * A value of 1 hides the copy button and the copy-link hint in initData; the default 0 shows
     * both.
     */
    private var type: Int = 0
    var onConfirm : (() -> Unit)? = null
    var onAuthDialogShown : (() -> Unit)? = null
    var onAuthSuccess : (() -> Unit)? = null
    var onCopyClick : (() -> Unit)? = null
    /**
     * Receives true when the response has no add_fail_v2 and false when it has one; it is not
     * called when the request itself fails.
     */
    var onResult : ((Boolean) -> Unit)? = null

    companion object {
        /**
         * Values go into the fragment arguments rather than fields, so they survive fragment
         * recreation; referUrl and referUrlName default to empty strings and only feed the
         * reported event.
         */
        fun newInstance(data: AddWindowBean, type: Int = 0, referUrl : String = "", referUrlName : String = "") = AddWindowDialog().apply {
            val args = Bundle().apply {
                putInt("type", type)
                putSerializable("data", data)
                putString("refer_url", referUrl)
                putString("refer_url_name", referUrlName)
            }
            arguments = args
        }
    }

    private val accountViewModel: AccountViewModel by viewModels()
    private val windowManageViewModel: WindowManageViewModel by viewModels()
    private val selectProductViewModel: SelectProductViewModel by viewModels()

    /**
     * Capped at ten by the adapter click handler and cleared by initObserver whenever a new list
     * arrives, so it only holds items from the list currently shown.
     */
    private var selectedAccounts = mutableListOf<AuthAccountResponse>()
    private var referUrl = ""
    private var referUrlName = ""

    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Created once and shared by the add label, the add button, the adapter's authorize callback
     * and the failure dialog's authorize action.
     */
    private val accountAuthDialog by lazy { AccountAuthDialog().apply {
        onSuccess = { onAccountAuthSuccess(it) }
    } }
    /**
     * The auth response is ignored; reloading the list is enough, because the new account appears
     * in the next authPageFlow emission.
     */
    private fun onAccountAuthSuccess(it: DyAuthResponse?) {
        refresh()
        onAuthSuccess?.invoke()
    }

    private val accountAuthListAdapter by lazy { AccountAuthListAdapter().apply {
        setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            item?.let {
                // The flag flips before the cap check, so the check sees the requested state: with
                // ten already selected, an eleventh tap turns it on, hits the cap, turns it back
                // off and shows a toast.
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    if (selectedAccounts.size == 10) {
                        it.isSelected = false
                        showToast("最多选择10个")
                    } else {
                        selectedAccounts.add(it)
                    }
                } else {
                    selectedAccounts.remove(it)
                }
            }

            // Redraws every row so the check marks match isSelected, including a tap that the cap
            // reverted.
            notifyDataSetChanged()
        }
        // Does the same as showAccountDialogAndCallback, but tags the dialog with the adapter's
        // class name.
        authorizeCallback = {
            accountAuthDialog.show(childFragmentManager, this@apply.javaClass.name)
            onAuthDialogShown?.invoke()
        }
    } }

    private val addSuccessDialog by lazy { AddSuccessDialog(requireContext()) }

    override fun initView() {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = accountAuthListAdapter
            titleText.text = "选择添加橱窗的抖音号"
            tipText.visibility = View.VISIBLE
        }
        dialog?.window?.apply { 
            // Inside this window block, isCancelable resolves to the fragment's property, so back
            // presses and outside taps do not close the dialog.
            isCancelable = false
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            setWindowAnimations(R.style.bottomDialogAnim)
            attributes.gravity = Gravity.BOTTOM
            // The height is three fifths of the screen, with the multiplication done before the
            // integer division: a 2400 px screen gives 7200 / 5 = 1440 px.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, context.getScreenHeight() * 3/5)
        }
    }

    override fun initAction() {
        binding?.apply {
            addLabel.setOnSingleClickListener(500L) {
                showAccountDialogAndCallback(this@apply)
            }
            closeImage.setOnClickListener {
                dismiss()
            }
            confirmButton.setOnClickListener {
                // An empty selection stops here with a toast, so createWindow is never sent
                // without accounts.
                if (selectedAccounts.isEmpty()) {
                    showToast("请选择一位达人")
                    return@setOnClickListener
                }

                // Ids follow the order of selection, so accounts 7 and then 12 give [7, 12]; this
                // list replaces any ids already on the bean.
                val access_ids = mutableListOf<Int>()
                selectedAccounts.forEach { 
                    access_ids.add(it.access_id)
                }
                bean?.access_ids = access_ids
                submitAddWindow()
                // onConfirm runs as soon as the request is launched, before any result is known.
                this@AddWindowDialog.onConfirm?.invoke()
            }
            addButton.setOnSingleClickListener(500L) {
                showAccountDialogAndCallback(this@apply)
            }
            copyButton.setOnSingleClickListener(500L) {
                this@AddWindowDialog.transformLink()
                this@AddWindowDialog.onCopyClick?.invoke()
            }
            // Without this movement method, the clickable span in authViewText would not receive
            // taps.
            authViewText.movementMethod = LinkMovementMethod.getInstance()
            // characters 28 until 32 ("查看教程") become the clickable tutorial link
            authViewText.text = clickableText(
                "你也可以复制商品链接至抖音App添加橱窗\n不会添加橱窗？查看教程",
                IntRange(28, 32),
                ContextCompat.getColor(context!!, R.color.colorPrimary),
                false
            ) {
                this@AddWindowDialog.onHelpLinkClick()
            }
        }
    }

    private fun showAccountDialogAndCallback(viewBinding: DialogAccountAuthListBinding) {
        accountAuthDialog.show(childFragmentManager, viewBinding.javaClass.name)
        onAuthDialogShown?.invoke()
    }

    override fun initData() {
        arguments?.let { 
            // The cast expects the data key that newInstance always sets; a missing type reads as
            // 0.
            bean = it.getSerializable("data") as AddWindowBean
            type = it.getInt("type")
            referUrl = it.getString("refer_url") ?: ""
            referUrlName = it.getString("refer_url_name") ?: ""
        }
        if (type == 1) {
            binding?.copyButton?.visibility = View.GONE
            binding?.authViewText?.visibility = View.GONE
        }
        // The result of this first load arrives through authPageFlow, which initObserver collects.
        refresh()
    }

    private fun refresh() {
        launch { 
            accountViewModel.getAuthListV2()
        }
    }

    override fun initObserver() {
        accountViewModel.authPageFlow.collectIn(this) {
            onSuccess = {
                // Fresh items arrive unchecked, so earlier selections no longer apply.
                selectedAccounts.clear()
                if (it.list.size == 0) {
                    binding?.accountAuthListContent?.visibility = View.GONE
                    binding?.accountAuthListEmpty?.visibility = View.VISIBLE
                } else {
                    binding?.accountAuthListContent?.visibility = View.VISIBLE
                    binding?.accountAuthListEmpty?.visibility = View.GONE
                    accountAuthListAdapter.submitList(it.list)
                }
            }
        }
    }

    private fun submitAddWindow() {
        if (bean == null) {
            return
        }

        // The loading dialog stays up until onComplete, whether the request succeeds or fails.
        loadingDialog.show()
        launchAndCollect({ windowManageViewModel.createWindow(bean!!) }) {
            onSuccess = {
                if (it.add_fail_v2 == null) {
                    // A missing add_fail_v2 is the full-success case. A nonzero score_tip type
                    // shows the score dialog before AutoCommissionsActivity opens, while type 0
                    // opens it with true as the third argument.
                    var score_tip = it.score_tip
                    val type = score_tip.get("type").asInt
                    if (type != 0) {
                        ScoreDialogHelper.showScoreDialog(requireContext(), score_tip)
                        AutoCommissionsActivity.start(requireContext(), 0)
                    } else {
                        AutoCommissionsActivity.start(requireContext(), 0, true)
                    }

                    // A single product gets no toast here; submitting three shows a toast that
                    // names the count 3.
                    var size = bean?.products?.size ?: 0
                    if (size > 1) {
                        showToast("${size}款商品添加橱窗成功")
                    }

                    this@AddWindowDialog.onResult?.invoke(true)
                    dismiss()
                } else {
                    // The failure dialog is shown on the activity's fragment manager, so it stays
                    // up after this dialog dismisses; it receives the current selection to list
                    // per-account outcomes.
                    AddWindowFailedDialog.newInstance(it.add_fail_v2, selectedAccounts).apply {
                        authorizeAction = {
                            accountAuthDialog.show(parentFragmentManager, AddWindowFailedDialog::class.java.name)
                            this@AddWindowDialog.onAuthDialogShown?.invoke()
                        }
                    }.show(requireActivity().supportFragmentManager, this@launchAndCollect.javaClass.name)

                    this@AddWindowDialog.onResult?.invoke(false)
                    dismiss()
                }

                val productInfoList = JsonObject()
                if (bean != null) {
                    // The event is built after dismiss and uses only the bean, referUrl,
                    // referUrlName and selectedAccounts, which are held in fields.
                    productInfoList.addProperty("resource", bean!!.fromIndex)
                    productInfoList.addProperty("Url", referUrl)
                    productInfoList.addProperty("UrlName", referUrlName)

                    // Only product_id is copied into each Product; result is filled in the next
                    // step.
                    val products = mutableListOf<Product>()
                    bean!!.products.forEach {
                        products.add(Product(product_id = it.product_id))
                    }

                    if (it.add_fail_v2 == null) {
                        products.forEach { it.result = true }
                    } else {
                        markProductResults(products, it.add_fail_v2, selectedAccounts)
                    }
                    productInfoList.add("product_info_list", EventReport.toProductListJson(products, true))
                    EventReport.newReportDB(
                        this@AddWindowDialog,
                        accountViewModel,
                        DBAttributes(
                            category = "AddShowcasePopup",
                            action = "Click",
                            opt_label = "Verify",
                            opt_value = productInfoList.toString()
                        )
                    )
                }
            }

            // On a request failure only a toast appears: onResult is not called and the dialog
            // stays open so the user can retry.
            onFailed = { _, message, _ ->
                showToast(message)
            }

            onComplete = {
                loadingDialog.dismiss()
            }
        }
    }

    private fun transformLink() {
        // Only the first product is converted; with no bean, or a bean without products, nothing
        // is requested.
        if (bean == null || bean!!.products.isEmpty()) {
            return
        }

        val body = mapOf(
            "product_id" to bean!!.products[0].product_id,
            "add_source" to 4
        ).toRequestBody()
        launchAndCollect({ selectProductViewModel.newUc(body) }) {
            onSuccess = {
                val url = it.get("product_url").asString
                if (App.instance.copyToClipboard(url)) {
                    showToast("复制成功")
                }
            }
            onFailed = { _, message, _ ->
                showToast(message)
            }
        }
    }
    private fun onHelpLinkClick() {
        val page = "/help/add-window"
        // The path has no format specifiers, so String.format returns it unchanged before it is
        // appended to the H5 base URL.
        ActivityLauncher.openWebDetail(requireContext(), CommonWebActivity::class.java, UrlConfig.getH5BaseUrl() + String.format(page))
    }

    /**
     * A product counts as added when at least one selected account is missing from its entry's
     * fail_author_list. With accounts 7 and 12 selected, an entry that lists only 7 gives true,
     * and one that lists both gives false. Lookup matches product_id against product_id_enc keys,
     * and a product with no matching key gets false.
     */
    fun markProductResults(
        products: List<Product>,
        failResults: List<ProductItem>,
        selectedAccounts: List<AuthAccountResponse>
    ) {
        val productResultMap = mutableMapOf<String, Boolean>()

        for (failResult in failResults) {
            // The ids are taken once per failure entry so that the filter below can test each
            // selected account against them.
            val failAccountIds = failResult.fail_author_list.map { it.access_id }.toList()
            val successAccounts = selectedAccounts.filter { it.access_id !in failAccountIds }
            productResultMap[failResult.product_id_enc] = successAccounts.isNotEmpty()
        }

        products.forEach { product ->
            product.result = productResultMap[product.product_id] ?: false
        }
    }
}

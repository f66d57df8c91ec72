/*
 * Shows a bottom-anchored dialog that cannot be cancelled, with two tabs: a web guide page and a
 * block of convention text. newInstance puts both strings into the arguments. initData builds the
 * guide URL from the id, loads it, and exposes the view model to the page's script. initObserver
 * then lets the page reload the view or close the dialog. Every close goes through the overridden
 * dismiss, which notifies dismissListener afterwards.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.api.ApiConfig
import app.config.WebUrls
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogQpWorkBinding
import com.selvarel.chanxuan.module.web.base.BaseWebChromeClient
import com.selvarel.chanxuan.module.web.base.BaseWebViewClient
import com.selvarel.chanxuan.module.web.vm.WebViewModel
import com.selvarel.chanxuan.utils.getScreenHeight

class QPWorkDialog : BaseDialogFragment<DialogQpWorkBinding>(DialogQpWorkBinding::inflate) {

    companion object {
        /**
         * Neither value is checked, and a missing key later reads back as an empty string through
         * the getters below.
         */
        fun newInstance(authorAutoId: String, convension: String) = QPWorkDialog().apply {
            arguments = bundleOf("authorAutoId" to authorAutoId, "convension" to convension)
        }
    }

    // Kept in the arguments, so a dialog the system re-creates (rotation, process restore) has them.
    private val authorAutoId get() = arguments?.getString("authorAutoId").orEmpty()
    private val convension get() = arguments?.getString("convension").orEmpty()

    private val viewModel by viewModels<WebViewModel>()

    /**
     * This is a plain field, not an argument, so a dialog the system re-creates starts with it
     * null until the caller sets it again.
     */
    var dismissListener: (() -> Unit)? = null

    override fun initAction() {
        binding?.run {
            close.setOnClickListener(::onCloseClicked)
            // The tab handler gets the non-null binding from this run block, so it never has to
            // null-check it.
            workSegmented.setOnItemClick { content, position -> onTabSelected(this, content, position) }
        }
    }

    override fun initData() {
        binding?.run {
            guideWeb.run {
                setLifecycleOwner(requireActivity())
                webChromeClient = BaseWebChromeClient()
                webViewClient = BaseWebViewClient()
                CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
                // The page reaches the view model through the "messageHandlers" object; its load-URL
                // and close-must-do signals drive reloads and closing.
                addJavascriptInterface(viewModel, "messageHandlers")
                // The template is filled with 1 and then authorAutoId, in that order; a missing id
                // is passed as an empty string.
                val url = ApiConfig.qiepianBaseUrl + String.format(
                    WebUrls.qiepianMustDoUrl, 1,
                    authorAutoId
                )
                loadUrl(url)
            }
            // The list order fixes the tab positions: index 0 is the web guide that onTabSelected
            // shows, and any other index shows the convention text.
            workSegmented.setItems(listOf("切片必做", "自律公约"))
            conventionText.text = convension
        }
    }

    override fun initObserver() {
        // Each new value from loadUrlLiveData is treated as a URL and loaded into the guide page.
        viewModel.loadUrlLiveData.observe(this, ::onUrlChanged)
        // Any closeMustDoLiveData value closes the dialog, whether true or false.
        viewModel.closeMustDoLiveData.observe(this, ::onCloseSignal)
    }

    override fun initView() {
        // With cancelling off, neither back nor an outside tap closes the dialog; only the close
        // button or the page's close signal does.
        isCancelable = false
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.drawable.corner_16_top_shape)
            window.setWindowAnimations(R.style.bottomDialogAnim)
            window.attributes.gravity = Gravity.BOTTOM
            // The height is computed before truncating, for example 2400 * 5 / 6 = 2000 px on a
            // 2400 px screen.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                window.context.getScreenHeight() * 5 / 6
            )
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * The Boolean payload is ignored.
     */
    private fun onCloseSignal(event: Boolean) {
        dismiss()
    }

    // The first tab shows the web guide, the other one the convention text.
    private fun onTabSelected(binding: DialogQpWorkBinding, content: String, position: Int) {
        // Only position matters here; content is unused.
        if (position == 0) {
            binding.guideWeb.visibility = View.VISIBLE
            binding.conventionScroll.visibility = View.GONE
        } else {
            binding.guideWeb.visibility = View.GONE
            binding.conventionScroll.visibility = View.VISIBLE
        }
    }

    private fun onUrlChanged(url: String) {
        // Does nothing once the view binding is gone, such as when a late URL arrives after the
        // view is destroyed.
        binding?.guideWeb?.loadUrl(url)
    }

    /**
     * The listener runs after super.dismiss(), so it fires once per close from either route with
     * the dialog already dismissing.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.invoke()
    }
}

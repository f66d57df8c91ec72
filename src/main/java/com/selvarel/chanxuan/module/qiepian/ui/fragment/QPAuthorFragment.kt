/*
 * Hosts a WebView that loads the clip home page under the qiepian base URL and links it to native
 * code. The page calls into WebViewModel, which is exposed to JavaScript as "messageHandlers". The
 * fragment observes that model's LiveData to reload the WebView, open web or auth activities,
 * route URIs, start login, or hand links to the netdisk app. Back presses step through the web
 * history before finishing the activity. Page enter and leave events are reported on resume and
 * pause.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import app.api.ApiConfig
import app.config.WebUrls
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.databinding.FragmentQpAuthorBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthActivity
import com.selvarel.chanxuan.module.web.base.BaseWebChromeClient
import com.selvarel.chanxuan.module.web.base.BaseWebViewClient
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.module.web.vm.WebViewModel
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.showCustomToast

class QPAuthorFragment : BaseFragment<FragmentQpAuthorBinding>() {

    companion object {
        fun newInstance() = QPAuthorFragment()
    }

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) -> FragmentQpAuthorBinding
        get() = FragmentQpAuthorBinding::inflate

    private val webViewModel by viewModels<WebViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Holds the session id from the page's most recent login request. It starts empty, and each
     * later request overwrites it.
     */
    private var pendingSessionId: String = ""

    /**
     * Both web-history helpers return false or do nothing while the binding is null, for example
     * after the view is destroyed.
     */
    fun canWebGoBack(): Boolean = binding?.webQpAuthor?.canGoBack() == true

    fun goBackInWeb() {
        binding?.webQpAuthor?.takeIf { it.canGoBack() }?.goBack()
    }

    override fun initData() {
        // The callback is tied to viewLifecycleOwner, so it is removed along with the view. While
        // the binding is null, it takes the back press but does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding?.webQpAuthor?.let { web ->
                        if (web.canGoBack()) {
                            web.goBack()
                        } else {
                            // Once the WebView has no history left, this finishes the whole host
                            // activity, not just this fragment.
                            requireActivity().finish()
                        }
                    }
                }
            }
        )
    }

    override fun initListener() {
        binding?.webQpAuthor?.let { webView ->
            webView.addJavascriptInterface(webViewModel, "messageHandlers")
            // String.format is called with no arguments, so the pattern is used as the path, with
            // only format escapes resolved. The path is then appended to the base URL.
            val endpoint = ApiConfig.qiepianBaseUrl +
                String.format(WebUrls.videoClipHomeUrl)
            webView.loadUrl(endpoint)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the bridge so that JavaScript can no longer reach the view model once the view
        // is gone.
        binding?.webQpAuthor?.removeJavascriptInterface("messageHandlers")
    }

    override fun onPause() {
        super.onPause()
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList("page_leave", "AuthorPlaza"),
        )
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as QPHomeFragment).setRefreshEnabled(false)
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList("page_enter", "AuthorPlaza"),
        )
    }

    override fun observeData() {
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) { loggedIn ->
            if (loggedIn) {
                // Only a login event retries the report, using the session id saved from loginLiveData; it
                // stays empty if login was not started from this page.
                webViewModel.reportData("", pendingSessionId)
            }
        }
        // loadUrlLiveData carries a URL that replaces the page in this WebView.
        // urlLiveData, by contrast, opens a separate web activity.
        webViewModel.loadUrlLiveData.observe(this) { url ->
            binding?.webQpAuthor?.loadUrl(url)
        }
        webViewModel.urlLiveData.observe(this) { url ->
            ActivityLauncher.openWebDetail(requireContext(), CommonWebActivity::class.java, url)
        }
        webViewModel.routeLinkLiveData.observe(this) { uri ->
            requireContext().routeUri(uri)
        }
        // Remember the session id so it can be reported again after login
        webViewModel.loginLiveData.observe(this) { sessionId ->
            pendingSessionId = sessionId
            ActivityLauncher.openOneKeyLogin()
        }
        webViewModel.qpAuthDataLiveData.observe(this) { data ->
            val extras = Bundle()
            // The payload is passed to QPAuthActivity as its string form under the key "data".
            extras.putString("data", data.toString())
            ActivityLauncher.launch(requireContext(), QPAuthActivity::class.java, true, extras)
        }
        webViewModel.netdiskUrlLiveData.observe(this) { url ->
            val netdiskIntent = requireActivity().packageManager
                .getLaunchIntentForPackage("com.baidu.netdisk")
            // The link is copied before the install check, so it ends up on the clipboard either
            // way. The toast only tells the user that the app is missing and the link was copied.
            copyToClipboard(requireContext(), url)
            if (netdiskIntent != null) {
                startActivity(netdiskIntent)
            } else {
                showCustomToast("未安装百度网盘，已为您复制链接")
            }
        }
    }

    override fun initView() {
        binding?.webQpAuthor?.apply {
            setLifecycleOwner(requireActivity())
            setWebChromeClient(BaseWebChromeClient())
            setWebViewClient(BaseWebViewClient())
            // WebViews block third-party cookies by default on Android 5.0 and later. This enables
            // them for this view only.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        }
    }
}

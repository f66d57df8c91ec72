/*
 * A bottom-anchored share sheet whose grid of targets is built from shareType during init. A
 * tapped cell forwards its id through ShareAdapter to onItemClick. A WeChat share runs doShare on
 * a new thread, which picks a thumbnail and builds UMeng mini-program or web media. Copy puts
 * shareBean.path on the clipboard, and any other id opens the system text chooser. Call
 * setShareBean before the user taps; otherwise every action reads an empty ShareBean.
 */
package com.selvarel.chanxuan.view.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogShareBinding
import com.selvarel.chanxuan.databinding.ItemShareBinding
import com.selvarel.chanxuan.net.bean.ShareBean
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.NoScrollGridLayoutManager
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import app.api.ApiConfig
import app.config.AppSettings
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * shareType 0 gives four targets, 1 gives only WeChat, and any other value gives none; it is read
 * again on each WeChat tap.
 */
class ShareDialog(val activity: Activity, var shareType: Int = 0) :
    BindingDialog<DialogShareBinding>(activity, { inflater ->
        DialogShareBinding.inflate(inflater)
    }) {
    private val items = mutableListOf<ShareItem>()
    // This starts as an empty ShareBean. Every action reads it when it runs, not when the dialog
    // is built.
    private var shareBean: ShareBean

    // The first access happens in init, when the list's adapter is set, which creates the adapter
    // and wires its click callback.
    val adapter by lazy { createAdapter() }

    companion object {
        const val ID_WECHAT = 1001
        const val ID_WECHAT_CIRCLE = 1002
        const val ID_COPY = 1003
        const val ID_MORE = 1004
    }

    init {

        shareBean = ShareBean()
        binding.apply {
            // The four columns fit the four targets that shareType 0 builds.
            shareContentList.layoutManager = NoScrollGridLayoutManager(context, 4)
            shareContentList.adapter = adapter

            cancelText.setOnClickListener(::onCloseClick)
        }
        // This runs after the adapter is attached, so the submitted list appears immediately.
        initItems()
        val lp = window?.attributes
        lp?.gravity = Gravity.BOTTOM
    }

    fun onCloseClick(view: View) {
        this.dismiss()
    }

    private fun initItems() {
        when (shareType) {
            0 -> {
                items.add(ShareItem(ID_WECHAT, R.drawable.ic_share_wechat, "微信好友"))
                items.add(ShareItem(ID_WECHAT_CIRCLE, R.drawable.ic_share_circle, "微信朋友圈"))
                items.add(ShareItem(ID_COPY, R.drawable.ic_share_copy, "复制链接"))
                items.add(ShareItem(ID_MORE, R.drawable.ic_share_more, "更多分享"))
            }

            1 -> {
                items.add(ShareItem(ID_WECHAT, R.drawable.ic_share_wechat, "微信"))
            }
        }
        adapter.submitList(items)
    }

    // This affects only actions taken afterwards; doShare reads the bean on its worker thread when
    // it runs.
    fun setShareBean(shareBean: ShareBean) {
        this.shareBean = shareBean
    }

    private fun createAdapter(): ShareAdapter {
        val adapter = ShareAdapter()
        adapter.onItemClickListener = ::onItemClick
        return adapter
    }

    private fun onItemClick(id: Int) {
        when (id) {
            // With shareType 0 this shares a web page to a chat (type 1); with shareType 1 it
            // sends a mini-program card (type 0).
            ID_WECHAT ->
                if (shareType == 0) {
                    shareToWeChat(1)
                } else {
                    shareToWeChat(0)
                }

            ID_WECHAT_CIRCLE -> {
                shareToWeChat(2)
            }

            ID_COPY -> {
                // The toast appears only when the copy helper reports success.
                if (App.instance.copyToClipboard(shareBean.path)) {
                    showToast("复制成功")
                }

            }
            else -> {
                // This handles ID_MORE and any unknown id; the bean's path is the shared text and
                // its title is the chooser heading.
                shareText(shareBean.title, shareBean.path)
            }
        }
    }

    fun shareToWeChat(type: Int) {
        // Returns before any share work starts when WeChat is absent.
        if (!App.instance.getWxApi()!!.isWXAppInstalled) {
            showToast("您还未安装微信客户端")
            return
        }
        // The listener methods are empty, so the outcome of the share is not observed.
        val shareAction = ShareAction(activity).setCallback(object : UMShareListener {
            override fun onStart(media: SHARE_MEDIA) {
            }

            override fun onResult(media: SHARE_MEDIA) {
            }

            override fun onError(media: SHARE_MEDIA, throwable: Throwable) {
            }

            override fun onCancel(media: SHARE_MEDIA) {
            }
        })
        // This runs on a new thread because doShare may download the thumbnail over the network.
        Thread {
            doShare(type, shareAction)
        }.start()
    }

    // type 0 shares a mini program card, 1 a web page to a chat, otherwise a web page to moments
    private fun doShare(type: Int, shareAction: ShareAction) {
        // Thumbnail precedence is the preset thumb, then the downloaded image, then the launcher
        // icon. If the stream is null or cannot be decoded, the code falls back to the icon.
        val bmp: Bitmap = if (shareBean.thumb == null) {
            if (shareBean.image.isNotEmpty()) {
                BitmapFactory.decodeStream(openImageStream(shareBean.image))
                    ?: BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
            } else {
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.mipmap.ic_launcher
                )
            }
        } else {
            shareBean.thumb!!
        }
        if (type == 0) {
            // The page URL is h5AppBaseUrl followed by the path, and the same path is also set as
            // the mini-program path.
            val minPro = UMMin(ApiConfig.h5AppBaseUrl + shareBean.path)
            minPro.setThumb(UMImage(activity, bmp))
            minPro.title = shareBean.title
            minPro.setPath(shareBean.path)
            // Debug builds switch UMeng to mini-program preview mode before sharing.
            if (AppSettings.isDebug) {
                Config.setMiniPreView()
            }
            minPro.userName = shareBean.userName
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            shareAction.withMedia(minPro)
        } else {
            // The web share uses shareBean.path on its own as the link; no base URL is prepended.
            val weixin = UMWeb(shareBean.path)
            weixin.setTitle(shareBean.title)
            weixin.description = shareBean.desc
            if (type == 1) {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            } else {
                // Any type other than 0 or 1 shares to WeChat Moments.
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            weixin.setThumb(UMImage(activity, bmp))
            shareAction.withMedia(weixin)
        }
        shareAction.share()
        // The dialog closes after share() is called, whatever the outcome.
        this.dismiss()
    }

    // Returns the response stream only for HTTP 200. Any other status or any exception yields
    // null, and 10-second timeouts limit connect and read.
    fun openImageStream(link: String): InputStream? {
        var inputStream: InputStream? = null
        try {
            val url = URL(link)
            val conn = url.openConnection() as HttpURLConnection
            conn.setReadTimeout(10 * 1000) //超时时间
            conn.setConnectTimeout(10 * 1000)
            conn.setRequestMethod("GET") // 请求方式
            val code = conn.getResponseCode()
            if (code == 200) {
                inputStream = conn.getInputStream()
            }
        } catch (e: Exception) {
        }
        return inputStream
    }

    fun shareText(title: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setType("text/plain")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, title))
    }

    class ShareItem(
        var id: Int,
        var iconRes: Int,
        var name: String
    )

    class ShareAdapter : BaseQuickAdapter<ShareItem, ShareAdapter.VH>() {
        class VH(
            parent: ViewGroup,
            val binding: ItemShareBinding = ItemShareBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onBindViewHolder(holder: VH, position: Int, item: ShareItem?) {
            with(holder.binding) {
                // The item is assumed non-null; the icon is set as the background, not as the
                // image source.
                ivShare.setBackgroundResource(item!!.iconRes)
                tvShare.text = item.name
                // The whole cell is the tap target and forwards only the item's id.
                clShare.setOnClickListener { v -> bindClick(item, v) }
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        var onItemClickListener: ((Int) -> Unit)? = null
        /**
         * Does nothing when no listener is set.
         */
        private fun bindClick(item: ShareItem, v: View) {
            val listener = onItemClickListener
            if (listener != null) {
                listener(item.id)
            }
        }
    }
}

/*
 * Wraps the Umeng SDK setup for analytics, push and sharing. preInit registers the app key and
 * channel early. init finishes setup with the same values, grants data collection and turns on SDK
 * logging in debug builds, then starts push and share. getOaId passes the device OAID to a
 * callback. Both init steps get their channel from getChannelName.
 */
package com.selvarel.chanxuan.um

import android.content.Context
import android.content.pm.PackageManager
import app.config.AppSettings
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig

object UmSdkHelper {

    /**
     * Assigned only inside initShare, so reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shareAPI :UMShareAPI
    /**
     * SDK预初始化，参数与init中一致
     */
    fun preInit(context: Context) {
        UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", getChannelName(context))
        UMConfigure.setProcessEvent(true)//支持多进程打点
    }

    /**
     * 完成SDK的初始化
     */
    fun init(context: Context) {
        UMConfigure.init(
            context, "YOUR_UMENG_APP_KEY", getChannelName(context),
            UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET"
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        //授权数据采集
        UMConfigure.submitPolicyGrantResult(context, true)
        //调试模式
        UMConfigure.setLogEnabled(AppSettings.isDebug)


        PushHelper.init(context)

        initShare(context)
    }

    /**
     * The SDK's OAID result is passed on to method unchanged.
     */
    fun getOaId(context: Context, method: (oaid: String) -> Unit) {
        UMConfigure.getOaid(context) { oaid: String ->
            method.invoke(oaid)
        }
    }


    private fun initShare(context: Context) {

        PlatformConfig.setWeixin(
            "YOUR_WX_APP_ID",
            "YOUR_WX_APP_SECRET"
        )

        // FileProvider authority given to the share platform config for sharing files.
        PlatformConfig.setWXFileProvider("com.chandashi.chanmama.fileprovider")

        val umShareConfig = UMShareConfig()
        umShareConfig.isNeedAuthOnGetUserInfo(true)
        shareAPI = UMShareAPI.get(context)
        shareAPI.setShareConfig(umShareConfig)
    }


    /**
     * Reads the UMENG_CHANNEL meta-data entry from the manifest. Returns null only for a null
     * context. Returns "chanxuan" when the entry is missing or empty, or when the package lookup
     * fails.
     */
    private fun getChannelName(ctx: Context?): String? {
        if (ctx == null) {
            return null
        }
        var channelName: String? = null
        try {
            val packageManager = ctx.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(
                    ctx.packageName,
                    PackageManager.GET_META_DATA
                )
                if (applicationInfo.metaData != null) {
                    channelName = applicationInfo.metaData.getString("UMENG_CHANNEL")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return if (channelName.isNullOrEmpty()) {
            "chanxuan"
        } else channelName
    }
}

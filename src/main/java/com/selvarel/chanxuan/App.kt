/*
 * Sets up the application process. onCreate stores the instance and then initializes utilities,
 * watermark defaults, the database, the data store, analytics pre-init and the Douyin SDK before
 * it registers lifecycle observers. The companion holds the shared instance and the foreground
 * activity, which ActivityLifecycleListener updates on each resume. showAccountError uses that
 * activity to log out, post false on login_state and show a reused error dialog. getResources pins
 * the font scale to 1, and the WeChat API is created lazily on first request.
 */
package com.selvarel.chanxuan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.core.XUtil
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.db.DBDatabase
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.service.FloatingButtonService
import com.selvarel.chanxuan.um.UmengInitHelper
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.dialog.AccountErrorDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import view.watermark.WatermarkManager
import java.lang.ref.WeakReference

class App : Application(), LifecycleObserver {

    private var wxApi: IWXAPI? = null

    companion object {
        var instance: App by PropertyDelegates.bindInstance()
            private set

        var curActivity: Activity by PropertyDelegates.bindInstance()

        // Bound to the activity it shows on and reused there, so errors that arrive together show
        // one dialog; made anew on another activity, and held weakly so no activity is kept
        private var accountErrorDialog = WeakReference<AccountErrorDialog>(null)

        fun showAccountError(message: String) {
            // Only an AppCompatActivity supplies the lifecycleScope used for the event post. For
            // any other activity the call does nothing at all, not even the logout.
            if (curActivity is AppCompatActivity) {
                val activity = curActivity
                val activityLifecycleOwner = activity as AppCompatActivity
                UserSession.logout()
                FlowEventBus.obtainEventBus<Boolean>("login_state").post(activityLifecycleOwner.lifecycleScope, false)
                // The held dialog is reused only if it still exists and belongs to this very
                // activity. Otherwise a new one is built, and setOwnerActivity binds it so the
                // next call can match it.
                val dialog = accountErrorDialog.get()?.takeIf { it.ownerActivity === activity }
                    ?: AccountErrorDialog(activity).apply { setOwnerActivity(activity) }
                accountErrorDialog = WeakReference(dialog)
                dialog.setContent(message)
                // Any exception from show is printed and swallowed, so the logout and the event
                // posted above still stand.
                try {
                    dialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        val globalState: UserSession by lazy {
            UserSession
        }

        /**
         * This is built on first use from instance, so it must not be read before onCreate has set
         * instance.
         */
        val floatingButtonIntent: Intent by lazy {
            Intent(instance, FloatingButtonService::class.java)
        }
    }


    override fun getResources(): Resources {
        return super.getResources().apply {
            if (this.configuration.fontScale != 1f) {//非默认值
                val configuration = this.configuration
                configuration.fontScale = 1f //设置默认值
                // The change is applied to the returned Resources, so later calls see fontScale 1
                // and skip this branch. For example, a system scale of 1.3 is reset to 1 only
                // once.
                updateConfiguration(configuration, this.displayMetrics)
            }
        }
    }

    fun getWxApi(): IWXAPI? {
        if (wxApi == null) {
            // The API is created and registered once, and later calls return the same object.
            // setWxApi can replace it, and passing null makes the next call create a new one.
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
            wxApi?.registerApp("YOUR_WECHAT_APP_ID")
        }
        return wxApi
    }

    fun setWxApi(wxApi: IWXAPI?) {
        this.wxApi = wxApi
    }

    override fun onCreate() {
        super.onCreate()
        // This is set first because floatingButtonIntent is built from instance.
        instance = this
        XUtil.init(this)
        configureDefaults()
        DBDatabase.createDatabase()
        DataStoreHelper.init(this)
        UmengInitHelper.instance.preInit(this)
        DouYinOpenApiFactory.init(
            DouYinOpenConfig(
                appKey = "YOUR_APP_KEY",
            )
        )
        // Observing the process lifecycle makes onBackground run when the whole app leaves the
        // foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }

    fun configureDefaults() {
        WatermarkManager.setEnabled(true)
        WatermarkManager.setWatermarkTextSize(14f)
        WatermarkManager.refreshVisibility()
    }

    /**
     * The process ON_STOP event fires after the app's last activity stops, so moving between the
     * app's own activities shows no toast.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        showToast("示例应用进入后台运行")
    }
}

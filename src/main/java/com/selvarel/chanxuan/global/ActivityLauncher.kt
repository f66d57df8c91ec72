/*
 * Starts app screens, redirecting to one-key login when a screen needs a session and none exists.
 * launch is the common path: it picks the target or login class, attaches extras only to the
 * target, and adds a new-task flag on request. openWebDetail routes through launch with fixed
 * extras keys. openOneKeyLogin and openExternalUrl start from the application instance, so they
 * always set the new-task flag.
 */
package com.selvarel.chanxuan.global

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.showToast

object ActivityLauncher {
    fun launch(context: Context, activityClass: Class<out Activity>, checkLogin: Boolean = false, bundle: Bundle? = null, newTask: Boolean = false) {
        val intent = Intent()
        // Without a required login, or when logged in, open the target; otherwise go to login
        if (!checkLogin or App.globalState.isLoggedIn) {
            intent.setClass(context, activityClass)
            // The login screen gets no extras, so the bundle is lost when the redirect happens.
            bundle?.let { intent.putExtras(it) }
        } else {
            intent.setClass(context, OneKeyLoginActivity::class.java)
        }
        if (newTask) {
            // This assignment replaces any flags, and it is needed when context is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    fun openHome(context: Context) {
        context.startActivity(Intent(context, HomeActivity::class.java))
    }

    fun openOneKeyLogin() {
        // The stored session is cleared first, so the login screen opens logged out.
        UserSession.logout()
        val intent = Intent(App.instance, OneKeyLoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        App.instance.startActivity(intent)
    }

    fun openWebDetail(context: Context, activityClass: Class<out Activity>, url: String?, data: DBAttributes? = null,
                      product: Product? = null,addSource:Int = -1) {
        // A null url opens nothing; login is required only when the target class's simple name is
        // exactly DetailsWebActivity.
        url?.let {
            launch(
                context, activityClass, activityClass.simpleName == "DetailsWebActivity",
                bundleOf("url" to it, "data" to data, "product" to product,"addSource" to addSource)
            )
        }
    }

    fun openExternalUrl(url: String) {
        try {
            val intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The intent carries only a URI, so the system picks the handler; when none exists,
            // startActivity throws and the catch shows a toast.
            intent.setData(Uri.parse(url))
            App.instance.startActivity(intent)
        } catch (e: Exception) {
            "未安装抖音".showToast()
        }
    }
}

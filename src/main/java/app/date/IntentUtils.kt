/*
 * Builds Intents for common system actions: opening an app's details page in Settings, viewing a
 * named component, launching or installing an app, sharing text and uninstalling a package. Each
 * method only creates and returns a new Intent, and the caller decides where to start it. Some
 * builders add FLAG_ACTIVITY_NEW_TASK so the Intent can be started from a non-Activity context.
 * createAppDetailsIntent and createShareTextIntent do not add it, so the caller must add it in
 * that case.
 */
package app.date

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import java.io.File
import kotlin.jvm.JvmStatic

object IntentUtils {
    /**
     * 创建一个跳到应用详情设置的Intent Settings.ACTION_APPLICATION_DETAILS_SETTINGS
     *
     * 包名取自[android.content.Context.getPackageName]
     *
     * @param mContext  上下文[android.content.Context]
     */
    @JvmStatic
    fun createAppSettingsIntent(mContext: Context): Intent {
        val sIntent = Intent()
        sIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Uri.fromParts builds a package:<name> URI, the same form that createAppDetailsIntent
        // parses from a string.
        sIntent.data = Uri.fromParts("package", mContext.packageName, null)
        return sIntent
    }

    /**
     * Same as createAppSettingsIntent, but takes an explicit package name instead of the context's
     * own.
     */
    @JvmStatic
    fun createAppSettingsIntentForPackageName(packageName: String?): Intent {
        val sIntent = Intent()
        sIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        sIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        sIntent.data = Uri.fromParts("package", packageName, null)
        return sIntent
    }

    /**
     * 创建一个应用详情的Intent
     *
     * @return Intent
     */
    @JvmStatic
    fun createAppDetailsIntent(packageName: String): Intent {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.parse("package:$packageName"))
    }

    /**
     * 创建一个选择你要打开的APP Intent
     * @param packageName 包名
     * @param className  类名
     * @return Intent
     */
    @JvmStatic
    fun createComponentViewIntent(packageName: String?, className: String?) = createComponentViewIntentWithExtras(packageName, className, null)

    @JvmStatic
    fun createComponentViewIntentWithExtras(packageName: String?, className: String?, extras: Bundle?): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        if (extras != null) {
            intent.putExtras(extras)
        }
        // Both names are required: a null package or class name throws NullPointerException here.
        intent.component = ComponentName(packageName!!, className!!)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * 创建一个安装apk的Intent
     *
     * @param context  context
     * @param apkPath apk的全路径
     * @return Intent，文件不存在时返回 null
     */
    @JvmStatic
    fun createInstallApkIntent(context: Context?, apkPath: String?): Intent? {
        val file = File(apkPath)
        if (!file.exists()) return null
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = getFileUri(context!!, file)
        // Assigning flags replaces any earlier flags, so this must come before the addFlags call
        // below, or the URI grants would be lost.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // On API 24 and later, these grant flags let the receiving installer open the URI returned
        // by getFileUri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        return intent
    }

    /**
     * 创建一个启动App的Intent
     *
     * @param context     context
     * @param packageName 包名
     * @return Intent
     */
    @JvmStatic
    fun createLaunchIntent(context: Context, packageName: String) = getLaunchIntent(context, packageName)

    /**
     * Returns null for a null package name, and also when the PackageManager finds no launchable
     * activity for the package.
     */
    fun getLaunchIntent(context: Context, packageName: String?): Intent? {
        val pm = context.packageManager
        return pm.getLaunchIntentForPackage(packageName ?: return null)
    }

    @JvmStatic
    fun createShareTextIntent(text: String?) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    @JvmStatic
    fun createUninstallIntent(packageName: String) = Intent(Intent.ACTION_DELETE).setData(Uri.parse("package:$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

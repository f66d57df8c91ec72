/*
 * Lists, finds and kills app packages using ActivityManager's list of running processes, where
 * each process entry can hold several package names. The foreground lookup tries process
 * importance first. If that finds nothing, it falls back to usage statistics and opens the
 * usage-access settings screen when that access is not granted. The kill helpers ask the system to
 * kill packages and then read the process list again to see which packages are still present.
 */
package app.date

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log

import java.util.Collections

object RunningProcessUtils {

    @JvmStatic
    fun getRunningPackages(context: Context): Collection<String> {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcessInfoList = activityManager.runningAppProcesses

        // A set removes duplicates when one package runs in several processes or one process hosts
        // several packages.
        val packages = mutableSetOf<String>()
        for (info in runningAppProcessInfoList) {
            Collections.addAll(packages, *info.pkgList)
        }

        return packages
    }

    /**
     * 获取前台应用包名
     *
     * @return 实在获取不到返回null
     */
    @JvmStatic
    fun getForegroundApp(context: Context): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        val procList = am.runningAppProcesses
        if (procList != null && procList.size != 0) {
            // The first process marked foreground wins, and its process name is returned rather
            // than an entry from pkgList.
            for (appProcessInfo in procList) {
                if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return appProcessInfo.processName
                }
            }
        }

        val packageManager = context.packageManager
        val usageStatsIntent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val list = packageManager.queryIntentActivities(usageStatsIntent, PackageManager.MATCH_DEFAULT_ONLY)
        println(list)
        // The fallback runs only if some activity on the device can handle the usage-access
        // settings intent.
        if (list.size > 0) {
            try {
                val info = packageManager.getApplicationInfo(context.packageName, 0)
                val mAppOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                if (mAppOpsManager.checkOpNoThrow("android:get_usage_stats",
                                info.uid, info.packageName) != 0) {
                    // Opens the settings screen when the usage-stats op mode is not 0. The check
                    // below runs right away and does not wait for the user to act.
                    context.startActivity(usageStatsIntent)
                }
                if (mAppOpsManager.checkOpNoThrow("android:get_usage_stats",
                                info.uid, info.packageName) != 0) {
                    Log.d("getForegroundApp", "没有打开\"有权查看使用权限的应用\"选项")
                    return null
                }
                val mUsageStatsManager = context
                        .getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                var useTime = 0L
                // The one-week window is 604,800,000 ms, which fits in an Int before it is
                // subtracted from the Long time.
                val time = System.currentTimeMillis()
                // 查询最近一星期应用
                val stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                        time - 1000 * 60 * 60 * 24 * 7, time)
                if (stats != null) {
                    var mRecentStats: UsageStats? = null
                    // 因为是最近一星期，所以可能有多个应用被使用过，循环是为了找到这些应用当中去到该界面的最后一个应用
                    for (usageStats in stats) {
                        // Keeps the entry with the greatest lastTimeUsed. The first entry is
                        // always taken, and ties keep the earlier one. For example, times 5, 9, 7
                        // select the entry at 9. An empty list leaves this null, so null is
                        // returned.
                        if (mRecentStats == null || useTime < usageStats.lastTimeUsed) {
                            useTime = usageStats.lastTimeUsed
                            mRecentStats = usageStats
                        }
                    }

                    return mRecentStats?.packageName
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // A lookup failure for this app's own info falls through to the final null return.
                e.printStackTrace()
            }

        } else {
            Log.d("getForegroundApp", "无\"有权查看使用权限的应用\"选项")
        }
        return null
    }

    @JvmStatic
    fun killBackgroundPackages(context: Context): Set<String> {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcessInfoList = manager.runningAppProcesses

        // Every package seen is first assumed killed, because killBackgroundProcesses only sends a
        // request and returns nothing.
        val killingPackages = mutableSetOf<String>()
        for (info in runningAppProcessInfoList) {
            for (pkg in info.pkgList) {
                manager.killBackgroundProcesses(pkg)
                killingPackages.add(pkg)
            }
        }

        //检查 双进程应用、守护进程、开启前台服务等通知杀不死的应用
        for (info in manager.runningAppProcesses) {
            // A second pass over a fresh process list removes any package still running. For
            // example, listed {a, b} with {b} still running gives {a}.
            for (pkg in info.pkgList) {
                killingPackages.remove(pkg)
            }
        }

        return killingPackages
    }

    @JvmStatic
    fun tryKillPackage(context: Context, packageName: String?): Boolean {
        // A null or empty name returns false without touching any process.
        if (packageName == null || packageName.isEmpty()) {
            return false
        }

        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcessInfoList = manager.runningAppProcesses
        if (runningAppProcessInfoList == null || runningAppProcessInfoList.size == 0) {
            // No listed processes counts as success, since nothing is left to kill.
            return true
        }
        for (info in runningAppProcessInfoList) {
            if ((info.pkgList).toList().contains(packageName)) {
                manager.killBackgroundProcesses(packageName)
            }
        }


        // Reads the process list again after the kill requests. True means no process lists the
        // package anymore, and false means some process still carries it.
        val backgroundServices = manager.runningAppProcesses
        if (backgroundServices == null || backgroundServices.size == 0) {
            return true
        }
        for (info in backgroundServices) {
            if ((info.pkgList).toList().contains(packageName)) {
                return false
            }
        }

        return true
    }
}

/*
 * Keeps a shared stack of activities, creates it when the first activity is pushed, and provides
 * helpers to finish, relaunch and start activities. pushActivity adds entries and removeActivity
 * or finishActivity takes them out. The finish-top, finish-by-class and finish-all helpers all
 * read that same stack. The class, remove and finish-all helpers dereference the stack directly,
 * so they expect at least one pushActivity call first.
 */
package app.date

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import java.util.Stack
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.system.exitProcess

object AppManager {
    /**
     * Stays null until the first pushActivity call. It may hold null entries and the same activity
     * more than once.
     */
    var activityStack: Stack<Activity?>? = null

    @JvmStatic
    fun restartApp(context: Context) {
        try {
            finishAllActivities()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            if (intent != null) {
                // NEW_TASK lets a non-activity context start the launch intent, and CLEAR_TASK
                // drops any task left behind.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            }
            // Ends the process whether or not a launch intent was found.
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun pushActivity(activity: Activity?) {
        if (activityStack == null) {
            activityStack = Stack()
        }
        // Nothing checks for duplicates, so an activity pushed twice appears twice.
        activityStack?.add(activity)
    }

    @JvmStatic
    fun currentActivity(): Activity? {
        // Null is returned when the stack is empty or was never created.
        return activityStack?.lastOrNull()
    }

    @JvmStatic
    @JvmOverloads
    fun finishTopActivity(back: Boolean = false) {
        // The top is the most recently pushed entry, and it is left in the stack here.
        val activity: Activity? = activityStack?.lastOrNull()
        if (back) {
            if (activity != null) {
                // With back set to true, the activity handles the back press itself instead of
                // being finished outright.
                activity.onBackPressed()
            }
        } else if (activity != null) {
            activity.finish()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun finishActivity(mContext: Context, back: Boolean = false) {
        // The cast throws ClassCastException when the context is not an Activity.
        val activity = mContext as Activity
        removeActivity(activity)
        if (back) {
            activity.onBackPressed()
        } else {
            activity.finish()
        }
    }

    // Collects the matches first, since finishing an activity removes it from the stack.
    @JvmStatic
    fun finishActivitiesOfClass(cls: Class<out Activity>) {
        activityStack!!
            .filter { it!!.javaClass == cls }
            .forEach { finishActivity(it!!) }
    }

    @JvmStatic
    fun finishAllActivities() {
        // Finishes entries by index without removing them and then clears everything at once, so
        // the stack is never changed while the loop runs.
        for (i in activityStack!!.indices) {
            if (activityStack!![i] != null) {
                activityStack!![i]!!.finish()
            }
        }
        activityStack!!.clear()
    }

    @JvmStatic
    fun getLauncherActivityName(context: Context, packageName: String): String {
        val resolveIntent = Intent(Intent.ACTION_MAIN, null)
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = context.packageManager.queryIntentActivities(resolveIntent, 0)
        for (app in apps) {
            if (app.activityInfo.packageName == packageName) {
                // Returns the first launcher activity whose package matches. For example, an
                // unknown package "com.x" yields the string "no com.x".
                return app.activityInfo.name
            }
        }
        return "no $packageName"
    }

    @JvmStatic
    fun isActivityAvailable(context: Context, packageName: String?, entryClassName: String?): Boolean {
        val intent = Intent()
        intent.setClassName(packageName!!, entryClassName!!)
        // All three lookups must find the activity for this to return true.
        return context.packageManager.resolveActivity(intent, 0) != null && intent
            .resolveActivity(context.packageManager) != null && context.packageManager
            .queryIntentActivities(intent, 0).size != 0
    }

    @JvmStatic
    fun removeActivity(activity: Activity?) {
        if (activity != null && activityStack!!.contains(activity)) {
            // Stack.remove takes out only the first matching entry, so a duplicate stays behind.
            activityStack?.remove(activity)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun startActivityForResult(
        context: Activity,
        targetClass: Class<out Activity>?,
        extraBundle: Bundle? = null,
        requestCode: Int
    ) {
        val intent = Intent(context, targetClass)
        if (extraBundle != null) {
            intent.putExtras(extraBundle)
        }
        context.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    @JvmOverloads
    fun startActivityWithTransition(
        mContext: Context,
        targetClass: Class<out Activity>?,
        extraBundle: Bundle? = null,
        view: View?,
        sharedElementName: String?
    ) {
        val intent = Intent(mContext, targetClass)
        // Both the view and the shared element name must be non-null, and the context must be an
        // Activity.
        val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
            mContext as Activity, view!!, sharedElementName!!
        ).toBundle()
        if (extraBundle != null) {
            intent.putExtras(extraBundle)
        }
        mContext.startActivity(intent, bundle)
    }

    fun isActivityDestroyed(activity: AppCompatActivity): Boolean {
        // True once finish has been called or the activity has been destroyed.
        return activity.isFinishing or activity.isDestroyed
    }
}

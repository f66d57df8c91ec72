/*
 * Tracks the foreground activity by storing each resumed activity in App.curActivity, which
 * App.showAccountError later reads to decide where to show its dialog. Every other lifecycle
 * callback is left empty.
 */
package com.selvarel.chanxuan

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // This is written on resume, not on create, so the value follows whichever activity came
        // to the front most recently.
        App.curActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}

package com.selvarel.chanxuan.start

import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.login.ui.activity.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The app as Android starts it: App, then the launcher. Each step prints the activity that shows and
 * the texts of its window (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun launch() = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

    private fun agreementText(): String? =
        Screens.dialog()?.findViewById<android.widget.TextView>(R.id.tv_agreement_content)?.text?.toString()

    @Test
    fun laterLaunchGoesHomeAfterItsDelayWithNoDialog() {
        Backend.fresh()
        DataStoreHelper.saveSyncBooleanData("is_first_launch", true)
        val activity = launch()
        assertNull(shadowOf(activity).nextStartedActivity)
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        Screens.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertNull(Screens.dialog())
    }
}

package com.selvarel.chanxuan.view

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.login.LoginTestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.login.ui.activity.LaunchActivity
import com.selvarel.chanxuan.module.material.ui.fragment.MaterialFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Steps the view tests share: typing as a user does, and finding what a screen shows. */
object ViewTestSupport {

    /**
     * HomeActivity as the launcher opens it on a later start (agreement already accepted): the
     * launcher waits its delay, then starts home. The launcher screen is closed again.
     */
    fun openHome(): ActivityController<HomeActivity> {
        // The flag the launcher reads, so it takes the later-start path rather than the
        // first-launch one.
        DataStoreHelper.saveSyncBooleanData("is_first_launch", true)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // Runs the launcher's 2 s delay on the main looper.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS)
        // The start can still come after further posted work, so the test waits for it.
        waitFor("the launcher to go on") { shadowOf(launch.get()).peekNextStartedActivity() != null }
        val intent = shadowOf(launch.get()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        // Only the launcher is closed here; the caller owns and destroys the returned home
        // controller.
        launch.pause().stop().destroy()
        // Built from the launcher's intent, so home opens with whatever the launcher put in it.
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    /** Home, then tab 1 the way other pages switch tabs ("home_router"); the tab's first page has arrived. */
    fun openMaterialsTab(): Pair<ActivityController<HomeActivity>, MaterialFragment> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Tab index 1 is 素材. It is posted on home's own lifecycleScope, so it is delivered only
        // while home is alive.
        FlowEventBus.obtainEventBus<Int>("home_router").post(controller.get().lifecycleScope, 1)
        var fragment: MaterialFragment? = null
        waitFor("the materials tab") {
            fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<MaterialFragment>().firstOrNull()
            // A non-null binding means the fragment's view exists, so its adapter can be read.
            fragment?.binding != null
        }
        waitFor("the first page of materials") { fragment!!.materialAdapter.items.isNotEmpty() }
        return controller to fragment!!
    }

    /** The text field inside a MyEditView. */
    fun field(view: MyEditView): EditText = view.findViewById(R.id.et_content_my)

    /** Types [text] one character at a time, the way the keyboard hands it to the field. */
    fun type(field: EditText, text: String) {
        for (c in text) {
            // Each append goes through the field's filters and text listeners separately, as typed
            // keys do.
            field.append(c.toString())
        }
    }

    /** The shown TextView under [root] whose text is [text], if there is one. */
    fun findText(root: View, text: String): TextView? {
        // Hidden views and everything under them are skipped, so text on a hidden tab or page is
        // not found.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        // Depth first: the first match in child order is returned.
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The shown TextView under [root] whose text is [text]. */
    fun textView(root: View, text: String): TextView =
        findText(root, text) ?: throw AssertionError("no \"$text\" on screen: ${Screens.texts(root)}")
}

package com.selvarel.chanxuan.material

import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.material.adapter.MaterialVideoAdapter
import com.selvarel.chanxuan.module.material.ui.activity.MaterialDetailActivity
import com.selvarel.chanxuan.module.material.ui.fragment.MaterialVideoFragment
import com.selvarel.chanxuan.module.material.ui.fragment.MaterialFragment
import com.selvarel.stub.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps the material, category, notice, search and web tests share. */
object MaterialTestSupport {

    /** The user 1001 of the data file, signed in as the login screen leaves it. */
    fun signIn(server: StubServer) = Backend.signIn(server)

    /** Runs the main looper (and its clock) until [done] holds; network answers arrive on other threads. */
    fun waitFor(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) = Screens.waitFor(what, timeoutMs, done)

    /**
     * Only requests whose path equals [path] exactly; the tests count these to see how often an
     * endpoint was called.
     */
    fun received(server: StubServer, path: String): List<StubServer.Request> =
        server.received().filter { it.path == path }

    /** Waits for the app to start an activity of [type] (through any context), then creates and shows it. */
    fun <T : Activity> started(type: Class<T>): T {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor("${type.simpleName} to start") {
            // Drains the queue of started activities. Intents of other types taken off before the
            // match are consumed, so a later wait for one of them will not find it.
            intent = generateSequence { shadow.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        // The captured intent is passed on so the activity gets the extras the app gave it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Home, then tab 1 the way other pages switch tabs ("home_router"); the tab's first load has arrived. */
    fun openMaterialsTab(): Pair<HomeActivity, MaterialFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The tab switches only once the bus collector runs on the main looper, hence the waits
        // below.
        FlowEventBus.obtainEventBus<Int>("home_router").post(home.lifecycleScope, 1)
        var fragment: MaterialFragment? = null
        waitFor("the materials tab") {
            fragment = home.supportFragmentManager.fragments.filterIsInstance<MaterialFragment>().firstOrNull()
            // A non-null binding means the fragment's view exists, not that its data has loaded.
            fragment?.binding != null
        }
        // The first wait ends only with a fragment found, so `fragment!!` holds here and below.
        waitFor("the first page of materials") { fragment!!.materialAdapter.items.isNotEmpty() }
        return home to fragment!!
    }

    /** The first video shown on the detail screen's video tab. */
    fun firstVideo(detail: MaterialDetailActivity): MaterialVideoAdapter.VH {
        var first: MaterialVideoAdapter.VH? = null
        waitFor("the first video") {
            // Searches one level of child fragments of the screen's fragments, no deeper.
            first = detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MaterialVideoFragment>().firstNotNullOfOrNull {
                    // There is no holder until the list has laid out position 0, so this stays
                    // null until then.
                    it.binding?.rvMaterialVideo?.findViewHolderForAdapterPosition(0) as? MaterialVideoAdapter.VH
                }
            first != null
        }
        return first!!
    }
}

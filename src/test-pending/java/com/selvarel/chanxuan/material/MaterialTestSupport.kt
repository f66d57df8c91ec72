package com.selvarel.chanxuan.material

import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.login.LoginTestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.material.ui.fragment.MaterialFragment
import com.selvarel.chanxuan.net.response.LoginResponse
import org.robolectric.Robolectric

/** Steps the material, search and web tests share: a signed-in user and the way to the materials tab. */
object MaterialTestSupport {

    /** The user 1001 of the data file, signed in as the login screen leaves it. */
    fun signIn() {
        DataStoreHelper.saveSyncUserData(
            LoginResponse(1001, "带货小达人", "13800000001", "", "token-1001", 0, "", "", "13800000001", 1)
        )
    }

    /** Home, then tab 1 the way other pages switch tabs ("home_router"); the tab's first load has arrived. */
    fun openMaterialsTab(): Pair<HomeActivity, MaterialFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        FlowEventBus.obtainEventBus<Int>("home_router").post(home.lifecycleScope, 1)
        var fragment: MaterialFragment? = null
        waitFor("the materials tab") {
            fragment = home.supportFragmentManager.fragments.filterIsInstance<MaterialFragment>().firstOrNull()
            fragment?.binding != null
        }
        waitFor("the first page of materials") { fragment!!.materialAdapter.items.isNotEmpty() }
        return home to fragment!!
    }
}

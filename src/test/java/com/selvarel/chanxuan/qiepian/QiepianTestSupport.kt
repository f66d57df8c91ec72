package com.selvarel.chanxuan.qiepian

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.Screens.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.qiepian.adapter.QPMaterialVideoListAdapter
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPHomeFragment
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPMaterialFragment
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPMaterialListFragment
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPWorkFragment
import com.selvarel.chanxuan.view.navigation.BottomNavigationView
import com.selvarel.stub.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The ways into the clips tab the tests share, and waiting on the app's network work. */
object QiepianTestSupport {
    /**
     * The application Robolectric created for this test; the cast fails if the test runs with
     * another application class.
     */
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * The content providers of the manifest started as Android starts them with the app (Robolectric
     * leaves them out); work-runtime's startup provider initialises WorkManager, once per JVM.
     */
    @Suppress("UNCHECKED_CAST")
    fun startProviders() {
        // `providers` is null when the manifest declares none, and then nothing is started.
        // Passing the ProviderInfo to create() gives each provider its manifest authority.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /**
     * HomeActivity as the launcher screen opens it (ActivityLauncher.openHome starts it with a plain
     * intent of the class), laid out.
     */
    fun openHome(): ActivityController<HomeActivity> {
        // Each read of nextStartedActivity removes the intent it returns, so this empties the
        // queue and later lookups see only starts made after this call.
        while (shadowOf(app).nextStartedActivity != null) {
            // Starts of earlier screens are not this way in.
        }
        return Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
    }

    /** Lets more than the app's double-tap guard (500 ms) pass, as between two taps of a user. */
    fun pause() {
        // 600 ms is 100 ms past the 500 ms guard, so the next tap is not dropped as a double tap.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    /** Tab 2 of the bottom bar, the clips tab, as a tap on it selects it. */
    fun openClipsTab(home: HomeActivity): QPHomeFragment {
        home.findViewById<BottomNavigationView>(com.selvarel.chanxuan.R.id.navigation_view_home).setSelectItem(2)
        // Runs the work the tab selection posted, so the fragment can be added.
        ShadowLooper.idleMainLooper()
        waitFor("the clips tab") { home.supportFragmentManager.findFragmentByTag("material") is QPHomeFragment }
        val qp = home.supportFragmentManager.findFragmentByTag("material") as QPHomeFragment
        // Waits until at least three child pages exist before the caller looks for one of them.
        waitFor("its pages") { qp.childFragmentManager.fragments.size >= 3 }
        return qp
    }

    inline fun <reified T : Fragment> child(parent: Fragment): T {
        // Waits until a child of type T has its view, so its views can be read once it is
        // returned.
        waitFor(T::class.java.simpleName) { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.first { it is T } as T
    }

    fun work(qp: QPHomeFragment): QPWorkFragment = child(qp)

    fun material(qp: QPHomeFragment): QPMaterialFragment = child(qp)

    /** The material list page of the material tab at [index] (0 clips, 1 recordings, 2 manual, 3 highlights). */
    fun materialList(material: QPMaterialFragment, index: Int = 0): QPMaterialListFragment {
        waitFor("material list $index") {
            // A list matches only through its "index" argument, so a list without arguments never
            // matches.
            material.childFragmentManager.fragments.any { it is QPMaterialListFragment && it.arguments?.getInt("index") == index && it.view != null }
        }
        return material.childFragmentManager.fragments.first {
            it is QPMaterialListFragment && it.arguments?.getInt("index") == index
        } as QPMaterialListFragment
    }

    /**
     * Throws if the list's view is gone, because the binding is then null.
     */
    fun clipAdapter(list: QPMaterialListFragment) = list.binding!!.list.adapter as QPMaterialVideoListAdapter

    /** The clips a list shows (its rows hold two each). */
    fun clipTitles(list: QPMaterialListFragment): List<String> =
        clipAdapter(list).items.flatMap { row -> row.list.map { it.title } }

    /** The activity the app started last (through [from] or the application), built from its intent. */
    fun <T : Activity> started(from: Activity?, type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type, startIntent(from, type)).setup()

    /** The intent by which the app started an activity of [type] (through [from] or the application). */
    fun startIntent(from: Activity?, type: Class<out Activity>): Intent {
        // Each call takes one intent from the activity's queue first, then from the application's.
        fun next(): Intent? = (from?.let { shadowOf(it).nextStartedActivity }) ?: shadowOf(app).nextStartedActivity
        var intent: Intent? = null
        waitFor("the start of ${type.simpleName}") {
            // The sequence ends at the first null. Intents of other types read before the match
            // are consumed, so later calls will not see them.
            intent = generateSequence(::next).firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return intent!!
    }

    /** The texts of the dialog on top, or none. */
    fun dialogTexts(): List<String> = Screens.dialog()?.window?.decorView?.let { Screens.texts(it) } ?: emptyList()

    fun visible(v: View) = v.visibility == View.VISIBLE

    /** The text of the latest toast, plain or the app's custom one (a TextView in its view). */
    fun toastText(): String? {
        // A plain toast carries its text. The custom toast has none, so its view is searched
        // depth-first for the first TextView.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(ShadowToast.getLatestToast()?.view)
    }

    /**
     * Only requests whose path equals [path] exactly.
     */
    fun received(server: StubServer, path: String): List<StubServer.Request> =
        server.received().filter { it.path == path }
}

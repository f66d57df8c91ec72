/*
 * Overlays watermark views on view hierarchies and keeps them in step with the current settings.
 * addWatermark inserts at most one view per root, tracking roots by identity hash in
 * registeredRoots. For scrollable containers it redirects the overlay into their first child.
 * Created views are held weakly in views, so the setters can post updates to the main thread
 * without keeping those views alive. removeWatermark and reset clear registrations so that roots
 * can be watermarked again.
 */
package view.watermark

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.view.watermark.WatermarkView
import java.lang.ref.WeakReference

object WatermarkManager {
    private var enabled = true
    private var watermarkColor = Color.parseColor("#20000000")
    private var watermarkTextSize = 14f
    private val views = mutableListOf<WeakReference<WatermarkView>>()
    private val registeredRoots = mutableSetOf<Int>()


    /**
     * The setters post their apply* work here, so existing views are changed on the main looper.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The stored value is used for views created later, and the posted apply updates views that
     * already exist.
     */
    fun setWatermarkColor(color: Int) {
        watermarkColor = color
        handler.post { applyColor(color) }
    }

    fun setWatermarkTextSize(size: Float) {
        watermarkTextSize = size
        handler.post { applyTextSize(size) }
    }

    /**
     * The text is not stored, so views created later still start with the user id that
     * addWatermark reads.
     */
    fun setWatermarkText(text: String) {
        handler.post { applyText(text) }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        refreshVisibility()
    }

    fun refreshVisibility() {
        // The visibility is computed when this is called, not when the posted work runs. It needs
        // both the local flag and the app setting.
        val visible = enabled && AppConfig.isSensitiveWatermark()
        handler.post { applyVisibility(visible) }
    }

    /**
     * Drops references whose view has already been collected.
     */
    private fun purgeStale() {
        val iterator = views.iterator()
        while (iterator.hasNext()) {
            val ref = iterator.next()
            if (ref.get() == null) {
                iterator.remove()
            }
        }
    }

    private fun applyText(text: String) {
        views.forEach {
            it.get()?.setWatermarkText(text)
        }
    }

    private fun applyTextSize(size: Float) {
        views.forEach {
            it.get()?.watermarkTextSize = size
        }
    }

    private fun applyColor(color: Int) {
        views.forEach {
            it.get()?.watermarkColor = color
        }
    }

    private fun applyVisibility(visible: Boolean) {
        views.forEach {
            it.get()?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    fun addWatermark(context: Context, rootView: ViewGroup): WatermarkView? {
        if (!enabled) return null
        purgeStale()

        // Roots are keyed by identity, not by equality. A root that is already registered returns
        // null, so repeated calls do not stack overlays.
        val id = System.identityHashCode(rootView)
        if (id in registeredRoots) return null

        // mark registered before attempting adding
        registeredRoots.add(id)

        // scrollable containers get the watermark on their first child instead
        if (isScrollable(rootView)) {
            if (rootView.childCount > 0) {
                // The first child of a ViewPager2 is tried as a RecyclerView. That RecyclerView is
                // scrollable only while it has no children, so an empty one returns null, while a
                // filled one receives the overlay directly.
                if (rootView is ViewPager2) {
                    try {
                        val recycler = rootView.getChildAt(0)
                        if (recycler is RecyclerView)
                            return addWatermark(context, recycler)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val scrollableContent = rootView.getChildAt(0)
                if (scrollableContent is ViewGroup) {
                    return addWatermark(context, scrollableContent)
                }
            }
            // A scrollable root whose first child is missing or is not a ViewGroup gets no overlay
            // but stays registered.
            return null
        }

        try {
            WatermarkView(context).let {
                it.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                // 设置自定属性
                it.watermarkColor = watermarkColor
                it.watermarkTextSize = watermarkTextSize
                // The user id is converted to a string, and that string becomes the overlay text.
                val text = UserSession.userId.toString()
                if (text.isNotEmpty())
                    it.setWatermarkText(text)
                // Visibility needs both the flag and sensitiveWatermark, matching refreshVisibility.
                it.visibility = if (isEnabled() && AppConfig.isSensitiveWatermark()) View.VISIBLE else View.GONE

                it.tag = "watermark_view"

                // add to rootView
                rootView.addView(
                    it
                )
                // The view is held weakly, so it can be collected once its hierarchy is gone.
                // purgeStale then removes the dead reference.
                views.add(WeakReference(it))

                // raise above sibling views
                it.elevation = 10f
                return it
            }
        } catch (e: Exception) {
            // mark as not registered
            registeredRoots.remove(id)
            e.printStackTrace()
        }
        return null
    }

    /**
     * A RecyclerView counts as scrollable only while it is empty, which is why a populated one
     * takes the overlay itself.
     */
    private fun isScrollable(rootView: ViewGroup) =
        rootView is ScrollView
                || rootView is HorizontalScrollView
                || rootView is NestedScrollView
                || rootView is ViewPager
                || rootView is ViewPager2
                || (rootView is RecyclerView && rootView.childCount == 0)

    fun isEnabled() = enabled && AppConfig.isSensitiveWatermark()

    fun removeWatermark(view: WatermarkView?) {
        view ?: return
        (view.parent as? ViewGroup)?.also {
            it.removeView(view)
            // addWatermark registered each scrollable ancestor it redirected through, so those are
            // unregistered too. For example, with a ScrollView that holds a LinearLayout, both ids
            // are cleared.
            registeredRoots.remove(System.identityHashCode(it))
            var root = it.parent
            while (root is ViewGroup && isScrollable(root)) {
                registeredRoots.remove(System.identityHashCode(root))
                root = root.parent
            }
        }
        // also purge weak reference if present
        val it = views.iterator()
        while (it.hasNext()) {
            val ref = it.next()
            // Dead references are dropped in the same pass.
            if (ref.get() == view || ref.get() == null) it.remove()
        }
    }

    // full reset for all tracked roots
    fun reset() {
        // Only registrations are cleared. Attached overlays stay in place and stay tracked, so a
        // root can receive a second one.
        registeredRoots.clear()
        purgeStale()
    }
}

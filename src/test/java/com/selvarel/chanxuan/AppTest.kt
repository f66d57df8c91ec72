package com.selvarel.chanxuan

import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.db.DBDatabase
import com.selvarel.chanxuan.db.SearchWord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import view.watermark.WatermarkManager

/** Robolectric starts the App that the manifest names; its onCreate prepares the shared layers. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun onCreateOpensTheDatabaseAndDataStoreAndSetsTheWatermark() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // App.onCreate leaves App.instance pointing at the application object itself.
        assertSame(app, App.instance)

        // The Room database of DBDatabase.createDatabase() opens and keeps rows.
        val dao = DBDatabase.instance.appDao
        dao.insert(SearchWord("口红", 1, 1L))
        dao.insert(SearchWord("面膜", 1, 2L))
        // The same keyword and type again, with a later time, gives one row that moves to the
        // front, so two words remain.
        dao.insert(SearchWord("口红", 1, 3L))
        assertEquals(listOf("口红", "面膜"), dao.getWords(1).map { it.keyword })

        // DataStore reads back what it wrote.
        DataStoreHelper.saveSyncBooleanData("is_first_launch", true)
        assertTrue(DataStoreHelper.readBooleanData("is_first_launch"))

        // The watermark settings of configureDefaults(): enabled, 14 text size on new overlays.
        val root = FrameLayout(app)
        val watermark = WatermarkManager.addWatermark(app, root)
        // Runs pending main-looper work before the watermark is checked.
        ShadowLooper.idleMainLooper()
        assertNotNull(watermark)
        assertEquals(14f, watermark!!.watermarkTextSize)
    }
}

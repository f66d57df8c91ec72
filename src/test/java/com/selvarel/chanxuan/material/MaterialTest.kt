package com.selvarel.chanxuan.material

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.material.MaterialTestSupport.received
import com.selvarel.chanxuan.material.MaterialTestSupport.started
import com.selvarel.chanxuan.material.MaterialTestSupport.waitFor
import com.selvarel.chanxuan.material.MaterialTestSupport.openMaterialsTab
import com.selvarel.chanxuan.material.MaterialTestSupport.signIn
import com.selvarel.chanxuan.module.material.adapter.InspirationAdapter
import com.selvarel.chanxuan.module.material.adapter.MaterialVideoAdapter
import com.selvarel.chanxuan.module.material.ui.activity.MaterialDetailActivity
import com.selvarel.chanxuan.module.material.ui.activity.PlayActivity
import com.selvarel.chanxuan.module.material.ui.fragment.CreativeInspirationFragment
import com.selvarel.chanxuan.module.material.ui.fragment.MaterialVideoFragment
import com.selvarel.chanxuan.module.material.ui.view.VideoPlayer
import com.selvarel.stub.StubServer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The materials tab: the list and its filters, a material's detail, playing, copying inspiration. */
@RunWith(RobolectricTestRunner::class)
class MaterialTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        // The one-time guide over the detail screen has been seen.
        DataStoreHelper.saveSyncBooleanData("first_material_guide", false)
    }

    @Test
    fun materialsTabListsOriginalVideosAndTheTagsFilterThem() {
        val (_, fragment) = openMaterialsTab()
        // The first page: original (source 1) materials that hold videos, in the data file's order.
        assertEquals(listOf(501, 502, 505), fragment.materialAdapter.items.map { it.tg_id })
        val request = received(server, "/zc/v1/material/list").last()
        assertEquals("1", request.param("material_belong"))
        assertEquals("2", request.param("material_type"))

        // The picture tag turns the type to pictures: original materials that hold pictures.
        fragment.binding!!.tvMaterialPictureTag.performClick()
        waitFor("the picture materials") { fragment.materialAdapter.items.map { it.tg_id } == listOf(501, 503) }
        assertEquals("3", received(server, "/zc/v1/material/list").last().param("material_type"))
    }

    @Test
    fun aCardOpensTheMaterialsDetailWithItsVideos() {
        signIn(server)
        val (_, fragment) = openMaterialsTab()
        // The first card's cover, as a user taps it.
        lateinit var card: View
        waitFor("the first card") {
            fragment.binding!!.rvMaterialList.findViewHolderForAdapterPosition(0)?.itemView?.also { card = it } != null
        }
        card.findViewById<View>(R.id.iv_material_video).performClick()
        val detail = started(MaterialDetailActivity::class.java)
        assertEquals("玻尿酸保湿面霜", detail.binding.materialDetailTitleText.text.toString())
        // A material with videos and pictures gets three tabs.
        assertEquals(3, detail.binding.materialDetailTabs.tabCount)
        // The first tab lists the videos of the material's first tag (7001 and 7002 under tag 11).
        waitFor("the videos of the first tag") {
            detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MaterialVideoFragment>().any { it.adapter.items.map { v -> v.video_id } == listOf(7001, 7002) }
        }
    }

    @Test
    fun tappingAVideoReportsTheViewAndOpensAPlayerThatCannotPlayHere() {
        signIn(server)
        val (_, fragment) = openMaterialsTab()
        fragment.requestDetail(501, 1, 0, false)
        val detail = started(MaterialDetailActivity::class.java)
        lateinit var cover: MaterialVideoAdapter.VH
        waitFor("the first video") {
            detail.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<MaterialVideoFragment>().firstNotNullOfOrNull {
                    it.binding?.rvMaterialVideo?.findViewHolderForAdapterPosition(0) as MaterialVideoAdapter.VH?
                }?.also { cover = it } != null
        }
        cover.binding.ivMaterialVideo.performClick()

        // The view (action 3) is reported and the server marks the video viewed.
        waitFor("the view report") {
            server.data.getAsJsonArray("material_videos")[0].asJsonObject["user_view_status"].asInt == 1
        }
        val play = started(PlayActivity::class.java)
        val player = play.findViewById<VideoPlayer>(R.id.video_player)!!
        assertEquals("https://cdn.example/v/7001.mp4", player.url)
        // There is no video engine here: the player ends in its error state.
        assertEquals(GSYVideoPlayer.CURRENT_STATE_ERROR, player.currentState)
    }

    @Test
    fun creativeInspirationLinesAreCopied() {
        signIn(server)
        val (_, fragment) = openMaterialsTab()
        fragment.requestDetail(501, 1, 0, false)
        val detail = started(MaterialDetailActivity::class.java)
        // The last tab is the creative inspiration of the material's product.
        detail.binding.materialDetailTabs.getTabAt(2)!!.select()
        lateinit var row: InspirationAdapter.VH
        waitFor("the second inspiration line") {
            detail.supportFragmentManager.fragments.filterIsInstance<CreativeInspirationFragment>().firstOrNull()
                ?.binding?.rvCreativeInspirationVideoSpokenLines?.findViewHolderForAdapterPosition(1)
                ?.also { row = it as InspirationAdapter.VH } != null
        }
        row.binding.tvCreativeInspirationCopy.performClick()

        val clipboard = ApplicationProvider.getApplicationContext<App>()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("三天见效，水润到底", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertTrue(received(server, "/v1/material/inspiration").last().param("product_id") == "p-3001")
    }
}

/*
 * Robolectric tests drive the collection screen and the product collection screen against a stub
 * backend that setUp seeds with a signed-in user and four favourites. Each test opens a screen,
 * either through open() or by starting ProductCollectionActivity from the support host. It then
 * clicks views, waits with waitFor for the asynchronous results, and checks both the adapters'
 * items and the stub server's JSON data. The controllers are kept in fields so that tearDown can
 * pause, stop and destroy whichever screen a test started.
 */
package com.selvarel.chanxuan.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.google.gson.JsonObject
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.home.HomeScreensTestSupport.favourites
import com.selvarel.chanxuan.home.HomeScreensTestSupport.latestDialog
import com.selvarel.chanxuan.Screens.rows
import com.selvarel.chanxuan.home.HomeScreensTestSupport.signIn
import com.selvarel.chanxuan.home.HomeScreensTestSupport.started
import com.selvarel.chanxuan.home.HomeScreensTestSupport.settle
import com.selvarel.chanxuan.home.HomeScreensTestSupport.touch
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.home.adapter.AssociateGroupAdapter
import com.selvarel.chanxuan.module.home.ui.activity.MyCollectionActivity
import com.selvarel.chanxuan.module.home.ui.activity.ProductCollectionActivity
import com.selvarel.chanxuan.module.home.ui.dialog.AssociateGroupDialog
import com.selvarel.chanxuan.module.home.ui.dialog.EditGroupDialog
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The collection ("我的收藏"), opened as the mine tab opens it: the favourites by group, managing the
 * groups (create, rename, delete), moving a product between groups and removing favourites.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionTest {
    /**
     * Replaced in every setUp by Backend.fresh(), so one test's changes are not seen by the next;
     * tests read its data JSON to check what the screens sent.
     */
    private lateinit var server: StubServer
    /**
     * Null until open() runs; tearDown uses safe calls, so tests that only start the product
     * screen leave it untouched.
     */
    private var controller: ActivityController<MyCollectionActivity>? = null
    /**
     * Set only by the two tests that start ProductCollectionActivity directly.
     */
    private var productScreen: ActivityController<ProductCollectionActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        // The stored user is cleared before signIn, so every test begins from the same signed-in
        // state.
        DataStoreHelper.clearUser()
        signIn(server)
        // Collected on the product tab, oldest first.
        favourites(server, "3600004", "3600002", "3600001", "3600007")
    }

    @After
    fun tearDown() {
        // The lifecycle is driven in order, pause then stop then destroy; for a screen never
        // started the safe calls make this a no-op.
        controller?.pause()?.stop()?.destroy()
        productScreen?.pause()?.stop()?.destroy()
    }

    @Test
    fun theCollectionListsTheFavouritesNewestFirstAndAGroupItsOwn() {
        val screen = open()
        // The favourites were seeded as 3600004, 3600002, 3600001, 3600007, so the list shows them
        // in reverse.
        assertEquals(listOf("3600007", "3600001", "3600002", "3600004"), ids(screen))
        // Two fixed entries come before the server's two groups, which is why open() waits for at
        // least two group items.
        assertEquals(listOf("默认分组", "已下架", "美妆个护", "零食饮品"), groupNames(screen))
        // The counter reads selected/total: none of the 4 loaded products is selected yet.
        assertEquals("全选(0/4)", screen.binding.collectionAllText.text.toString())
        // Drawn: the product rows (the price in yuan) under the row of groups.
        assertTrue(Screens.texts(rows(screen.binding.productCollectionList)[0]).containsAll(listOf("纯棉短袖T恤", "¥69", "加橱窗")))
        // The group row's bottom edge lies at or above the refresh container's top, so the two do
        // not overlap.
        assertTrue(screen.binding.collectionGroupList.bottom <= screen.binding.productCollectionRefresh.top)

        // Index 2 is the first server group, 美妆个护, which holds 3600001 and 3600002.
        rows(screen.binding.collectionGroupList)[2].performClick()
        waitFor("the group's products") { ids(screen) == listOf("3600001", "3600002") }

        // A search keeps only the titles holding the text, in the chosen group.
        screen.binding.collectionSearchInput.setText("面膜")
        // Typed text only filters once the search button is tapped.
        screen.binding.collectionSearchText.performClick()
        waitFor("the search") { ids(screen) == listOf("3600001") }
    }

    @Test
    fun groupsAreCreatedRenamedAndDeletedFromTheManageDialog() {
        // The first product row's swipe hint was shown before: an open row would take the next tap on a row to close.
        DataStoreHelper.saveSyncBooleanData("is_auto_expand", true)
        // Opened after the flag is saved, so the screen reads it on start.
        val screen = open()
        touch(screen.binding.root, "管理分组")
        // Touching the "管理分组" text shows this dialog, which the activity holds as a field.
        val manage = screen.manageGroupDialog
        val groups = rows(manage.binding.groupList)
        // Only the server's two groups are listed here; the two fixed entries are not.
        assertEquals(2, groups.size)
        assertTrue(Screens.texts(manage.binding.root).containsAll(listOf("美妆个护", "零食饮品", "创建分组", "完成")))
        // Each row draws its rename icon.
        Screens.assertDrawn(manage.window!!.decorView)
        assertTrue(groups.all { it.findViewById<ImageView>(R.id.iv_group_edit).drawable != null })

        // A new group: its name typed in the edit dialog, saved at once.
        manage.binding.groupAddButton.performClick()
        val create = latestDialog() as EditGroupDialog
        create.binding.etGroupName.setText("母婴")
        // Pending UI work runs before the drawing check.
        settle()
        Screens.assertDrawn(create.window!!.decorView)
        touch(create.window!!.decorView, "完成")
        // The new group is appended after the existing ones in the server's list.
        waitFor("the new group on the server") { serverGroupNames() == listOf("美妆个护", "零食饮品", "母婴") }

        // Renaming the first group: a tap on its icon.
        touch(rows(manage.binding.groupList)[0].findViewById<View>(R.id.iv_group_edit))
        val rename = latestDialog() as EditGroupDialog
        // The rename dialog opens filled with the tapped group's current name.
        assertEquals("美妆个护", rename.binding.etGroupName.text.toString())
        rename.binding.etGroupName.setText("美妆")
        rename.binding.tvGroupComplete.performClick()
        waitFor("the rename") { serverGroupNames() == listOf("美妆", "零食饮品", "母婴") }

        // Deleting asks first; its products stay favourites.
        rows(manage.binding.groupList)[1].findViewById<View>(R.id.tv_group_delete).performClick()
        (latestDialog() as TipDialog).binding.confirmText.performClick()
        // Row 1 is 零食饮品, so only it leaves the server's list.
        waitFor("the deletion") { serverGroupNames() == listOf("美妆", "母婴") }
        // Key "2" is 零食饮品's entry in the membership map, removed with the group while the 4
        // favourites remain.
        assertFalse(server.data.getAsJsonObject("fav_group_items").getAsJsonObject("1001").has("2"))
        assertEquals(4, server.data.getAsJsonObject("favorites").getAsJsonArray("1001").size())

        // Done: the screen's group row follows.
        manage.binding.groupCompleteButton.performClick()
        // The screen's group row is refreshed once 完成 is tapped.
        waitFor("the group row") { groupNames(screen) == listOf("默认分组", "已下架", "美妆", "母婴") }
    }

    @Test
    fun aGroupRenamedAfterADeletionIsTheTappedOne() {
        DataStoreHelper.saveSyncBooleanData("is_auto_expand", true)
        val screen = open()
        touch(screen.binding.root, "管理分组")
        val manage = screen.manageGroupDialog
        // Row 0, 美妆个护, is deleted, so the remaining group moves from position 1 to 0.
        rows(manage.binding.groupList)[0].findViewById<View>(R.id.tv_group_delete).performClick()
        (latestDialog() as TipDialog).binding.confirmText.performClick()
        waitFor("the deletion") { serverGroupNames() == listOf("零食饮品") }
        // Waits for the list to redraw as well as for the server, so row 0 below is the moved row.
        waitFor("the row left moved up") { manage.binding.groupList.childCount == 1 }

        // Its rename icon renames it.
        touch(rows(manage.binding.groupList)[0].findViewById<View>(R.id.iv_group_edit))
        val rename = latestDialog() as EditGroupDialog
        // The prefilled name shows the icon acted on the group now at that position, 零食饮品.
        assertEquals("零食饮品", rename.binding.etGroupName.text.toString())
        rename.binding.etGroupName.setText("零食")
        rename.binding.tvGroupComplete.performClick()
        waitFor("the rename") { serverGroupNames() == listOf("零食") }
    }

    @Test
    fun aGroupNameIsRequiredAndMustBeNew() {
        val screen = open()
        val manage = screen.manageGroupDialog
        // Shown directly instead of through the "管理分组" text.
        manage.show()

        manage.binding.groupAddButton.performClick()
        val empty = latestDialog() as EditGroupDialog
        // With an empty name, tapping 完成 shows a toast and leaves the dialog open.
        empty.binding.tvGroupComplete.performClick()
        assertEquals("请输入分组名称", ShadowToast.getTextOfLatestToast())
        assertTrue(empty.isShowing)
        // Dismissed so that the next latestDialog() returns the new edit dialog.
        empty.dismiss()

        manage.binding.groupAddButton.performClick()
        val twice = latestDialog() as EditGroupDialog
        twice.binding.etGroupName.setText("零食饮品")
        twice.binding.tvGroupComplete.performClick()
        // The duplicate is rejected by the server, so the toast arrives asynchronously.
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() == "分组名称重复" }
        // The server's group list is unchanged after the rejection.
        assertEquals(listOf("美妆个护", "零食饮品"), serverGroupNames())
    }

    @Test
    fun aProductMovesToAnotherGroupAndLeavesTheCollection() {
        val screen = open()

        // 3600004 (found by its title) is in "零食饮品"; its row's 编辑分组 shows its groups checked.
        screen.binding.collectionSearchInput.setText("坚果")
        screen.binding.collectionSearchText.performClick()
        // The search narrows the list to a single row, so row 0 below is 3600004.
        waitFor("the search") { ids(screen) == listOf("3600004") }
        rows(screen.binding.productCollectionList)[0].findViewById<View>(R.id.ll_collection_edit_groups).performClick()
        waitFor("the group dialog") { latestDialog() is AssociateGroupDialog }
        val dialog = latestDialog() as AssociateGroupDialog
        val groups = dialog.binding.rvGroup.adapter as AssociateGroupAdapter
        // Status 1 appears only for the third item, 零食饮品, the one group that holds 3600004.
        assertEquals(listOf(0, 0, 1), groups.items.map { it.status })
        // The texts in order are the title, the done button, then each group's name and product
        // count.
        assertEquals(listOf("关联分组", "完成", "默认分组", "4 商品", "美妆个护", "2 商品", "零食饮品", "1 商品"),
            Screens.texts(dialog.binding.root))

        val shown = rows(dialog.binding.rvGroup)
        // Tapping rows 1 and 2 checks 美妆个护 and unchecks 零食饮品.
        shown[1].findViewById<View>(R.id.iv_group_select).performClick()
        shown[2].findViewById<View>(R.id.iv_group_select).performClick()
        dialog.binding.tvGroupComplete.performClick()
        waitFor("the move") { ShadowToast.getTextOfLatestToast() == "更新分组成功" }
        // Key "1" is 美妆个护 and key "2" is 零食饮品 in the membership map.
        assertTrue(members("1").contains("3600004"))
        assertFalse(members("2").contains("3600004"))

        // Cancelling the favourite asks first, then the list reloads without it.
        rows(screen.binding.productCollectionList)[0].findViewById<View>(R.id.ll_collection_cancel).performClick()
        (latestDialog() as TipDialog).binding.cancelText.performClick()
        // The search for 坚果 is still active, so removing its only match leaves the list empty.
        waitFor("the list without it") { ids(screen).isEmpty() }
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        // Cancelling the favourite also takes the product out of its group's members.
        assertFalse(members("1").contains("3600004"))
    }

    @Test
    fun selectAllInBatchModeCancelsEveryFavouriteOfTheGroup() {
        val screen = open()
        screen.binding.collectionBatchText.performClick()
        // Select all works only inside batch mode, which is entered first.
        screen.binding.collectionAllText.performClick()
        assertEquals("全选(4/4)", screen.binding.collectionAllText.text.toString())

        screen.binding.cancelCollectionText.performClick()
        waitFor("the empty collection") { screen.productAdapter.items.isEmpty() }
        // Every favourite is removed on the server, not just those on a loaded page.
        assertEquals(0, server.data.getAsJsonObject("favorites").getAsJsonArray("1001").size())
        // The last request to the batch endpoint carries is_all set to 1.
        val request = HomeScreensTestSupport.received(server, "/v1/product/fav/batchInfo").last().json()!!
        assertEquals(1, request.get("is_all").asInt)
    }

    @Test
    fun nothingSelectedInBatchModeAsksForAProduct() {
        val screen = open()
        screen.binding.collectionBatchText.performClick()
        // With nothing selected, copying stops at a toast.
        screen.binding.copyLinkText.performClick()
        assertEquals("请先选择至少1款商品", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRowsCopyLinkAfterASelectAllCopiesThatProductAlone() {
        val screen = open()
        screen.binding.collectionBatchText.performClick()
        screen.binding.collectionAllText.performClick()
        // Batch mode is left while all four products are still selected.
        screen.binding.exitBatchText.performClick()

        rows(screen.binding.productCollectionList)[0].findViewById<View>(R.id.ll_collection_copy_link).performClick()
        // Waits for the suffix first, because the toast appears asynchronously and its count is
        // not yet known.
        waitFor("the copied link") { ShadowToast.getTextOfLatestToast()?.endsWith("款商品复制成功") == true }
        // The count is 1: the row's own product, not the four still selected.
        assertEquals("1款商品复制成功", ShadowToast.getTextOfLatestToast())
    }

    /** The product collection screen (no caller in the app; it reads no extras): all favourites, batch add to the window. */
    @Test
    fun productCollectionAddsTheSelectedFavouritesToTheWindow() {
        // Earlier starts are cleared so that started() picks up the start just below.
        clearStarts()
        val host = HomeScreensTestSupport.host()
        // A plain Intent with no extras.
        host.startActivity(Intent(host, ProductCollectionActivity::class.java))
        productScreen = started(ProductCollectionActivity::class.java)
        val screen = productScreen!!.get()
        val adapter = screen.productCollectionAdapter
        waitFor("the favourites") { adapter.items.isNotEmpty() }
        assertEquals(listOf("3600007", "3600001", "3600002", "3600004"), adapter.items.map { it.product_id })
        // The stub's sales data is carried into each item's chart list, whose first value is 50
        // for the first product.
        assertEquals(50f, adapter.items[0].salesChartList.first())

        // Selection mode is entered, all products are checked, then the batch add is tapped.
        screen.binding.tvSelectProductAdd.performClick()
        screen.binding.tvSelectProductAll.performClick()
        screen.binding.tvSelectProductBatchAdded.performClick()
        // The lambda queries the fragments again on each call, so waitFor sees the dialog once it
        // is added.
        val dialogs = { screen.supportFragmentManager.fragments.filterIsInstance<AddWindowDialog>() }
        waitFor("the add-window dialog") { dialogs().isNotEmpty() }
        val dialog = dialogs().single()
        // The dialog's arguments carry the bean under "data".
        val bean = dialog.requireArguments().getSerializable("data") as AddWindowBean
        // All four favourites are passed, in list order.
        assertEquals(listOf("3600007", "3600001", "3600002", "3600004"), bean.products.map { it.product_id })
    }

    @Test
    fun aBatchAddAfterOneRowsAddTakesTheCheckedFavourites() {
        clearStarts()
        val host = HomeScreensTestSupport.host()
        host.startActivity(Intent(host, ProductCollectionActivity::class.java))
        productScreen = started(ProductCollectionActivity::class.java)
        val screen = productScreen!!.get()
        val dialogs = { screen.supportFragmentManager.fragments.filterIsInstance<AddWindowDialog>() }
        waitFor("the favourites") { screen.productCollectionAdapter.items.isNotEmpty() }

        // The first row's 加橱窗, its dialog closed; then the second row checked and added.
        rows(screen.binding.rvProductCollectionList)[0].findViewById<View>(R.id.tv_collection_add_window).performClick()
        waitFor("the row's dialog") { dialogs().isNotEmpty() }
        // The row's dialog is closed before the batch step, so single() below finds only the batch
        // dialog.
        dialogs().single().dismiss()
        waitFor("the dialog closed") { dialogs().isEmpty() }
        screen.binding.tvSelectProductAdd.performClick()
        // Row 1 is 3600001, checked after selection mode is entered.
        rows(screen.binding.rvProductCollectionList, 2)[1].findViewById<View>(R.id.iv_product_collection_selected).performClick()
        screen.binding.tvSelectProductBatchAdded.performClick()
        waitFor("the batch dialog") { dialogs().isNotEmpty() }
        val bean = dialogs().single().requireArguments().getSerializable("data") as AddWindowBean
        // Only the checked product is passed, not the one added from row 0 earlier.
        assertEquals(listOf("3600001"), bean.products.map { it.product_id })
    }

    // ---- the app's way in ----

    /** As the mine tab opens it (ActivityLauncher, login checked), with its first page in. */
    private fun open(): MyCollectionActivity {
        clearStarts()
        // The final true asks the launcher to check the login, as the mine tab does.
        ActivityLauncher.launch(HomeScreensTestSupport.host(), MyCollectionActivity::class.java, true)
        controller = started(MyCollectionActivity::class.java)
        val screen = controller!!.get()
        // Waits for the first page of products and for at least the two fixed group entries.
        waitFor("the collection") { screen.productAdapter.items.isNotEmpty() && screen.groupAdapter.items.size >= 2 }
        return screen
    }

    private fun ids(screen: MyCollectionActivity) = screen.productAdapter.items.map { it.product_id }

    private fun groupNames(screen: MyCollectionActivity) = screen.groupAdapter.items.map { it.group_name }

    /**
     * Group names in the order of the server's array under "1001", which matches the creation
     * order seen in the tests.
     */
    private fun serverGroupNames() = server.data.getAsJsonObject("fav_groups").getAsJsonArray("1001")
        .map { (it as JsonObject).get("group_name").asString }

    private fun members(group: String): List<String> {
        val items = server.data.getAsJsonObject("fav_group_items").getAsJsonObject("1001")
        // A group with no entry in the map yields an empty list, so checks on a deleted or empty
        // group do not throw.
        return if (items.has(group)) items.getAsJsonArray(group).map { it.asString } else emptyList()
    }
}

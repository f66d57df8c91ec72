/*
 * Robolectric tests of the business direction screen, opened from the mine tab's goods entry
 * through openDirections. One test changes which Douyin accounts products are picked for and
 * checks both "preference_authors" on the server and the reloaded label. Another deletes a pallet
 * through its edit dialog. The last builds a new pallet from a category, a price range and a
 * commission ratio, then reads its tag row. Each step waits for the asynchronous load or dialog it
 * needs before clicking, since rows and bindings appear only later.
 */
package com.selvarel.chanxuan.mine

import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.selvarel.chanxuan.databinding.ItemPalletCategoryBinding
import com.selvarel.chanxuan.mine.MineTestSupport.confirmTip
import com.selvarel.chanxuan.mine.MineTestSupport.holder
import com.selvarel.chanxuan.mine.MineTestSupport.lastToast
import com.selvarel.chanxuan.mine.MineTestSupport.openMineTab
import com.selvarel.chanxuan.mine.MineTestSupport.signedIn
import com.selvarel.chanxuan.mine.MineTestSupport.startedFrom
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.Screens.tapText
import com.selvarel.chanxuan.mine.MineTestSupport.waitFor
import com.selvarel.chanxuan.module.category.adapter.SelectCategoryAdapter
import com.selvarel.chanxuan.module.category.ui.SelectCategoryDialog
import com.selvarel.chanxuan.module.category.vm.CategoryViewModel
import com.selvarel.chanxuan.module.home.adapter.DirectionAccountAuthAdapter
import com.selvarel.chanxuan.module.home.adapter.PalletCategoryAdapter
import com.selvarel.chanxuan.module.home.ui.dialog.DirectionAccountAuthDialog
import com.selvarel.chanxuan.module.mine.ui.activity.BusinessDirectionManagementActivity
import com.selvarel.chanxuan.view.dialog.filter.FilterCategoryLayout
import com.selvarel.chanxuan.view.dialog.filter.PalletFilterDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Business directions (经营方向): the accounts products are picked for, and the pallets. */
@RunWith(RobolectricTestRunner::class)
class DirectionsTest {

    /**
     * Each test calls signedIn() first, because the screen loads its accounts and pallets from the
     * server.
     */
    private fun openDirections(): BusinessDirectionManagementActivity {
        val (home, mine) = openMineTab()
        mine.binding!!.clMineGoods.performClick()
        return startedFrom(home, BusinessDirectionManagementActivity::class.java)
    }

    /**
     * The choice dialog shows the current pick ticked. Adding an account saves both ids, yet the
     * label still names only the first.
     */
    @Test
    fun chooseTheAccountsToPickFor() {
        val server = signedIn()
        val screen = openDirections()
        // The label fills only once the author list arrives; "小美好物" is the account with author_id
        // dy-101.
        waitFor("the chosen account") { screen.binding.tvAccountName.text.toString() == "正在为小美好物选品" }
        // The screen as drawn.
        Screens.assertDrawn(screen.binding.root)

        // "设置": the account list with the current choice ticked; add the second account, confirm.
        screen.binding.tvAccountSettings.performClick()
        // Assigned inside the wait lambda so the dialog found on the last poll can be used
        // afterwards.
        var dialog: DirectionAccountAuthDialog? = null
        waitFor("the account list") {
            dialog = screen.supportFragmentManager.fragments.filterIsInstance<DirectionAccountAuthDialog>().firstOrNull()
            dialog?.adapter?.items?.size == 3
        }
        val list = dialog!!.binding!!.rvAccountAuthList
        // isSelected mirrors the saved choice: only the first of the three accounts.
        assertEquals(listOf(true, false, false), dialog!!.adapter.items.map { it.isSelected })
        // Tapping row 1 adds it to the selection rather than replacing it; the saved array holds
        // both ids.
        list.holder<DirectionAccountAuthAdapter.VH>(1).itemView.performClick()
        dialog!!.binding!!.tvAccountAuthConfirm.performClick()
        waitFor("the saved choice") { lastToast() == "操作成功" }
        // The server keys the saved choice by the user id, "1001".
        assertEquals(listOf("dy-101", "dy-102"), server.`object`("preference_authors").getAsJsonArray("1001").map { it.asString })
        // The second account's authorisation has run out: products are still picked for the first only.
        waitFor("the reloaded accounts") {
            // A second request to the author list shows that the screen reloaded after the save,
            // so the label below is read after that reload.
            MineTestSupport.received(server, "/v1/preference/authorlist").size >= 2
        }
        assertEquals("正在为小美好物选品", screen.binding.tvAccountName.text.toString())
    }

    @Test
    fun palletsOfTheServerAndDeleteOne() {
        val server = signedIn()
        val screen = openDirections()
        val adapter = screen.binding.rvPreferenceCategory.adapter as PalletCategoryAdapter
        waitFor("the pallets") { adapter.items.size == 5 }
        // The count reads items over a fixed 7: 5 pallets give "5/7".
        assertEquals("5/7", screen.binding.tvPreferenceCount.text.toString())

        // Edit the pallet "食品饮料"; in the edit dialog the left button deletes it (after a confirmation).
        val row = screen.binding.rvPreferenceCategory.holder<PalletCategoryAdapter.VH>(2)
        // Checks that row 2 is the expected pallet before editing it, so a different order fails
        // here rather than deleting the wrong one.
        assertEquals("食品饮料", (row.binding as ItemPalletCategoryBinding).tvPalletName.text.toString())
        row.binding.ivPalletEdit.performClick()
        var dialog: PalletFilterDialog? = null
        waitFor("the pallet dialog") {
            dialog = screen.supportFragmentManager.fragments.filterIsInstance<PalletFilterDialog>().firstOrNull()
            // Waiting for isResumed as well as the binding makes sure clicks reach a dialog that
            // is fully shown.
            dialog?.binding != null && dialog!!.isResumed
        }
        assertEquals("食品饮料", dialog!!.binding!!.etPalletName.text.toString())
        dialog!!.binding!!.filterTvReset.performClick()
        confirmTip()
        waitFor("the list without it") { adapter.items.size == 4 }
        assertEquals("4/7", screen.binding.tvPreferenceCount.text.toString())
        // The other four keep their order; items are maps read by "pallet_name".
        assertEquals(listOf("爆品榜", "美妆个护", "服饰内衣", "数码家电"), adapter.items.map { it["pallet_name"] })
        // The server lost the pallet too: 5 − 1 = 4.
        assertEquals(4, server.list("preference_categories").size())
    }

    /** A pallet saved with a price and a ratio reads them back on its row; the data's pallets read nothing unset. */
    @Test
    fun aSavedPalletReadsAsItWasSaved() {
        signedIn()
        val screen = openDirections()
        val adapter = screen.binding.rvPreferenceCategory.adapter as PalletCategoryAdapter
        waitFor("the pallets") { adapter.items.size == 5 }
        screen.binding.llPreferenceAdd.performClick()
        var dialog: PalletFilterDialog? = null
        waitFor("the pallet dialog") {
            dialog = screen.supportFragmentManager.fragments.filterIsInstance<PalletFilterDialog>().firstOrNull()
            dialog?.binding != null && dialog!!.isResumed
        }
        val pallet = dialog!!
        // The picker needs the three goods categories loaded into the dialog's CategoryViewModel
        // first.
        waitFor("the goods categories") { ViewModelProvider(pallet)[CategoryViewModel::class.java].categories.value?.size == 3 }
        // The last child of the first FilterCategoryLayout opens the category picker.
        pallet.binding!!.filterLlOption.children.filterIsInstance<FilterCategoryLayout>().first().children.last().performClick()
        var picker: SelectCategoryDialog? = null
        waitFor("the category picker") {
            // The picker is a child fragment of the pallet dialog, not of the screen.
            picker = pallet.childFragmentManager.fragments.filterIsInstance<SelectCategoryDialog>().firstOrNull()
            picker?.binding != null && picker!!.isResumed
        }
        picker!!.binding!!.categoryList.holder<SelectCategoryAdapter.VH>(1).binding.tvCategoryName.performClick()
        picker!!.binding!!.categoryConfirmText.performClick()
        tapText(pallet.requireView(), "30-50")
        tapText(pallet.requireView(), "10-20%")
        pallet.binding!!.filterTvConfirm.performClick()
        // The new pallet is appended: 5 + 1 = 6, at position 5.
        waitFor("the saved pallet") { adapter.items.size == 6 }
        val rows = screen.binding.rvPreferenceCategory
        // The tag joins the price with "元" and the ratio after "佣金率", separated by "、".
        assertEquals("30-50元、佣金率10-20%", (rows.holder<PalletCategoryAdapter.VH>(5).binding as ItemPalletCategoryBinding).tvPalletTag.text.toString())
        // Pallets from the data file set neither, so their tag is empty.
        assertEquals("", (rows.holder<PalletCategoryAdapter.VH>(1).binding as ItemPalletCategoryBinding).tvPalletTag.text.toString())
    }
}

/*
 * Walks a signed-in user from the mine tab into the promotion positions screen and changes
 * positions in one ordered test, checking the screen's adapter and the stub server's stored list
 * after each change. Each stage depends on the state the previous one left: two positions, then
 * the second one edited, then three after the add, then the other authorisation's list.
 */
package com.selvarel.chanxuan.mine

import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.databinding.DialogAddPromotionalBinding
import com.selvarel.chanxuan.databinding.DialogDkAuthListBinding
import com.selvarel.chanxuan.databinding.DialogEditPromotionalBinding
import com.selvarel.chanxuan.mine.MineTestSupport.bindingOf
import com.selvarel.chanxuan.mine.MineTestSupport.dialog
import com.selvarel.chanxuan.mine.MineTestSupport.holder
import com.selvarel.chanxuan.mine.MineTestSupport.lastToast
import com.selvarel.chanxuan.mine.MineTestSupport.openMineTab
import com.selvarel.chanxuan.mine.MineTestSupport.signedIn
import com.selvarel.chanxuan.mine.MineTestSupport.startedFrom
import com.selvarel.chanxuan.mine.MineTestSupport.waitFor
import com.selvarel.chanxuan.module.mine.adapter.DKAuthListAdapter
import com.selvarel.chanxuan.module.mine.adapter.PromotionalListAdapter
import com.selvarel.chanxuan.module.mine.ui.activity.PromotionalActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Promotion positions (推广位) of the default DK authorisation: list, edit (name, default), add. */
@RunWith(RobolectricTestRunner::class)
class PromotionPositionsTest {

    @Test
    fun positionsListEditAndAdd() {
        val server = signedIn()
        val (home, mine) = openMineTab()
        // The entry only becomes visible once the mine fragment has its data, so the click waits
        // for that.
        waitFor("the promotion entry") { mine.binding!!.cilMinePromotionalSetting.visibility == android.view.View.VISIBLE }
        mine.binding!!.cilMinePromotionalSetting.performClick()
        // The click only records an intent; startedFrom builds and sets up the activity from that
        // intent.
        val screen = startedFrom(home, PromotionalActivity::class.java)
        val list = screen.binding.rvPromotional
        val adapter = list.adapter as PromotionalListAdapter
        // Positions arrive from the backend on another thread, so the adapter is polled until both
        // are in.
        waitFor("the positions of the default authorisation") { adapter.items.size == 2 }
        assertEquals("授权抖客号：抖客一号", screen.binding.tvPromotionalName.text.toString())
        assertEquals(listOf("直播间推广位" to 1, "短视频推广位" to 0), adapter.items.map { it.site_name to it.if_default })
        Screens.rows(list, 2)
        Screens.assertDrawn(screen.binding.root)

        // Edit the second: new name, made the default.
        list.holder<PromotionalListAdapter.VH>(1).binding.ivPromotionalEdit.performClick()
        // dialog() returns the latest dialog that is showing, and bindingOf reads its binding
        // through getBinding.
        val edit = bindingOf<DialogEditPromotionalBinding>(dialog()!!)
        // A width of zero means the form is not laid out yet, and assertDrawn would then fail.
        waitFor("the form drawn") { edit.root.width > 0 }
        Screens.assertDrawn(edit.root)
        assertEquals("dd_2", edit.idText.text.toString())
        edit.nameEdit.setText("短视频主推")
        // Toggling the default is why the flags below move from 1,0 to 0,1.
        edit.selectImage.performClick()
        edit.confirmText.performClick()
        waitFor("the edited list") { adapter.items.map { it.site_name } == listOf("直播间推广位", "短视频主推") }
        assertEquals("设置成功", lastToast())
        assertEquals(listOf(0, 1), adapter.items.map { it.if_default })

        // Add one: a name and the authorisation picked from its list.
        screen.binding.tvPromotionalAdd.performClick()
        val addDialog = dialog()!!
        val add = bindingOf<DialogAddPromotionalBinding>(addDialog)
        waitFor("the form drawn") { add.root.width > 0 }
        Screens.assertDrawn(add.root)
        add.nameInput.setText("商品卡推广位")
        add.idText.performClick()
        // Tapping the id opens a second dialog on top, so dialog() now returns the picker, not the
        // add form.
        val pick = bindingOf<DialogDkAuthListBinding>(dialog()!!)
        Screens.rows(pick.rvDkAuthList, 2)
        Screens.assertDrawn(pick.root)
        pick.rvDkAuthList.holder<DKAuthListAdapter.VH>(0).binding.ivAuthListSelected.performClick()
        pick.tvDkAuthConfirm.performClick()
        // Confirming in the picker writes the chosen account's name back into the add form.
        assertEquals("抖客一号", add.idText.text.toString())
        add.confirmText.performClick()
        waitFor("the new position") { adapter.items.size == 3 }
        assertEquals("添加成功", lastToast())
        assertEquals("商品卡推广位", adapter.items.last().site_name)
        // Four stored positions: the default authorisation's two, the other authorisation's one
        // listed below, and the new one.
        assertEquals(4, server.list("douke_promotions").size())

        // Switch to the other authorisation: its positions show under its name.
        screen.binding.tvPromotionalSwitch.performClick()
        val switcher = bindingOf<DialogDkAuthListBinding>(dialog()!!)
        Screens.rows(switcher.rvDkAuthList, 2)
        // holder lays the list out on a phone-sized screen first, so the second row's holder
        // exists when it is tapped.
        switcher.rvDkAuthList.holder<DKAuthListAdapter.VH>(1).binding.ivAuthListSelected.performClick()
        switcher.tvDkAuthConfirm.performClick()
        waitFor("the positions of the other authorisation") { adapter.items.map { it.site_name } == listOf("橱窗推广位") }
        assertEquals("授权抖客号：抖客二号", screen.binding.tvPromotionalName.text.toString())
    }
}

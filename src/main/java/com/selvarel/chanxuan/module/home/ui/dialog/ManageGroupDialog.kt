/*
 * A bottom sheet where the user renames, deletes, adds and drag-reorders groups held in a
 * ManageGroupAdapter, and the edits are handed out through callbacks as lists of maps. Each
 * rename, delete or add rebuilds the whole list and passes it to onChangeCallback. The complete
 * button passes the same map shape to onSaveCallback through submitGroups and then dismisses.
 * dismiss fires onCancelCallback unless submitGroups has just set suppressCancel, so a save is not
 * also reported as a cancel. Call setGroups to fill the list before showing the sheet.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.selvarel.chanxuan.databinding.DialogManageGroupBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.home.adapter.ManageGroupAdapter
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.response.GroupResponse
import com.selvarel.chanxuan.view.dialog.BaseBottomSheetDialog
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener

class ManageGroupDialog(context: Context, accountViewModel: AccountViewModel) :
    BaseBottomSheetDialog<DialogManageGroupBinding>(context, DialogManageGroupBinding::inflate) {

    /**
     * Only up and down drag moves are allowed.
     */
    private val dragSwipe = QuickDragAndSwipe().setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
    val adapter: ManageGroupAdapter by lazy {
        val groupAdapter = ManageGroupAdapter().apply {
            // Receives the item position. The new name is written into that item in place, only
            // that row is redrawn, and then the full list is dispatched.
            editCallback = {
                val editGroupDialog =
                    EditGroupDialog(context, groupName = items[it].group_name)
                editGroupDialog.confirmCallback = { text ->
                    items[it].group_name = text
                    notifyItemChanged(it)
                    dispatchGroupChange()
                }

                editGroupDialog.show()

                EventReport.newReportDB(
                    this@ManageGroupDialog,
                    accountViewModel,
                    DBAttributes("ManageGroup", "Click", "EditGroupName")
                )


            }

            // Nothing is removed until the user confirms in the TipDialog. Closing the tip any
            // other way leaves the list unchanged.
            deleteCallback = {
                val tipDialog = TipDialog(context)

                tipDialog.setSubtitle("确认删除")
                tipDialog.setContentText("该分组的商品仍收藏在默认分组")
                tipDialog.setContentGravity(Gravity.CENTER)
                tipDialog.setRightClickListener {
                    // this@apply makes the adapter the explicit receiver of remove.
                    this@apply.remove(it)
                    dispatchGroupChange()
                }
                tipDialog.show()

                EventReport.newReportDB(
                    this@ManageGroupDialog,
                    accountViewModel,
                    DBAttributes("ManageGroup", "Click", "DeleteGroup")
                )
            }
        }

        groupAdapter
    }

    var onCancelCallback: (() -> Unit)? = null

    // Set once the groups were saved, so the following dismiss does not count as a cancel.
    var suppressCancel = false
    var onChangeCallback: ((List<Map<String, Any?>>) -> Unit)? = null
    var onSaveCallback: ((List<Map<String, Any?>>) -> Unit)? = null

    /**
     * Builds the same map shape as submitGroups, but sends it to onChangeCallback on every rename,
     * delete or add. Drag moves do not call it.
     */
    private fun dispatchGroupChange() {
        val toEditGroup = adapter.items.map {
            val editGroup = linkedMapOf<String, Any?>().apply {
                put("group_name", it.group_name)
                // An item with id 0 yields only group_name, for example {group_name=A}. Any other
                // id also adds id, created_at, sort, update_at and user_id, in that insertion
                // order.
                if (it.id == 0) return@apply
                put("id", it.id)
                put("created_at", it.created_at)
                put("sort", it.sort)
                put("update_at", it.update_at)
                put("user_id", it.user_id)
            }

            editGroup
        }

        onChangeCallback?.invoke(toEditGroup)
    }

    init {
        binding.groupList.adapter = adapter
        // The adapter is the drag helper's data callback, so a drag reorders the adapter's items
        // directly.
        dragSwipe.attachToRecyclerView(binding.groupList).setDataCallback(adapter).setItemDragListener(object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                sourcePos: Int,
                target: RecyclerView.ViewHolder,
                targetPos: Int
            ) {

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                // Rebinds every row once a drag ends, so rows reflect their new positions.
                adapter.notifyDataSetChanged()
            }

            override fun onItemDragStart(holder: RecyclerView.ViewHolder?, pos: Int) {
            }

        })

        // Long press on an item hands it to the drag helper.
        adapter.setOnItemLongClickListener { _, _, pos ->
            dragSwipe.startDrag(pos)
            // Returning false leaves the long press unconsumed.
            false
        }

        binding.groupCompleteButton.apply {
            setOnClickListener {
                // The button is disabled and re-enabled 500 ms later, so repeated taps inside that
                // window are ignored.
                isClickable = false
                // Must run before dismiss, because it sets suppressCancel. In the other order,
                // onCancelCallback would fire on a save.
                submitGroups()
                dismiss()
                postDelayed({ isClickable = true }, 500)
            }
        }

        binding.groupAddButton.apply {
            setOnClickListener {
                isClickable = false

                val editGroupDialog = EditGroupDialog(context)
                editGroupDialog.confirmCallback = {
                    adapter.add(GroupResponse(it))
                    dispatchGroupChange()
                }
                editGroupDialog.show()

                EventReport.newReportDB(
                    this@ManageGroupDialog,
                    accountViewModel,
                    DBAttributes("ManageGroup", "Click", "CreateGroup")
                )

                postDelayed({ isClickable = true }, 500)
            }
        }
    }

    /**
     * Replaces the adapter's list with data.
     */
    fun setGroups(data: List<GroupResponse>) {
        adapter.submitList(data)
    }

    override fun dismiss() {
        super.dismiss()
        // The flag is reset here, so the next plain dismiss counts as a cancel again.
        if (suppressCancel) suppressCancel = false else onCancelCallback?.invoke()
    }

    /**
     * Sends every current group, in display order and with the same map shape, to onSaveCallback.
     * It sets suppressCancel only after the callback returns.
     */
    fun submitGroups() {
        val groups = adapter.items
        val toEditGroup = groups.map {
            val editGroup = linkedMapOf<String, Any?>().apply {
                put("group_name", it.group_name)
                if (it.id == 0) return@apply
                put("id", it.id)
                put("created_at", it.created_at)
                put("sort", it.sort)
                put("update_at", it.update_at)
                put("user_id", it.user_id)
            }

            editGroup
        }

        onSaveCallback?.invoke(toEditGroup)

        suppressCancel = true
    }
}

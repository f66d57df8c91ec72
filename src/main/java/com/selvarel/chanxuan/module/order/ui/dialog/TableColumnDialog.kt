/*
 * Lets the user pick which table columns are shown, in a bottom sheet, without touching the
 * caller's objects until confirmed. The passed columns are copied, and the adapter shows those
 * copies. Tapping a row flips its selection. Reset selects every column. Confirm hands the edited
 * copies to onConfirm and closes the sheet.
 */
package com.selvarel.chanxuan.module.order.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.selvarel.chanxuan.databinding.DialogTableColumnBinding
import com.selvarel.chanxuan.module.order.adapter.TableColumnAdapter
import com.selvarel.chanxuan.module.order.manager.TableColumnManager
import com.selvarel.chanxuan.net.bean.TableColumn
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.view.dialog.BaseBottomSheetDialog

@SuppressLint("NotifyDataSetChanged")
class TableColumnDialog(
    context: Context,
    columnsList: List<TableColumn>,
    private val onConfirm: (List<TableColumn>) -> Unit
) : BaseBottomSheetDialog<DialogTableColumnBinding>(
    context, DialogTableColumnBinding::inflate
) {

    private val adapter: TableColumnAdapter by lazy {
        TableColumnAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                item?.let {
                    // A null item is skipped, but its row is still refreshed.
                    it.isSelected = !it.isSelected
                }
                notifyItemChanged(position)
            }
        }
    }

    /**
     * 橱窗页的列设置：确认时先按标签（1 商品，2 店铺，3 账号，4 员工）保存所选列，下次进入仍按此显示，再交给调用方。
     */
    constructor(
        context: Context,
        tabType: Int,
        columnsList: List<TableColumn>,
        onConfirm: (List<TableColumn>) -> Unit
    ) : this(context, columnsList, { selected ->
        TableColumnManager.saveColumns(TableColumnManager.typeOfTab(tabType), selected)
        // Saving happens before the caller's callback runs.
        onConfirm(selected)
    })

    /**
     * The copies here are the only state that toggles, reset and confirm edit.
     */
    private val columns = mutableListOf<TableColumn>()
    init {
        // 深拷贝列表
        columnsList.forEach { original ->
            columns.add(TableColumn(original.id, original.title, original.isSelected))
        }
        // The adapter and confirm share these same TableColumn objects, so row toggles show up in
        // the list sent on confirm.
        adapter.submitList(columns)
        binding.columnList.adapter = adapter


        binding.closeIcon.setOnSingleClickListener {
            dismiss()
        }
        binding.resetButton.setOnSingleClickListener {
            // Reset selects every column rather than restoring the selection the dialog opened
            // with.
            columns.forEach { it.isSelected = true }
            adapter.notifyDataSetChanged()
        }
        binding.confirmButton.setOnSingleClickListener {
            onConfirm(columns)
            dismiss()
        }
    }
}

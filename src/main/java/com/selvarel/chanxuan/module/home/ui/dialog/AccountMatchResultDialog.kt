/*
 * Shows a bottom sheet of account-match results from a RecommendResponse and hands the chosen
 * categories back through onConfirm. The caller passes the response to setResponse before the view
 * is built. initView then wires the confirm button and runs setupDialog, which picks one of two
 * layouts. With no price partition, a three-column grid of selectable categories appears, and item
 * clicks toggle selection up to a cap of three tracked by selectedCount. Otherwise a read-only
 * summary of a pie chart, top-three rows and a word view appears, and confirm only closes the
 * sheet.
 */
package com.selvarel.chanxuan.module.home.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.selvarel.chanxuan.view.chart.PieChartEntry
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogAccountMatchResultBinding
import com.selvarel.chanxuan.module.home.adapter.CategoryTextAdapter
import com.selvarel.chanxuan.net.response.CateNamePartition
import com.selvarel.chanxuan.net.response.RecommendResponse
import com.selvarel.chanxuan.utils.getScreenHeight
import com.selvarel.chanxuan.utils.showToast
import java.text.DecimalFormat

class AccountMatchResultDialog :
    BaseDialogFragment<DialogAccountMatchResultBinding>(DialogAccountMatchResultBinding::inflate) {

    /**
     * Called only from the grid layout when at least one category is selected, and it receives the
     * names joined by commas.
     */
    var onConfirm: ((String) -> Unit)? = null
    private var response: RecommendResponse? = null
    /**
     * Counts the grid items marked selected, is kept in step with their isSelected flags by
     * onCateItemClick, and never exceeds three.
     */
    private var selectedCount = 0
    private val categoryAdapter: CategoryTextAdapter by lazy {
        createCategoryAdapter()
    }

    /**
     * Resets the count along with the new response, and must run before the view is created so
     * that setupDialog sees the data.
     */
    fun setResponse(response: RecommendResponse) {
        this.selectedCount = 0
        this.response = response
    }

    override fun initView() {
        binding?.run {
            tvAccountMatchConfirm.setOnClickListener {
                onConfirmClick(this, it)
            }
        }
        setupDialog()
    }

    override fun initData() {

    }

    override fun initAction() {

    }

    override fun initObserver() {

    }

    @SuppressLint("SetTextI18n")
    private fun setupDialog() {
        response?.run {
            try {
                // An empty price list selects the interactive grid, and the rvAccountMatch
                // visibility set in each branch later tells onConfirmClick which mode is active.
                if (price_partition.isEmpty()) {
                    binding?.run {
                        rvAccountMatch.visibility = View.VISIBLE
                        scrollAccountMatch.visibility = View.INVISIBLE
                        rvAccountMatch.layoutManager = GridLayoutManager(context, 3)
                        rvAccountMatch.adapter = categoryAdapter
                        categoryAdapter.submitList(cate_name_partition)
                    }
                } else {
                    // With fewer than three entries, the fixed indexes below throw, and the catch
                    // only prints the error, so the views after that point keep their layout
                    // defaults.
                    val category = cate_name_partition.sortedByDescending { it.rate }.take(3)
                    val price = price_partition.sortedByDescending { it.rate }.take(3)
                    val cate2 = sec_cate_name_partition.split(",").toMutableList()

                    val categoryEntries = mutableListOf<PieChartEntry>()
                    category.forEach {
                        // Rates are scaled by 100 for the chart, so a rate of 0.25 becomes 25.
                        categoryEntries.add(PieChartEntry(value = it.rate * 100, name = it.name))
                    }

                    binding?.run {
                        rvAccountMatch.visibility = View.INVISIBLE
                        scrollAccountMatch.visibility = View.VISIBLE

                        pieChartAccountMatch.setData(categoryEntries)

                        tvAccountMatchCategoryName1.text = category[0].name
                        tvAccountMatchCategoryValue1.text =
                            "${DecimalFormat("0.00").format(category[0].rate * 100)}%"
                        tvAccountMatchCategoryName2.text = category[1].name
                        tvAccountMatchCategoryValue2.text =
                            "${DecimalFormat("0.00").format(category[1].rate * 100)}%"
                        tvAccountMatchCategoryName3.text = category[2].name
                        tvAccountMatchCategoryValue3.text =
                            "${DecimalFormat("0.00").format(category[2].rate * 100)}%"

                        tvAccountMatchPriceName1.text = price[0].name
                        tvAccountMatchPriceValue1.text =
                            "${DecimalFormat("0.00").format(price[0].rate * 100)}%"
                        // The bar gets the unscaled rate, unlike the percent text beside it.
                        progressAccountMatchPrice1.progress = price[0].rate
                        tvAccountMatchPriceName2.text = price[1].name
                        tvAccountMatchPriceValue2.text =
                            "${DecimalFormat("0.00").format(price[1].rate * 100)}%"
                        // The second and third bars are set to a grey colour, while the first
                        // keeps its default.
                        progressAccountMatchPrice2.progressColor = (
                            ContextCompat.getColor(
                                context!!,
                                R.color.color_E3E3E3
                            )
                        )
                        progressAccountMatchPrice2.progress = price[1].rate
                        tvAccountMatchPriceName3.text = price[2].name
                        tvAccountMatchPriceValue3.text =
                            "${DecimalFormat("0.00").format(price[2].rate * 100)}%"
                        progressAccountMatchPrice3.progressColor = (
                            ContextCompat.getColor(
                                context!!,
                                R.color.color_E3E3E3
                            )
                        )
                        progressAccountMatchPrice3.progress = price[2].rate

                        // Each comma-separated part becomes one entry, so "a,b,c" gives three
                        // words.
                        wordViewAccountMatch.sourceData = cate2
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs after the content setup whether or not that setup threw, and sizes the window to
        // four fifths of the screen height.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(R.drawable.corner_16_top_shape)
            window.setWindowAnimations(R.style.bottomDialogAnim)
            window.attributes.gravity = Gravity.BOTTOM
            isCancelable = false

            val screenHeight = window.context.getScreenHeight()
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 4 / 5)
        }
    }

    /**
     * Deselecting always succeeds. Selecting while three are already selected is refused with a
     * toast. Only the changed row is redrawn.
     */
    private fun onCateItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as CateNamePartition?
        item?.run {
            if (isSelected) {
                selectedCount -= 1
                isSelected = false
                adapter.notifyItemChanged(position)
            } else {
                if (selectedCount == 3) {
                    showToast("最多选择三个带货类目")
                } else {
                    isSelected = true
                    selectedCount += 1
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Joins selected names in adapter order: with A and B selected, the loop builds "A,B," and
     * dropping the last character gives "A,B". With none selected, a toast asks for at least one
     * and the dialog stays open.
     */
    private fun onConfirmClick(
        binding: DialogAccountMatchResultBinding,
        view: View
    ) {
        // Grid mode requires a selection, while summary mode dismisses without calling onConfirm.
        if (binding.rvAccountMatch.visibility == View.VISIBLE) {
            var name = ""
            val data = categoryAdapter.items
            data.forEach {
                if (it.isSelected) {
                    name += "${it.name},"
                }
            }
            if (name.isNotEmpty()) {
                name = name.subSequence(0, name.lastIndex).toString()
                onConfirm?.invoke(name)
                dismiss()
            } else {
                showToast("至少选择一个带货类目")
            }
        } else {
            dismiss()
        }
    }

    /**
     * Built lazily on first use from setupDialog or onConfirmClick, with item clicks routed to
     * onCateItemClick.
     */
    private fun createCategoryAdapter(): CategoryTextAdapter {
        val adapter = CategoryTextAdapter()
        adapter.setOnItemClickListener { adapter, view, position ->
            onCateItemClick(adapter, view, position)
        }
        return adapter
    }

}

/*
 * Shows one product's report: its cover, title, price, commission, 30-day sales, a sales chart and
 * a list of its report videos. initData reads the Product from the launching intent and hands its
 * report_awemes to the adapter. The three sort headers call changeSort, which restyles the
 * headers, records the column and direction, and calls refreshList. refreshList re-sorts whatever
 * the adapter already holds with the comparator for that column and direction.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.databinding.ActivityReportVideoBinding
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.module.follow.adapter.ReportVideoAdapter
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.formatDoubleCount
import com.selvarel.chanxuan.utils.glide.loadRoundImage

class ReportVideoActivity : BaseActivity<ActivityReportVideoBinding>(ActivityReportVideoBinding::inflate){

    /**
     * Built on first use, which is in initData when it is attached to the RecyclerView and given
     * the report videos.
     */
    val adapter by lazy { ReportVideoAdapter() }

    /**
     * Column chosen by the last tap: 0 is amount, 1 is volume and 2 is creation time.
     */
    private var sortIndex = 0
    private var sortAscending = true

    override fun initView() {
        binding.tvReportSort1.setOnClickListener { changeSort(0) }
        binding.tvReportSort2.setOnClickListener { changeSort(1) }
        binding.tvReportSort3.setOnClickListener { changeSort(2) }
    }

    override fun initObserver() {

    }

    override fun initAction() {

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The intent must carry a serializable Product under "data"; the cast to a non-null
        // Product throws if it is absent.
        val product = intent.extras?.getSerializable("data") as Product
        binding.ivReportVideo.loadRoundImage(product.cover, 10f)
        binding.tvReportVideoTitle.text = product.title
        // The price line is filled only when prices are not sensitive; otherwise it keeps whatever the layout
        // holds. The report's product carries its price in yuan, as its list row shows it.
        if(!AppConfig.isSensitivePrice()){
            binding.tvReportVideoPrice.text = "¥${product.price.formatDoubleCount()}"
        }
        binding.tvReportVideoCommissionRate.text = "公开佣金 ${product.cos_ratio}%"
        binding.tvReportVideoCommission.text = "赚¥${product.cos_fee}"
        binding.tvReportVideoSales.text = "30天销量 ${product.day30_volume_value}"
        // A Handler with no arguments posts to the current thread's looper, so the chart gets its
        // data about 100 ms after the other views are filled.
        Handler().postDelayed({
            binding.lcvReportVideoSales.setData(product.salesChartList)
        }, 100)
        binding.rvReportVideoList.layoutManager = LinearLayoutManager(this)
        binding.rvReportVideoList.adapter = adapter
        // This list is the starting order that refreshList later reads back from the adapter and
        // sorts.
        adapter.submitList(product.report_awemes)
    }

    /**
     * Because the flag starts true, the first tap on any column sorts descending; a later tap on
     * another column then sorts ascending, since the flag is not reset when the column changes.
     */
    fun changeSort(index: Int) {
        // All three headers are first reset to grey with the neutral icon, so only the tapped one
        // ends up highlighted.
        binding.tvReportSort1.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvReportSort1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
        binding.tvReportSort2.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvReportSort2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
        binding.tvReportSort3.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvReportSort3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
        sortIndex = index
        // One direction flag is shared by all columns and flips on every tap
        when (index) {
            0 -> {
                if (sortAscending) {
                    sortAscending = false
                    binding.tvReportSort1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                } else {
                    sortAscending = true
                    binding.tvReportSort1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                }
                binding.tvReportSort1.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            1 -> {
                if (sortAscending) {
                    sortAscending = false
                    binding.tvReportSort2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                } else {
                    sortAscending = true
                    binding.tvReportSort2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                }
                binding.tvReportSort2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            2 -> {
                if (sortAscending) {
                    sortAscending = false
                    binding.tvReportSort3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                } else {
                    sortAscending = true
                    binding.tvReportSort3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                }
                binding.tvReportSort3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
        }
        // The flag is already flipped at this point, so refreshList sorts in the new direction.
        refreshList()
    }

    private fun refreshList() {
        // The sort starts from the adapter's current order, so ties keep their order from the
        // previous sort, because sortedWith is a stable sort.
        val list = adapter.items
        when(sortIndex){
            0 -> {
                if(sortAscending){
                    // sortedWith returns a new list, and that list replaces the adapter's items
                    // without changing the old one.
                    adapter.items = list.sortedWith(AmountAscComparator())
                }else{
                    adapter.items = list.sortedWith(AmountDescComparator())
                }
            }
            1 -> {
                if(sortAscending){
                    adapter.items = list.sortedWith(VolumeAscComparator())
                }else{
                    adapter.items = list.sortedWith(VolumeDescComparator())
                }
            }
            2 -> {
                if(sortAscending){
                    adapter.items = list.sortedWith(CreateTimeAscComparator())
                }else{
                    adapter.items = list.sortedWith(CreateTimeDescComparator())
                }
            }
        }
        // Every row is redrawn. An index outside 0 to 2 leaves the order unchanged but still
        // triggers this refresh.
        adapter.notifyDataSetChanged()
    }
}

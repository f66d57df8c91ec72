package com.selvarel.chanxuan.module.home.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvarel.base.ui.BaseFragment
import com.selvarel.base.utils.FlowEventBus
import com.selvarel.base.utils.launchAndCollect
import com.selvarel.base.utils.launchInFragment
import com.selvarel.chanxuan.databinding.FragmentHotProductBinding
import com.selvarel.chanxuan.module.home.vm.HotProductViewModel
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HotProductFragment :
    com.selvarel.base.ui.BaseFragment<FragmentHotProductBinding>(FragmentHotProductBinding::inflate) {

    companion object {
        private const val initialTab = 0
    }

    private lateinit var tabMediator: TabLayoutMediator
    private val viewModel: HotProductViewModel by viewModels()
    private var categories: MutableList<CategoryResponse> = mutableListOf()

    private var currentCategory = "" /// 当前选择的标签

    override fun initListener() {
        binding?.let { dataBinding ->
            dataBinding.refreshLayout.setOnRefreshListener(OnRefreshListener {

            })
        }
    }

    override fun initData() {
        launchAndCollect({ viewModel.repository.value.fetchCategories() }) {
            onSuccess = { list ->
                list.add(0, CategoryResponse("", "全部", null))
                categories = list
                binding?.let { dataBinding ->
                    for (category in list) {
                        val tab = dataBinding.tabHomeHotProduct.newTab()
                        tab.text = category.cat_name
                        // Consuming the long click (returning true) stops the tab's default
                        // long-press handling.
                        tab.view.setOnLongClickListener { true }
                        dataBinding.tabHomeHotProduct.addTab(tab)
                    }

                    // The adapter keeps a reference to the same list as categories, so the "全部"
                    // entry at index 0 is page 0 and gets an empty category argument.
                    dataBinding.viewPager.adapter = HotProductPagerAdapter(
                        parentFragmentManager,
                        lifecycle,
                        categories
                    )

                    tabMediator = TabLayoutMediator(
                        dataBinding.tabHomeHotProduct,
                        dataBinding.viewPager
                    ) { tab, position ->
                        tab.text = categories[position].cat_name
                    }
                    // attach() replaces the tabs added in the loop above with one tab per adapter
                    // page and titles each from categories[position], so the labels come from this
                    // mediator and must stay in step with the adapter list.
                    tabMediator.attach()

                    dataBinding.tabHomeHotProduct.setOnLongClickListener { true }

                    // 添加 TabSelectedListener
                    dataBinding.tabHomeHotProduct.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // A null tab falls back to index 0, the "全部" entry, whose id is the
                            // empty string.
                            currentCategory = categories[tab?.position ?: initialTab].id
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {}

                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                }
            }
        }
    }

    override fun initObserver() {
        // Each "hot_product_finish_refresh" event ends the pull-to-refresh animation, whatever
        // Boolean it carries.
        FlowEventBus.events("hot_product_finish_refresh").observe(this) { _: Boolean ->

            this@HotProductFragment.launchInFragment {
                // binding may be null once the view is gone, and then the call is skipped.
                binding?.refreshLayout?.finishRefresh()
            }
        }
    }

    override fun initView() {
        binding?.let { dataBinding ->

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // tabMediator is only assigned once the category fetch succeeds, so if the fragment is
        // destroyed before that, detach() must be skipped or the lateinit access throws.
        if (::tabMediator.isInitialized) {
            tabMediator.detach()
        }
    }

    // ViewPager 的 FragmentStateAdapter
    class HotProductPagerAdapter(
        manager: FragmentManager,
        lifecycle: Lifecycle,
        private val tabList: List<CategoryResponse>
    ) :
        FragmentStateAdapter(manager, lifecycle) {

        override fun getItemCount(): Int = tabList.size

        /**
         * Each page is a new HotProductListFragment that reads its category id from the "category"
         * argument.
         */
        override fun createFragment(position: Int): Fragment {
            val category = tabList[position].id

            return HotProductListFragment().apply {
                arguments = Bundle().apply {
                    putString("category", category)
                }
            }
        }
    }
}

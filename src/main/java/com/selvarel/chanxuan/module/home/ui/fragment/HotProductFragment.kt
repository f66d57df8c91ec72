/*
 * Shows hot products as a tab strip over a ViewPager2, with one page per product category.
 * initData loads the categories through the view model's repository and puts an extra entry at
 * index 0. It then builds the tabs, the pager adapter and a TabLayoutMediator from that list, so a
 * tab position, a page position and a list index all name the same category. A
 * "hot_product_finish_refresh" event bus message ends the pull-to-refresh animation. onDestroy
 * detaches the mediator only if it was created.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvarel.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.FragmentHotProductBinding
import com.selvarel.chanxuan.module.home.vm.HotProductViewModel
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HotProductFragment : BaseFragment<FragmentHotProductBinding>() {

    override val setBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHotProductBinding =
        FragmentHotProductBinding::inflate

    companion object {
        /**
         * Position used when a selection callback gets a null tab, which points at the entry added
         * at index 0.
         */
        private const val initialTab = 0
    }

    private lateinit var tabMediator: TabLayoutMediator
    private val viewModel: HotProductViewModel by viewModels()
    /**
     * Replaced as a whole when the request succeeds. The adapter, the mediator and the tab
     * listener all index into it by position.
     */
    private var categories: MutableList<CategoryResponse> = mutableListOf()

    /**
     * Holds the id of the selected category. Only onTabSelected changes it.
     */
    private var currentCategory = "" /// 当前选择的标签

    override fun initAction() {
        binding?.let { dataBinding ->
            dataBinding.refreshLayout.setOnRefreshListener(OnRefreshListener {

            })
        }
    }

    override fun initData() {
        launchAndCollect({ viewModel.repository.getProductCategory() }) {
            // The new entry goes in at index 0, which moves every loaded category up by one. With
            // 3 loaded categories there are 4 pages, and the loaded category at index 1 sits at
            // position 2.
            onSuccess = { result ->
                val list = result.toMutableList()
                list.add(0, CategoryResponse("", "全部", ArrayList()))
                categories = list
                binding?.let { dataBinding ->
                    for (category in list) {
                        val tab = dataBinding.tabLayout.newTab()
                        tab.text = category.cat_name
                        tab.view.setOnLongClickListener { true }
                        dataBinding.tabLayout.addTab(tab)
                    }

                    // Gets the same list object as categories, so the pager's item count matches
                    // the tab count.
                    dataBinding.viewPager.adapter = HotProductPagerAdapter(
                        childFragmentManager,
                        lifecycle,
                        categories
                    )

                    // Names each tab from categories at its position when attach() runs.
                    tabMediator = TabLayoutMediator(
                        dataBinding.tabLayout,
                        dataBinding.viewPager
                    ) { tab, position ->
                        tab.text = categories[position].cat_name
                    }
                    tabMediator.attach()

                    dataBinding.tabLayout.setOnLongClickListener { true }

                    // 添加 TabSelectedListener
                    dataBinding.tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // Maps the selected position back to its category id, using the same
                            // index order the pager uses.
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
        // The Boolean payload is ignored, so any post under this key ends the refresh animation.
        FlowEventBus.obtainEventBus<Boolean>("hot_product_finish_refresh").register(this) { _ ->

            this@HotProductFragment.launch {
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
        // tabMediator is only set after the category request succeeds. Without this check,
        // destroying the fragment before that would throw UninitializedPropertyAccessException.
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

        override fun createFragment(position: Int): Fragment {
            // The page is given only the category id, under the "category" argument key.
            val category = tabList[position].id

            return HotProductListFragment().apply {
                arguments = Bundle().apply {
                    putString("category", category)
                }
            }
        }
    }
}

/*
 * Shows search results for one search word in two pages, goods and material, each built from that
 * word. The word and the starting tab index come from the arguments bundle set by newInstance.
 * initView builds both pages, puts them in a ViewPager2, links it to a TabLayout through a
 * mediator that titles each tab, then opens the requested tab. The mediator is kept in a field so
 * onDestroy can detach it.
 */
package com.selvarel.chanxuan.module.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.ui.BasePagerAdapter
import com.selvarel.chanxuan.databinding.FragmentSearchBinding
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductListFragment
import com.google.android.material.tabs.TabLayoutMediator

class SearchFragment : BaseFragment<FragmentSearchBinding>() {

    /**
     * Empty when the argument is missing; both pages still receive it.
     */
    private var searchWord: String = ""
    private var tabLayoutMediator: TabLayoutMediator? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchBinding =
        FragmentSearchBinding::inflate

    override fun initListener() {
    }

    override fun initData() {
        binding?.let {

        }
    }

    override fun observeData() {
    }

    override fun initView() {
        setupViewPager()
    }

    private fun setupViewPager() {
        searchWord = arguments?.getString("searchWord") ?: ""
        val tabIndex = arguments?.getInt("type") ?: 0  // 获取type参数，默认为0
        
        binding?.let { binding ->
            val fragments = listOf(
                SelectProductListFragment.newInstance(searchWord),
                SearchMaterialFragment.newInstance(searchWord)
            )
            
            val adapter = BasePagerAdapter(childFragmentManager, lifecycle, fragments)
            
            binding.vpSearch.apply {
                // Swiping is off, so pages change only through tab taps or setCurrentItem.
                isUserInputEnabled = false
                setAdapter(adapter)
            }
            
            // 使用 TabLayoutMediator 关联 TabLayout 和 ViewPager2
            tabLayoutMediator = TabLayoutMediator(
                binding.tabSearch,
                binding.vpSearch
            ) { tab, position ->
                tab.text = getString(if (position == 0) R.string.goods else R.string.material)
            }
            
            // Tabs exist only after attach, so this must run before getTabAt below, which would
            // otherwise find no tab.
            tabLayoutMediator?.attach()
            
            // 设置默认选中项
            binding.tabSearch.getTabAt(tabIndex)?.select()
            // No smooth scroll, so opening at index 1 jumps straight there. An index with no tab
            // makes getTabAt return null, and select is skipped.
            binding.vpSearch.setCurrentItem(tabIndex, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    companion object {
        /**
         * type is the starting tab index: 0 for goods, 1 for material.
         */
        fun newInstance(
            searchWord: String,
            type: Int
        ) = SearchFragment().apply {
            arguments = Bundle().apply {
                putString("searchWord", searchWord)
                putInt("type", type)
            }
        }
    }
}

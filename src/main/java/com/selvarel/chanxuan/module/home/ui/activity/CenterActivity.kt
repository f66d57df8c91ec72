/*
 * Shows three CenterFragment pages, created with 1, 2 and 3, in a pager that cannot be swiped, and
 * links them to a tab strip whose titles come from TabTitleAdapter. initData runs the setup, which
 * attaches a TabLayoutMediator and selects the middle tab. onDestroy detaches that same mediator
 * through the shared tabMediator field.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.ui.BasePagerAdapter
import com.selvarel.chanxuan.databinding.ActivityCenterBinding
import com.selvarel.chanxuan.module.home.ui.fragment.CenterFragment
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.spToPx
import com.google.android.material.tabs.TabLayoutMediator
import com.selvarel.chanxuan.view.tab.BaseTabAdapter
import com.selvarel.chanxuan.view.tab.TabTextStyle
import com.selvarel.chanxuan.view.tab.bindTabLayout

class CenterActivity : BaseActivity<ActivityCenterBinding>({ActivityCenterBinding.inflate(it)}) {

    // Null until setupTabs runs. It is kept so onDestroy can detach the mediator that setupTabs
    // attached.
    var tabMediator: TabLayoutMediator? = null

    override fun initView() {
    }

    override fun initObserver() {
    }

    override fun initData() {
        // 设置适配器
        setupTabs()
    }

    override fun initAction() {
        binding.ivCenterBack.setOnClickListener { finish() }
    }

    private fun setupTabs() {
        val list = listOf<Fragment>(
            CenterFragment.newInstance(1),
            CenterFragment.newInstance(2),
            CenterFragment.newInstance(3)
        )
        // 创建适配器
        val adapter = BasePagerAdapter(
            supportFragmentManager,
            lifecycle,
            list
        )
        binding.vpCenter.adapter = adapter
        // With swiping off, pages change only when a tab is tapped.
        binding.vpCenter.isUserInputEnabled = false

        tabMediator = bindTabLayout(
            binding.tabCenter,
            binding.vpCenter,
            TabTitleAdapter(
                TabTextStyle(
                    spToPx(16f),
                    spToPx(16f),
                    getColorCompat(this, R.color.color_333333),
                    getColorCompat(this, R.color.color_999999)
                )
            )
        )
        // Attaching fills the tab strip from the pager adapter, and the getTabAt(1) call below
        // relies on those tabs existing.
        tabMediator?.attach()
        binding.tabCenter.setOnLongClickListener {
            // Returning false leaves the long click unconsumed.
            return@setOnLongClickListener false
        }

        // 默认选中第二个（进行中）
        binding.tabCenter.getTabAt(1)?.select()
    }

    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }

    // 自定义适配器
    class TabTitleAdapter(tabStyle: TabTextStyle) : BaseTabAdapter(tabStyle) {
        override fun getTabTitle(position: Int): String {
            // Only positions 0 and 1 get their own titles. Any other position, such as 2 for the
            // third page, falls through to the last title.
            return when (position) {
                0 -> "即将开始"
                1 -> "进行中"
                else -> "已结束"
            }
        }
        /**
         * Left empty, so the TabTextStyle passed in supplies all text sizing and colours.
         */
        override fun styleTabView(tv: TextView) { }
    }
}

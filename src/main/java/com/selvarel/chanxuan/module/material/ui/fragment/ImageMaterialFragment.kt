/*
 * Shows a material's image tags as tabs over a pager, with one MaterialImageFragment per tag,
 * built from the MaterialDetailResponse passed in through the arguments. initView reads the
 * response, and initListener builds the titles and child fragments in tag order. setupViewPager
 * then connects the adapter and a TabLayoutMediator that inflates a custom view for each tab. A
 * tab listener restyles the titles and records selectedTab, and two event-bus events either set a
 * count badge on that tab or hide the badges on all tabs.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.ui.BasePagerAdapter
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.databinding.FragmentShootingMaterialBinding
import com.selvarel.chanxuan.net.response.MaterialDetailResponse
import com.selvarel.chanxuan.view.RoundTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ImageMaterialFragment : BaseFragment<FragmentShootingMaterialBinding>() {
    lateinit var data: MaterialDetailResponse

    companion object {
        /**
         * The response is stored under the key "data", and initView reads that same key back, so
         * the two keys must stay equal.
         */
        fun newInstance(data: MaterialDetailResponse): ImageMaterialFragment {
            val args = Bundle().apply {
                putSerializable("data", data)
            }
            val fragment = ImageMaterialFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val tagNames = HashMap<Int, String>()

    // 标签
    private val tabTitles: MutableList<String> = mutableListOf()

    // fragment集合
    private val fragments = mutableListOf<Fragment>()

    /**
     * Holds the position last reported by onTabSelected and starts at 0, which matches
     * createTabView styling position 0 as selected; updateRedDot writes only to this tab.
     */
    private var selectedTab = 0

    private var materialId = 0

    private var tabLayoutMediator: TabLayoutMediator? = null

    //更新红色小圆点的函数
    private fun updateRedDot(count: Int) {
        // 获取当前选中的tab
        val firstTab = binding?.tabShootingMaterial?.getTabAt(selectedTab)
        // 获取tab上自定义masterFragView红点控件
        firstTab?.customView?.let { tabView ->
            val masterFragRedText = tabView.findViewById<TextView>(R.id.tv_tab_material_red)!!
            // For example, a count of 3 shows "3", while 0 or a negative count hides the badge;
            // INVISIBLE keeps the badge's space in the tab layout, so the title does not shift.
            if (count > 0) {
                masterFragRedText.text = count.toString()
                masterFragRedText.visibility = View.VISIBLE
            } else {
                masterFragRedText.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Hides the badge on every tab that has a custom view, whatever Boolean the refresh event
     * carried.
     */
    private fun hideAllRedDots(flag: Boolean) {
        binding?.tabShootingMaterial?.let { tabLayout ->
            // 遍历所有tab
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                // 获取tab上自定义红点控件并隐藏
                tab?.customView?.let { tabView ->
                    val redText = tabView.findViewById<TextView>(R.id.tv_tab_material_red)!!
                    redText.visibility = View.INVISIBLE
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentShootingMaterialBinding =
        FragmentShootingMaterialBinding::inflate


    override fun initView() {
        // The non-null assertion throws if the fragment has no arguments, and the cast throws if
        // the fragment was not created through newInstance.
        data = arguments!!.getSerializable("data") as MaterialDetailResponse
    }

    override fun initListener() {
        // Runs after initView has set data; reading data earlier throws because it is lateinit.
        materialId = data.base_info.material_id
        // Tags keep the order of image_tag_info, so tab position i, tabTitles[i] and fragments[i]
        // always refer to the same tag. A duplicate tag_id overwrites its tagNames entry but still
        // adds a second tab. They are filled anew, as the pager can hand this instance back with a
        // new view.
        tabTitles.clear()
        fragments.clear()
        for (item in data.image_tag_info) {
            tagNames[item.tag_id] = item.tag_name
            tabTitles.add(item.tag_name)
            fragments.add(MaterialImageFragment.newInstance(materialId, item.tag_id, 1))
        }
        setupViewPager()
    }

    override fun initData() {
    }

    override fun observeData() {
        // The received total goes to the badge of the currently selected tab, not to the tab of
        // whichever child page posted it.
        FlowEventBus.obtainEventBus<Int>("select_material_image_total").register(this) { total ->
            updateRedDot(total)
        }
        FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").register(this) { res ->
            hideAllRedDots(res)
        }
    }

    private fun setupViewPager() {
        binding?.apply {
            vpShootingMaterial.adapter = BasePagerAdapter(childFragmentManager, lifecycle, fragments)
            // Keeps up to five pages on each side of the current one alive, so switching between
            // nearby tags does not recreate their child fragments.
            vpShootingMaterial.offscreenPageLimit = 5
            // The mediator calls this lambda once for each adapter position, and
            // tabTitles[position] must exist for each of them; this holds because initListener
            // grows tabTitles and fragments together.
            tabLayoutMediator =
                TabLayoutMediator(tabShootingMaterial, vpShootingMaterial) { tab, position ->
                    tab.customView = createTabView(position, tabTitles[position])
                }.apply {
                    attach()
                }
            // RoundTextView切换tab显示逻辑
            tabShootingMaterial.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // A selected tab gets primary-colored text on a light fill, and onTabUnselected
                // restores dark text on grey; both must match the styles in createTabView so that
                // the first look and later switches agree.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { tabCustomView ->
                        selectedTab = tab.position
                        tabCustomView.findViewById<RoundTextView>(R.id.tv_tab_material_title)!!
                            .apply {
                                setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.colorPrimary
                                    )
                                )
                                setFillColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_FFECE7
                                    )
                                )
                            }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { tabCustomView ->
                        tabCustomView.findViewById<RoundTextView>(R.id.tv_tab_material_title)!!
                            .apply {
                                setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_333333
                                    )
                                )
                                setFillColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.color_F5F5F5
                                    )
                                )
                            }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Returning false leaves the long press unconsumed, so it continues through normal
            // handling.
            tabShootingMaterial.setOnLongClickListener {
                consumeLongClick(it)
            }
        }
    }

    // 长按事件处理
    private fun consumeLongClick(view: View): Boolean {
        // 返回 false 表示未消耗长按事件
        return false
    }

    private fun createTabView(position: Int, title: String): View {
        // Inflating with a null parent skips the root layout params, so the TabLayout sizes the
        // custom view itself.
        val customView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_material, null)
        val tvTitle = customView.findViewById<RoundTextView>(R.id.tv_tab_material_title)!!
        tvTitle.text = title
        // The first tab is pre-styled as selected, which matches the initial pager position and
        // the default value of selectedTab.
        if (position == 0) {
            tvTitle.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                setFillColor(ContextCompat.getColor(requireContext(), R.color.color_FFECE7))
            }
        } else {
            tvTitle.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                setFillColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5))
            }
        }
        return customView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching unlinks the tab layout from the pager, so the mediator stops rebuilding tabs
        // from adapter changes.
        tabLayoutMediator?.detach()
    }
}

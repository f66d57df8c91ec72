/*
 * Shows a material's tags as tabs over a ViewPager2, with one MaterialVideoFragment page per tag.
 * The detail response arrives through the arguments and is read in initView, so data must be set
 * before initListener builds titles and pages from tag_info and hands them to initTabs. initTabs
 * wires the adapter and the TabLayoutMediator, and recolors tab titles as the selection moves. Two
 * event-bus events drive a red badge on the tabs. A count event updates only the tab at
 * selectedPosition, which the selection listener keeps current, and a refresh event hides the
 * badge on every tab.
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

class VideoMaterialFragment: BaseFragment<FragmentShootingMaterialBinding>() {

    lateinit var data: MaterialDetailResponse
    /**
     * Starts at 0 to match createTabView, which styles page 0 as selected, and changes only when
     * onTabSelected finds a custom view.
     */
    private var selectedPosition = 0
    private var materialId = 0
    /**
     * Keyed by tag_id, so a repeated id keeps the last name, while tabTitles still gets one entry
     * per tag.
     */
    private val tagNames = HashMap<Int, String>()
    private val tabTitles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    companion object {
        // The response travels as a Serializable under "data", which initView reads back under
        // the same key.
        fun newInstance(data: MaterialDetailResponse): VideoMaterialFragment {
            val bundle = Bundle().apply {
                putSerializable("data", data)
            }
            return VideoMaterialFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Kept so onDestroy can detach the tab layout from the pager.
     */
    private var mediator: TabLayoutMediator? = null
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentShootingMaterialBinding = FragmentShootingMaterialBinding::inflate

    override fun initView() {
        // Throws if the fragment was built without newInstance arguments, or if "data" is missing
        // or not a MaterialDetailResponse.
        data = arguments!!.getSerializable("data") as MaterialDetailResponse
    }

    override fun initData() {
    }

    /**
     * tabTitles and fragments are filled anew in the same order as data.tag_info (the pager can
     * hand this instance back with a new view). configureTab relies on index n of tabTitles naming
     * page n.
     */
    override fun initListener() {
        // Every page gets the same material id, paired with its own tag_id and 0.
        materialId = data.base_info.material_id
        tabTitles.clear()
        fragments.clear()
        // Page n and title n both come from tag n, so the adapter order and the tab labels line
        // up.
        for (tag in data.tag_info) {
            tagNames[tag.tag_id] = tag.tag_name
            tabTitles.add(tag.tag_name)
            fragments.add(MaterialVideoFragment.newInstance(materialId, tag.tag_id, 0))
        }

        initTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the mediator from rebuilding tabs after the fragment is gone.
        mediator?.detach()
    }

    override fun observeData() {
        // The posted Int becomes the badge on whichever tab is selected at that moment.
        FlowEventBus.obtainEventBus<Int>("select_material_video_total").register(this@VideoMaterialFragment) {
            setTabBadgeCount(
                it
            )
        }
        // Any refresh event hides the badges on every tab.
        FlowEventBus.obtainEventBus<Boolean>("material_video_refresh")
            .register(this@VideoMaterialFragment) { view ->
                clearTabBadges(
                    view
                )
            }
    }

    private fun setTabBadgeCount(count: Int) {
        val tab = binding?.tabShootingMaterial?.getTabAt(selectedPosition)
        tab?.customView?.let {
            val redText = it.findViewById<TextView>(R.id.tv_tab_material_red)!!
            // For example, a count of 3 shows "3", while 0 or a negative count hides the badge.
            // INVISIBLE keeps its space so the tab width does not jump.
            if (count > 0) {
                redText.text = count.toString()
                redText.visibility = View.VISIBLE
            } else {
                redText.visibility = View.INVISIBLE
            }
        }
    }

    private fun clearTabBadges(flag: Boolean) {
        binding?.let {
            val tabLayout = it.tabShootingMaterial
            // Walks every tab by index, skipping tabs with no custom view. Nothing happens while
            // the binding is null.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.let { t ->
                    t.customView?.let { view ->
                        val redText = view.findViewById<TextView>(R.id.tv_tab_material_red)!!
                        redText.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    private fun initTabs() {
        binding?.let {
            val adapter = BasePagerAdapter(childFragmentManager, lifecycle, fragments)
            it.vpShootingMaterial.adapter = adapter
            // ViewPager2 keeps up to this many pages on each side of the current one alive instead
            // of recreating them on swipe.
            it.vpShootingMaterial.offscreenPageLimit = 5

            // On attach, the mediator creates one tab per adapter page and calls configureTab,
            // which puts the custom title view in place.
            mediator = TabLayoutMediator(
                it.tabShootingMaterial,
                it.vpShootingMaterial
            ) { tab, position ->
                configureTab(tab, position)
            }.apply { attach() }

            it.tabShootingMaterial.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The selected colors are the same pair createTabView gives page 0. The `return`
                // leaves onTabSelected before setSelectedPosition, so a tab without a custom view
                // never becomes the badge target.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { t ->
                        val view = t.customView ?: return
                        setSelectedPosition(t.position)
                        val textView = view.findViewById<RoundTextView>(R.id.tv_tab_material_title)!!
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorPrimary
                            )
                        )
                        textView.setFillColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_FFECE7
                            )
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                // Restores the unselected color pair used by createTabView for every page after
                // the first.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { t ->
                        val view = t.customView ?: return
                        val textView = view.findViewById<RoundTextView>(R.id.tv_tab_material_title)!!
                        textView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_333333
                            )
                        )
                        textView.setFillColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_F5F5F5
                            )
                        )
                    }
                }
            })

            // Returning false leaves the long click unconsumed, so normal handling continues.
            it.tabShootingMaterial.setOnLongClickListener { view ->
                onTabBarLongClick(
                    view
                )
            }
        }
    }

    private fun onTabBarLongClick(view: View?): Boolean {
        return false
    }

    private fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Throws if position is past the end of tabTitles, which initListener sizes to match the
        // pages.
        tab.customView = createTabView(position, tabTitles[position])
    }

    private fun createTabView(position: Int, tabTitle: String): View {
        // With a null parent, the root's layout params are ignored, and the TabLayout sets its own
        // when it adds the view.
        val tabV = LayoutInflater.from(requireContext()).inflate(R.layout.tab_material, null)
        val title = tabV.findViewById<RoundTextView>(R.id.tv_tab_material_title)!!
        title.text = tabTitle
        // Only page 0 starts highlighted, because the pager opens on its first page before any
        // selection callback runs.
        if (position == 0) {
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            title.setFillColor(ContextCompat.getColor(requireContext(), R.color.color_FFECE7))
        } else {
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            title.setFillColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5))
        }
        return tabV
    }
}

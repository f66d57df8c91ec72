/*
 * Shows a three-column grid of material items loaded for the id, data and type passed in the
 * fragment arguments, and lets the user toggle which items are selected. Each toggle flips the
 * item's flag, redraws that cell and posts the item and this fragment's running count on two
 * FlowEventBus channels. A "material_video_refresh" event clears the count and reloads the list.
 * setVideoAction sends a single-item action request and shows a score dialog from the response.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentMaterialVideoBinding
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.material.adapter.MaterialImageAdapter
import com.selvarel.chanxuan.module.material.ui.activity.MaterialDetailActivity
import com.selvarel.chanxuan.module.material.vm.MaterialViewModel
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.selvarel.chanxuan.utils.ScoreDialogHelper
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody

class MaterialImageFragment : BaseFragment<FragmentMaterialVideoBinding>() {
    companion object {
        /**
         * initData reads these three ints back as strings, so newInstance must be used to create
         * the fragment.
         */
        fun newInstance(id: Int, data: Int, type: Int): MaterialImageFragment {
            val bundle = Bundle().apply {
                putInt("id", id)
                putInt("data", data)
                putInt("type", type)
            }
            return MaterialImageFragment().apply {
                arguments = bundle
            }
        }
    }

    private val viewModel by viewModels<MaterialViewModel>()
    private val adapter by lazy {
        MaterialImageAdapter().apply {
            // Both branches post the same item object after flipping it, so subscribers must read
            // isSelected to tell a selection from a deselection.
            onItemClick = { position ->
                val item = getItem(position)
                item?.let {
                    if (item.isSelected) {
                        selectedCount--
                        item.isSelected = false
                        notifyItemChanged(position)
                        FlowEventBus.obtainEventBus<MaterialVideoResponse>("select_material_image").post(lifecycleScope, item)
                        FlowEventBus.obtainEventBus<Int>("select_material_image_total")
                            .post(lifecycleScope, selectedCount)
                    } else {
                        // The detail page allows at most 10 selected items in total
                        val selectedVideos = (requireActivity() as MaterialDetailActivity).selectedVideos
                        // The cap is checked against the activity's selectedVideos list, not
                        // selectedCount, so items picked elsewhere in the activity also count
                        // toward it; with 10 already there, the click only shows the toast.
                        if (selectedVideos.size < 10) {
                            selectedCount++
                            item.isSelected = true
                            notifyItemChanged(position)
                            FlowEventBus.obtainEventBus<MaterialVideoResponse>("select_material_image").post(lifecycleScope, item)
                            FlowEventBus.obtainEventBus<Int>("select_material_image_total")
                                .post(lifecycleScope, selectedCount)
                        } else {
                            showToast("单次下载最多支持10个图文")
                        }
                    }
                }
            }
        }
    }
    /**
     * Counts only selections made in this fragment; it is reset to 0 whenever the refresh event
     * arrives.
     */
    private var selectedCount = 0
    private var materialId = ""
    private var dataId = ""
    private var materialType = ""


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMaterialVideoBinding =
        FragmentMaterialVideoBinding::inflate

    override fun initData() {
        // The non-null assertion throws if the fragment was created without arguments.
        materialId = arguments!!.getInt("id").toString()
        dataId = arguments!!.getInt("data").toString()
        materialType = arguments!!.getInt("type").toString()
        refresh()
    }

    override fun initListener() {
    }

    override fun observeData() {
        FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").register(this) {
            // The count is cleared before reloading because the new list replaces every item and
            // its selection flags.
            selectedCount = 0
            refresh()
        }
    }

    override fun initView() {
        binding?.rvMaterialVideo?.apply {
            // Three cells per row.
            layoutManager = QuickGridLayoutManager(requireContext(), 3)
            adapter = this@MaterialImageFragment.adapter
            // When the submitted list is empty, the adapter shows layout_empty in place of the
            // grid.
            this@MaterialImageFragment.adapter.isStateViewEnable = true
            this@MaterialImageFragment.adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
        }
    }

    private fun refresh() {
        // Only success is handled here: the whole list is replaced, and a failed load leaves the
        // current items in place.
        launchAndCollect({ viewModel.getMaterialVideoList(materialId, dataId, materialType) }) {
            onSuccess = {
                adapter.submitList(it.list)
            }
        }
    }

    fun setVideoAction(it: MaterialVideoResponse) {
        // The payload holds one entry for the given item, with action 3 and an empty reason,
        // wrapped with the current user id.
        val list = ArrayList<Map<String, Any>>()
        list.add(
            mapOf(
                "video_id" to it.video_id,
                "action" to 3,
                "reason" to "",
                "material_id" to it.material_id
            )
        )
        val data = mapOf(
            "user_id" to UserSession.userId,
            "list" to list
        )
        val body = data.toRequestBody()
        launchAndCollect({ viewModel.setVideoAction(body) }) {
            // The response must contain a "score_tip" JSON object, which is passed straight to the
            // dialog.
            onSuccess = {
                ScoreDialogHelper.showScoreDialog(
                    requireContext(),
                    it.get("score_tip").asJsonObject
                )
            }
            // Only the message is used; code and data are ignored.
            onFailed = { code, msg, data ->
                showToast(msg)
            }
        }
    }
}

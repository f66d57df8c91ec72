/*
 * Shows a three-column grid of material videos loaded by id, data and type values, and lets the
 * user select videos or open one for playback. newInstance stores the three ints in the arguments,
 * initListener copies them into string fields, and refresh asks the view model for the list and
 * submits it to the adapter. Each selection toggle posts the item and the running count on event
 * buses. An event on "material_video_refresh" resets the count and reloads the list. Tapping a
 * video reports a view action, marks the item as viewed and opens PlayActivity.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentMaterialVideoBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.material.adapter.MaterialVideoAdapter
import com.selvarel.chanxuan.module.material.ui.activity.MaterialDetailActivity
import com.selvarel.chanxuan.module.material.ui.activity.PlayActivity
import com.selvarel.chanxuan.module.material.vm.MaterialViewModel
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.selvarel.chanxuan.utils.ScoreDialogHelper
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody

class MaterialVideoFragment : BaseFragment<FragmentMaterialVideoBinding>() {


    /**
     * Number of items this fragment has toggled on. It goes up on select and down on deselect, is
     * posted after every change, and goes back to 0 when a refresh event arrives.
     */
    var selectedCount = 0
    private val viewModel: MaterialViewModel by viewModels()
    val adapter: MaterialVideoAdapter by lazy {
        MaterialVideoAdapter().apply {
            // i is the adapter position; a null item at that position is ignored.
            onSelectClick = { i ->
                val item = getItem(i)
                if(item != null) { //需要判断是取消选择还是新增选择
                    if(item.isSelected){
                        selectedCount--
                        item.isSelected = false
                        notifyItemChanged(i)
                        // isSelected is changed before posting, so the posted item already carries
                        // its new state.
                        FlowEventBus.obtainEventBus<MaterialVideoResponse>("select_material_video").post(lifecycleScope, item)
                        FlowEventBus.obtainEventBus<Int>("select_material_video_total").post(lifecycleScope, selectedCount)
                    }else{
                        // The limit is checked against the host activity's selectedVideos, not
                        // selectedCount, so the host must be a MaterialDetailActivity or the cast
                        // throws. For example, with 10 videos already in that list, an 11th tap
                        // only shows the toast.
                        if((requireActivity() as MaterialDetailActivity).selectedVideos.size < 10){
                            selectedCount++
                            item.isSelected = true
                            notifyItemChanged(i)
                            FlowEventBus.obtainEventBus<MaterialVideoResponse>("select_material_video").post(lifecycleScope, item)
                            FlowEventBus.obtainEventBus<Int>("select_material_video_total").post(lifecycleScope, selectedCount)
                        }else{
                            showToast("单次下载最多支持10个视频")
                        }
                    }
                }
            }
            // it is the tapped item and i its position. Setting user_view_status to 1 and
            // redrawing marks it as viewed before PlayActivity receives it as a serializable under
            // "data".
            onVideoClick = { it, i ->
                setVideoAction(it)
                it.user_view_status = 1
                notifyItemChanged(i)
                //跳转到播放页面
                val bundle = Bundle()
                bundle.putSerializable("data", it)
                with(requireContext()){
                    ActivityLauncher.launch(this, PlayActivity::class.java, false, bundle)
                }
            }
        }
    }

    companion object {
        // 创建 Fragment 实例的方法
        fun newInstance(
            id: Int,
            data: Int,
            type: Int
        ): MaterialVideoFragment {
            // Keeping the values in the arguments Bundle lets them survive re-creation of the
            // fragment by the system.
            val fragment = MaterialVideoFragment()
            val args = Bundle()
            args.putInt("id", id)
            args.putInt("data", data)
            args.putInt("type", type)

            fragment.arguments = args
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMaterialVideoBinding =
        FragmentMaterialVideoBinding::inflate

    override fun initListener() {
        // getInt gives 0 for a missing key. The values are turned into strings because
        // getMaterialVideoList takes strings.
        val args = this.arguments!!
        val id = args.getInt("id").toString()
        val data = args.getInt("data").toString()
        val type = args.getInt("type").toString()

        targetId = id
        dataValue = data
        typeValue = type

        // The fields must be set before this call, since refresh reads them.
        refresh()
    }

    private var targetId = ""
    private var dataValue = ""
    private var typeValue = ""

    override fun observeData() {
        // Any event on this bus, whatever its Boolean value, clears the count and reloads.
        FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").register(this){
            selectedCount = 0
            refresh()
        }
    }

    private fun refresh(){
        // The first lambda runs the request. On success, the returned list replaces the adapter's
        // contents.
        launchAndCollect(
            {
                viewModel.getMaterialVideoList(targetId, dataValue, typeValue)
            },
            {
                onSuccess = {
                    adapter.submitList(it.list)
                }
            }
        )
    }

    override fun initData() {

    }

    override fun initView() {
        binding?.run {
            rvMaterialVideo.apply {
                // With no item animator, notifyItemChanged redraws a toggled cell in place without
                // the default change animation.
                itemAnimator = null
                setHasFixedSize(true)
                layoutManager = QuickGridLayoutManager(
                    requireContext(), 3
                ).apply {
                    setSmoothScrollbarEnabled(true)
                }

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                    }
                })
            }
            this@MaterialVideoFragment.updateAdapter()

        }
    }

    private fun updateAdapter() {
        binding?.run {
            // The adapter is attached in a posted runnable, so it takes effect after the current
            // layout pass. The empty-state settings below are applied at once, and layout_empty
            // shows when the list is empty.
            rvMaterialVideo.post { rvMaterialVideo.adapter = adapter }
            adapter.isStateViewEnable = true
            adapter.setStateViewLayout(requireContext(),R.layout.layout_empty)
        }
    }

    /**
     * Sends one entry with action 3 for this video and its material under the current user id. On
     * success it shows a score dialog built from the "score_tip" object; on failure it toasts the
     * message.
     */
    private fun setVideoAction(data: MaterialVideoResponse) {
        val list = mutableListOf<Map<String, Any>?>()
        val map = mapOf(
            "video_id" to data.video_id,
            "action" to 3,
            "reason" to "",
            "material_id" to data.material_id
        )
        list.add(map)
        val result = mapOf(
            "user_id" to UserSession.userId,
            "list" to list
        )
        launchAndCollect(
            {
                viewModel.setVideoAction(result.toRequestBody())
            },
            {
                onSuccess = {
                    ScoreDialogHelper.showScoreDialog(requireContext(), it.get("score_tip").asJsonObject)
                }
                onFailed = { code, msg, data ->
                    showToast(msg)
                }
            }
        )
    }

}

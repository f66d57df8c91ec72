/*
 * Lists activity-center entries for one type passed in the fragment arguments, loading them
 * through ConfigViewModel when listeners are set up. Results come back through a ResultBuilder:
 * success hides the empty-state view and submits the page's list to the adapter, an empty result
 * shows that view, and a failure shows the message as a toast. Tapping an entry's link hands it to
 * routeUri.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentCenterBinding
import com.selvarel.chanxuan.module.home.adapter.CenterAdapter
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.net.response.ActivityCenterResponse
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.network.ResultBuilder
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject

class CenterFragment : BaseFragment<FragmentCenterBinding>() {

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCenterBinding
    get() = FragmentCenterBinding::inflate

  private val viewModel by viewModels<ConfigViewModel>()

  override fun initView() {
    binding?.run {
      rvCenter.layoutManager = LinearLayoutManager(requireContext())
      // adapter is lazy, so this first access creates it; the empty layout is attached here but
      // stays hidden until a request reports no data.
      rvCenter.adapter = adapter
      adapter.isStateViewEnable = true
      adapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
      adapter.stateView?.visibility = View.GONE
    }
  }

  val adapter by lazy {
    CenterAdapter().apply {
      onLinkClick = {
        routeUri(requireContext(), it)
      }
    }
  }

  override fun initListener() {
    launchAndCollect({
      // The fallback 1 applies only when there is no arguments bundle; a bundle without the key
      // yields getInt's default of 0, so fragments made by newInstance always send the stored
      // type.
      val type = arguments?.getInt("type") ?: 1
      viewModel.getActivityCenter(type)
    }, {
      bindRequestCallbacks(this)
    })
  }

  private fun bindRequestCallbacks(builder: ResultBuilder<BasePageResponse<ActivityCenterResponse>>) {
    builder.run {
      onSuccess = {
        onDataLoaded(it)
      }
      onEmpty = {
        showEmptyView()
      }
      onFailed = { code, msg, data ->
        onRequestError(code, msg, data)
      }
    }
  }

  private fun onDataLoaded(response: BasePageResponse<ActivityCenterResponse>) {
    // Hides the empty view again so that data arriving after an earlier empty result is not
    // covered by it.
    adapter.stateView?.visibility = View.GONE
    adapter.submitList(response.list)
  }

  private fun showEmptyView() {
    adapter.stateView?.visibility = View.VISIBLE
  }

  private fun onRequestError(code: Int?, msg: String?, data: JsonObject?) {
    showToast(msg)
  }

  override fun initData() {

  }

  override fun observeData() {

  }

  companion object {
    /**
     * Stores the type under the same key that initListener reads when it starts the request.
     */
    fun newInstance(type: Int): CenterFragment {
      return CenterFragment().apply {
        arguments = Bundle().apply {
          putInt("type", type)
        }
      }
    }

  }
}

/*
 * Shows creative inspiration for one item: the id comes from the arguments, and the view model is
 * asked for inspiration data and for product detail. initListener stores the id and then calls
 * refresh, which starts both collections. A successful inspiration result is split into parallel
 * title, line and cover lists, which go to three horizontal lists. The detail result is decrypted
 * with aesDecrypt, parsed with Gson and shown as a selling-point text. Tapping a cover opens the
 * video at the same position in aweme_info through an external URL.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentCreativeInspirationBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.material.adapter.InspirationAdapter
import com.selvarel.chanxuan.module.material.adapter.InspirationVideoAdapter
import com.selvarel.chanxuan.module.material.vm.MaterialViewModel
import com.selvarel.chanxuan.net.response.AwemeInfo
import com.selvarel.chanxuan.net.response.InspirationResponse
import com.selvarel.chanxuan.net.response.ProductDetailResponse
import com.selvarel.chanxuan.utils.aesDecrypt
import com.selvarel.network.ResultBuilder
import com.google.gson.Gson

/**
 * 创意灵感
 */
class CreativeInspirationFragment :
    BaseFragment<FragmentCreativeInspirationBinding>() {

    private val viewModel: MaterialViewModel by viewModels()

    /**
     * Stays empty until initListener reads the arguments, so refresh must only run after that
     * assignment because both requests send this id.
     */
    private var itemId: String = ""

    /**
     * Kept so the cover click can map a position back to an aweme_id; each successful result
     * replaces it together with the covers list.
     */
    private var awemeInfos: List<AwemeInfo> = mutableListOf()
    private val titles = mutableListOf<String>()
    private val lines = mutableListOf<String>()
    private val covers = mutableListOf<String>()

    companion object {
        // Stores the id under the "id" key; initListener reads that key with non-null assertions,
        // so creating the fragment any other way throws there.
        fun newInstance(id: String): CreativeInspirationFragment {
            val bundle = Bundle()
            bundle.putString("id", id)
            val fragment = CreativeInspirationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreativeInspirationBinding =
        FragmentCreativeInspirationBinding::inflate

    override fun observeData() {

    }

    override fun initListener() {
        itemId = arguments!!.getString("id")!!
        refresh()
    }

    override fun initData() {

    }

    override fun initView() {
        // When binding is null, no layout managers or adapters are attached.
        binding?.run {
            rvCreativeInspirationVideoTitle.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvCreativeInspirationVideoTitle.adapter = titleAdapter
            rvCreativeInspirationVideoSpokenLines.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvCreativeInspirationVideoSpokenLines.adapter = lineAdapter
            rvCreativeInspirationPopularProductVideos.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvCreativeInspirationPopularProductVideos.adapter = videoAdapter
        }
    }

    private fun refresh() {
        // The two requests run independently, so the inspiration lists and the selling point can
        // arrive in either order.
        launchAndCollect({ viewModel.getCreativeInspiration(itemId) }) {
            this@CreativeInspirationFragment.collectInspiration(this)
        }
        launchAndCollect({ viewModel.getProductDetail(itemId) }) {
            this@CreativeInspirationFragment.collectSellPoint(this)
        }
    }

    private fun collectSellPoint(result: ResultBuilder<String>) {
        result.onSuccess = {
            showSellPoint(it)
        }
        // Only an empty result hides the texts; a success with a blank sell_point leaves their
        // visibility as it was.
        result.onEmpty = {
            hideSellPoint()
        }
    }

    private fun hideSellPoint() {
        binding?.tvCreativeInspirationGoodsSellingPoints?.visibility = View.GONE
        binding?.tvCreativeInspirationTitle?.visibility = View.GONE
    }

    private fun showSellPoint(it: String) {
        // The success payload is an encrypted string, so it is decrypted before Gson parses it
        // with the generic type from ProductDetailTypeToken.
        val response = Gson().fromJson<ProductDetailResponse>(it.aesDecrypt(), ProductDetailTypeToken().type)
        if (response.sell_point.isNotEmpty()) {
            binding?.tvCreativeInspirationTitle?.text = response.sell_point
            binding?.tvCreativeInspirationGoodsSellingPoints?.visibility = View.VISIBLE
            binding?.tvCreativeInspirationTitle?.visibility = View.VISIBLE
        }
    }


    private fun collectInspiration(result: ResultBuilder<InspirationResponse>) {
        result.onSuccess = {
            awemeInfos = it.aweme_info
            // A refresh replaces what the last one showed: the pager hands the same instance back
            // when it makes the view again, with these lists and the adapters still filled.
            titles.clear()
            lines.clear()
            covers.clear()
            // Titles, lines and covers follow aweme_info order, so index i in each list refers to
            // aweme_info[i].
            it.aweme_info.forEach { it ->
                titles.add(it.aweme_title)
                lines.add(it.aweme_lines)
                covers.add(it.aweme_cover)
            }
            this.titleAdapter.submitList(titles.toList())
            this.lineAdapter.submitList(lines.toList())
            this.videoAdapter.submitList(covers.toList())
        }
    }

    /**
     * The adapters are created lazily on their first use in initView, and the same instances are
     * reused by later submitList calls.
     */
    private val titleAdapter: InspirationAdapter by lazy {
        InspirationAdapter()
    }
    private val lineAdapter: InspirationAdapter by lazy {
        InspirationAdapter()
    }

    private val videoAdapter: InspirationVideoAdapter by lazy {
        InspirationVideoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ActivityLauncher.openExternalUrl("snssdk1128://${"aweme/detail/%s".format(awemeInfos[position].aweme_id)}")
            }
        }
    }
}

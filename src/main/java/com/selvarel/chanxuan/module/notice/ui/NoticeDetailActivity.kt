/*
 * Shows one notice and its related products. initData reads the notice id and type from the intent
 * and calls refreshData, which posts a request. Each successful response goes to bindNotice, which
 * fills the header views, submits the products to noticeListAdapter, builds the share target and
 * the clipboard text, and sets up the account picker. For some message types it also loads similar
 * products and puts them into the first list row. Picking an account in accountDialog updates
 * authorId and calls refreshData again, and adapter and button clicks open other screens and
 * report events.
 */
package com.selvarel.chanxuan.module.notice.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiConfig
import app.config.SdkKeys
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityNoticeDetailBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.follow.ui.activity.SimilarCommissionActivity
import com.selvarel.chanxuan.module.follow.vm.ReportDetailModel
import com.selvarel.chanxuan.module.home.ui.activity.SelectProductActivity
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.notice.adapter.NoticeListAdapter
import com.selvarel.chanxuan.module.notice.vm.NoticeViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.ShareBean
import com.selvarel.chanxuan.net.response.AuthorListResponse
import com.selvarel.chanxuan.net.response.NoticeResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.captureScreen
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.QrCodeDialog
import com.selvarel.chanxuan.view.dialog.ShareDialog
import com.selvarel.chanxuan.view.dialog.ToastDialog
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject

class NoticeDetailActivity :
    BaseActivity<ActivityNoticeDetailBinding>(ActivityNoticeDetailBinding::inflate) {

    var shareBean: ShareBean? = null
    /**
     * This default is always overwritten in initData, with the "id" extra or with "1" when there
     * is none.
     */
    var noticeId = "9"
    var noticeType = 0

    /**
     * Keyed by msg_type as a string, because bindNotice looks up msgType.toString(). A type
     * outside "1".."9" finds no label, so the type view gets null text.
     */
    private val msgTypeLabels = mapOf(
        "1" to "商品佣金下调",
        "2" to "商品佣金上调",
        "3" to "商品已被下架",
        "4" to "活动到期",
        "5" to "商品推广关闭",
        "6" to "百应审核失败",
        "7" to "商品恢复上架",
        "8" to "商品推广恢复",
        "9" to "推广活动已续期"
    )
    /**
     * Built by bindNotice on each successful fetch and read by the copy button, so it stays empty
     * until the first response arrives.
     */
    private var copyText = ""
    private var msgType = 1
    /**
     * Empty until an account is picked in accountDialog, and sent as "author_id" in every fetch.
     */
    var authorId = ""

    private val accountViewModel: AccountViewModel by viewModels()
    private val shareDialog: ShareDialog by lazy { ShareDialog(this, 1) }
    private val qrCodeDialog: QrCodeDialog by lazy {
        QrCodeDialog(this).apply { setTitle("联系小蝠同学") }
    }
    /**
     * A selection sets the account label, stores the chosen author_id and fetches the notice again
     * for that author.
     */
    private val accountDialog: AccountDialog by lazy {
        AccountDialog().apply {
            selectListener = {
                this@NoticeDetailActivity.binding.accountText.text = it.nickname
                authorId = it.author_id
                refreshData()
            }
        }
    }
    private val noticeViewModel by lazy { NoticeViewModel() }
    private val reportDetailModel by lazy { ReportDetailModel() }
    private val toastDialog by lazy { ToastDialog(this) }
    /**
     * Each list callback goes to a handler in this activity. The similar-commission handlers
     * differ only in the source code they pass: 1152, 1153 or 1155.
     */
    private val noticeListAdapter by lazy {
        NoticeListAdapter().apply {
            productClickListener = (::onProductDetailClicked)
            positionClickListener = (::onSimilarClicked)
            similarClickListener = (::onMoreSimilarClicked)
            moreClickListener = (::onSimilarProductClicked)
            similarItemClickListener = (::onHighSimilarClicked)
            titleClickListener = (::onCopyCodeClicked)
            // Receives a product id string and opens WindowManageActivity with that id and index
            // 0.
            idClickListener = {
                val bundle = Bundle().apply {
                    putInt("index", 0)
                    putString("product_id", it)
                }
                ActivityLauncher.launch(
                    context,
                    WindowManageActivity::class.java,
                    true,
                    bundle
                )
            }
        }
    }

    private fun onProductDetailClicked(product: Product) {
        openRelatedProduct(product)
    }

    /**
     * With code 0, a toast is shown only when the product has no similar products, and nothing
     * happens otherwise. Any other code opens the similar-commission screen with source 1152.
     */
    private fun onSimilarClicked(code: Int, product: Product) {
        if (code == 0) {
            if (product.similar_product_list.isEmpty()) {
                showToast("抱歉，该商品没有相似高佣")
            }
        } else {
            openSimilarCommission(1152, product)
        }
    }

    /**
     * Reports the click first, then routes to a fixed mini-program URI, so the target page does
     * not depend on the product.
     */
    private fun onMoreSimilarClicked(product: Product) {
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("InformDetail", "Click", "MoreHighSimilar")
        )
        routeUri(
            this,
            "cxapp://wxmini?path=pagesA/commission/index?source_position_self=24&source_position_detail=25&isLogin=1"
        )
    }

    private fun onSimilarProductClicked(product: Product) {
        openSimilarCommission(1153, product)
    }

    private fun onHighSimilarClicked(product: Product) {
        openSimilarCommission(1155, product)
    }

    /**
     * The confirmation dialog appears only when copyToClipboard reports success.
     */
    private fun onCopyCodeClicked(code: String) {
        if (copyToClipboard(code)) {
            toastDialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshData() {
        // Asks for page 1 with size 100, so one notice shows at most one page of up to 100
        // products. Only onSuccess is handled here.
        launchAndCollect({
            noticeViewModel.fetchNotice(
                mapOf(
                    "id" to noticeId,
                    "author_id" to authorId,
                    "title_type" to noticeType,
                    "page" to 1,
                    "size" to 100
                ).toRequestBody()
            )
        }) {
            onSuccess = { bindNotice(it) }
        }
    }

    private fun bindNotice(notice: NoticeResponse) {
        binding.titleBar.setTitleText(notice.title)
        msgType = notice.msg_type
        // Set before submitList so the adapter has the type when it binds the new rows.
        noticeListAdapter.listType = msgType

        binding.titleText.text = notice.title
        binding.timeValueText.text = notice.push_time
        binding.detailValueText.text = notice.content
        binding.typeNameText.text = msgTypeLabels[msgType.toString()]
        binding.countText.text = "关联商品（${notice.product_count}）"
        noticeListAdapter.submitList(notice.product_list)
        // The share button does nothing until this is set by the first successful fetch.
        shareBean = ShareBean(
            SdkKeys.miniProgramId,
            "/pagesB/notice/index?id=$noticeId",
            notice.title
        )


        // Starts with the title and push time, and adds product lines only when the list is
        // non-empty. For type 1 with original_cos_ratio 15 and new_cos_ratio 10, the change line
        // shows 5 (15 − 10).
        var copyStr = "异常类型：${notice.title}\n" +
                "异常时间：${notice.push_time}"
        if (notice.product_list.isNotEmpty()) {
            val product = notice.product_list[0]
            val resourceType =
                msgType
            when (resourceType) {
                1 -> {
                    copyStr += "\n\n异常商品ID:${product.product_id_string}" +
                            "\n当前蝠选高佣${product.new_cos_ratio}%(原佣金${product.original_cos_ratio}%，下调${product.original_cos_ratio - product.new_cos_ratio}%)"
                }

                2 -> {
                    // Types 2 and 7..9 list every product, numbered from 1. The other handled
                    // types describe only the first product.
                    notice.product_list.forEachIndexed { index, product ->
                        copyStr += "\n\n异常商品ID_${index + 1}:${product.product_id_string}" +
                                "\n当前蝠选高佣${product.new_cos_ratio}%(原佣金${product.original_cos_ratio}%，上调${product.new_cos_ratio - product.original_cos_ratio}%)"
                    }
                }

                3, 5 -> {
                    copyStr += "\n\n异常商品ID:${product.product_id_string}"
                }

                4, 6 -> {
                    copyStr += "\n\n异常商品ID:${product.product_id_string}" +
                            "\n当前公开佣金${product.new_cos_ratio}%(原佣金${product.original_cos_ratio}%，下调${product.original_cos_ratio - product.new_cos_ratio}%)"
                }

                in 7..9 -> {
                    notice.product_list.forEachIndexed { index, product ->
                        copyStr += "\n\n异常商品ID_${index + 1}:${product.product_id_string}" +
                                "\n当前蝠选高佣/公开佣金${product.new_cos_ratio}%"
                    }
                }
            }
            // Types 1, 3, 4, 5 and 6 get the first label and every other type gets the second. The
            // click handler compares this text to choose its action, so the wording decides the
            // behaviour. With an empty product list the text is left as it was.
            binding.optionText.text =
                if (resourceType in 1..6 && resourceType != 2) "联系客服" else "找更多高佣"

            // Similar products are loaded only for these same types, using the first product's id.
            if (resourceType in 1..6 && resourceType != 2) {
                similarProducts(product.product_id)
            }
        }
        copyText = copyStr
        // The account view is changed only while the dialog reports an authorCount of 0.
        if (accountDialog.authorCount == 0) {
            // With exactly one author, the name is shown with no picker. Otherwise an "all
            // accounts" entry is put at index 0 and a down arrow is added. With zero authors, the
            // dialog list holds only that entry.
            if (notice.author_list.size == 1) {
                binding.accountText.text = "抖音号 ${notice.author_list[0].nickname}"
            } else {
                val authors = notice.author_list.toMutableList()
                authors.add(
                    0, AuthorListResponse("全部抖音号")
                )
                binding.accountText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_down_black_small,
                    0
                )
                accountDialog.updateAuthors(authors)
            }
        }
    }

    //加载相似高佣
    fun similarProducts(productId: String) {
        launchAndCollect({
            reportDetailModel.similarProducts(productId)
        }) {
            onSuccess = { bindSimilarProducts(it) }
        }
    }

    //展示相似高佣数据
    private fun bindSimilarProducts(data: BasePageResponse<Product?>) {
        // Null entries are dropped. Exactly three results get a fourth placeholder Product marked
        // lastPosition, so 3 results become 4 items, while 2 or 4 results stay as they are.
        val products = data.list.filterNotNull().toMutableList()
        if (products.size == 3) {
            val item = Product()
            item.lastPosition = true
            products.add(item)
        }
        // The list is attached to the first adapter item, and only that row is redrawn. The ?.
        // skips the assignment when getItem returns null.
        noticeListAdapter.getItem(0)?.similar_product_list = products
        noticeListAdapter.notifyItemChanged(0)
    }

    @SuppressLint("DefaultLocale")
    fun openRelatedProduct(product: Product) {
        // The same source value goes into the report JSON and the URL. For product_id "abc" the
        // path is "/goods/detail?product_id=abc&from_index=1154", added after the H5 base URL.
        val from = 1154
        val data = JsonObject().apply {
            addProperty("UrlName", "通知详情-关联商品")
            addProperty("resource", from)
            add("product_info_list", EventReport.toProductJson(product))
        }
        // Only these five identifiers are passed on to the web detail screen.
        val detailProduct = Product(
            product_id = product.product_id,
            activity_id = product.activity_id,
            biz_tag_arr = product.biz_tag_arr,
            layerid_expid = product.layerid_expid,
            match_id = product.match_id
        )
        // Two reports are sent: PalletTalent before launching, and InformDetail_RelatedGoods after
        // it. The InformDetail_RelatedGoods attributes are also handed to openWebDetail.
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("PalletTalent", "Click", "GoodsDetail", data.toString())
        )

        ActivityLauncher.openWebDetail(
            this,
            DetailsWebActivity::class.java,
            ApiConfig.h5AppBaseUrl + String.format(
                "/goods/detail?product_id=%s&from_index=%d",
                product.product_id,
                from
            ),
            DBAttributes("InformDetail_RelatedGoods", "Click", "GoodsDetail", data.toString()),
            detailProduct
        )

        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("InformDetail_RelatedGoods", "Click", "GoodsDetail", data.toString())
        )
    }

    fun openSimilarCommission(from: Int, product: Product) {
        val data = JsonObject().apply {
            add(
                "product_info_list",
                EventReport.toProductJson(product)
            )
            addProperty("resource", from)
        }

        // The target screen gets the source under "fromIndex" and the whole product as a
        // Serializable under "data". The report is sent after the launch call.
        val bundle = Bundle().apply {
            putInt("fromIndex", from)
            putSerializable("data", product)
        }
        ActivityLauncher.launch(
            this,
            SimilarCommissionActivity::class.java,
            true,
            bundle
        )
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("InformDetail_HighSimilar", "Click", "GoodsDetail", data.toString())
        )
    }

    override fun initAction() {
        binding.shareText.setOnSingleClickListener {
            // The thumbnail is captured at click time, so the share shows the current screen.
            shareBean?.apply {
                thumb = captureScreen(this@NoticeDetailActivity)
                shareDialog.setShareBean(this)
                shareDialog.show()
            }
        }
        binding.copyText.setOnSingleClickListener {
            if (copyToClipboard(copyText)) {
                showToast("复制成功")
            }
        }
        binding.optionText.setOnSingleClickListener {
            // Shows the QR dialog when the text is the first label. Otherwise it reports the click
            // and opens product selection.
            if (binding.optionText.text == "联系客服") {
                qrCodeDialog.show()
            } else {
                EventReport.newReportDB(
                    this@NoticeDetailActivity,
                    accountViewModel,
                    DBAttributes("InformDetail", "Click", "HomeCommission")
                )
                ActivityLauncher.launch(
                    this@NoticeDetailActivity,
                    SelectProductActivity::class.java
                )
            }
        }
        binding.accountText.setOnSingleClickListener {
            // The picker opens only when the dialog holds more than one author, and is shown with
            // the binding class name as its tag.
            if (accountDialog.authorCount > 1) {
                accountDialog.show(supportFragmentManager, binding::class.java.name)
            }
        }
    }

    override fun initView() {
        binding.detailsList.layoutManager = LinearLayoutManager(this)
        binding.detailsList.adapter = noticeListAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // getInt returns 0 when "type" is missing. refreshData runs only after both values are
        // set, so the first request uses them.
        noticeId = intent.extras?.getString("id") ?: "1"
        noticeType = intent.extras?.getInt("type") ?: 0
        refreshData()
    }

    override fun initObserver() {
    }
}

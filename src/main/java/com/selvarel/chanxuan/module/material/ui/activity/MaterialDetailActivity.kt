package com.selvarel.chanxuan.module.material.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.text.format.Formatter
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.ui.BasePagerAdapter
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityMaterialDetailBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.material.ui.dialog.CopyrightUseDialog
import com.selvarel.chanxuan.module.material.ui.dialog.MaterialContactDialog
import com.selvarel.chanxuan.module.material.ui.fragment.CreativeInspirationFragment
import com.selvarel.chanxuan.module.material.ui.fragment.ImageMaterialFragment
import com.selvarel.chanxuan.module.material.ui.fragment.VideoMaterialFragment
import com.selvarel.chanxuan.module.material.ui.view.VideoPlayer
import com.selvarel.chanxuan.module.material.vm.MaterialViewModel
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthListDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.download.DownloadState
import com.selvarel.chanxuan.net.response.MaterialDetailResponse
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.requestPermissions
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.ScoreDialogHelper
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.hjq.permissions.XXPermissions
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import app.api.ApiConfig
import com.selvarel.chanxuan.utils.glide.loadImage
import com.selvarel.chanxuan.utils.glide.loadRoundImage
import java.util.UUID
import kotlinx.coroutines.delay
import app.text.PriceFormatter
import app.text.sizeSpan
import app.text.styleSpan

/**
 * 素材详情页面
 */
class MaterialDetailActivity : BaseActivity<ActivityMaterialDetailBinding>(ActivityMaterialDetailBinding::inflate) {

    /**
     * Set from the intent extra in initView and read by every click handler and report. onRefresh
     * replaces it, but the header and tabs built from the first value are not rebuilt.
     */
    private lateinit var data: MaterialDetailResponse
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Copied from base_info.material_type. In setupTabs, 2 gives video and inspiration tabs, 3
     * gives image and inspiration tabs, and any other value gives all three. It is also passed to
     * getDetail on refresh.
     */
    private var materialType = 0
    /**
     * Running byte total of the selected items' video_size. onMaterialSelected adds and subtracts
     * it, resetSelection zeroes it, and startDownloadFile formats it as the download total.
     */
    private var selectedTotalSize = 0L
    /**
     * True only after authListFlow delivers a non-empty list. While it is false, the download
     * button asks the user to authorize an account instead of checking the selection.
     */
    private var hasSelectableItems = false
    private var videoPlayer: VideoPlayer? = null
    /**
     * Set by the material type and by tab switches. It picks the toast wording, the .mp4 or .jpg
     * file extension, and the fileType (1 or 0) passed to bulkDownload.
     */
    private var isVideoTab = false
    /**
     * Holds the guide currently on screen. Both guide layers dismiss through it, and
     * showSecondGuide overwrites it with the second guide.
     */
    private lateinit var guideView: Guide
    /**
     * Items the fragments report as selected, in selection order; on the image tab it holds images
     * too. Removal relies on MaterialVideoResponse equality, so a deselect event must carry an
     * equal object.
     */
    var selectedVideos = mutableListOf<MaterialVideoResponse>()
    /**
     * Account ids from the last multi-select in authListDialog. Each callback replaces the whole
     * list, and it is sent as access_ids by addWindowWithAuthor.
     */
    private var accessIds = mutableListOf<Int>()
    private var addSource = 38

    private val accountViewModel: AccountViewModel by viewModels()
    private val windowManageViewModel: WindowManageViewModel by viewModels()
    val materialViewModel: MaterialViewModel by viewModels()
    private var eventParams = JsonObject()
    private var awaitingAuthorization = false
    /**
     * Lazy, so one dialog instance is reused. A successful authorization reloads the auth list,
     * which can turn hasSelectableItems true.
     */
    private val authDialog: AccountAuthDialog by lazy {
        AccountAuthDialog().apply {
            onSuccess = { getAuthList() }
        }
    }
    private var resourceId = -1
    val authListDialog: AccountAuthListDialog by lazy {
        AccountAuthListDialog(true).apply {
            // Order matters here: a pending download is resumed first, then accessIds is replaced
            // and the showcase request fires. One selection can therefore trigger both the
            // permission request and createWindow.
            multiSelectCallback = { list ->
                if (awaitingAuthorization) {
                    awaitingAuthorization = false
                    checkStoragePermission()
                }
                accessIds.clear()
                accessIds.addAll(list)
                addWindowWithAuthor()
            }
            onDialogShown = {
            }
            onAuthSuccess = {
                EventReport.reportEvent(
                    "MaterialDetails_View_AuthorizedTiktokNumberSuccess",
                    mutableMapOf("action" to "Click", "opt_label" to "AuthorizedTiktokNumberResult")
                )
            }
        }
    }

    val contactDialog: MaterialContactDialog by lazy {
        MaterialContactDialog(this, R.drawable.img_qr_code3)
    }

    /**
     * Wires the bottom bar. Every handler reads data, so these clicks depend on initView having
     * already set it.
     */
    override fun initAction() {
        binding.materialDetailAddWindowText.setOnSingleClickListener(500L) {
            showAddWindowDialog()
        }
        binding.materialDetailContactText.setOnClickListener {
            contactDialog.show()
            EventReport.newReportDB(this, accountViewModel, DBAttributes(
                "MaterialDetails",
                "Click",
                "GainMoreScoreboards"
            ))
        }

        binding.materialDetailNotDownloadText.setOnClickListener {
            showToast("视频暂时停止提供下载")
        }
        binding.materialDetailDownloadLayout.setOnClickListener {
            EventReport.newReportDB(this, accountViewModel, DBAttributes(
                "MaterialDetails",
                "Click",
                "DownloadVideos"
            ))
            if (hasSelectableItems) {
                if (selectedVideos.isEmpty()) {
                    if (isVideoTab) {
                        showToast("请至少选择一个视频")
                    } else {
                        showToast("请至少选择一个图文")
                    }
                    return@setOnClickListener
                }
                // 如果是第一次下载,弹出版权声明弹窗
                if (data.base_info.user_download_status == 0) {
                    val copyrightUseDialog = CopyrightUseDialog(this)
                    copyrightUseDialog.onConfirm = {
                        if (it) {
                            awaitingAuthorization = true
                            addSource = 40
                            authListDialog.show(
                                supportFragmentManager,
                                copyrightUseDialog.javaClass.name
                            )
                            EventReport.newReportDB(this, accountViewModel, DBAttributes(
                                "MaterialDetails",
                                "Click",
                                "AuthorizedTiktokNumber"
                            ))
                            resourceId = 1131
                            showAddSource(14, "下载视频弹窗", "素材-素材详情页")
                        } else {
                            checkStoragePermission()
                        }
                    }
                    copyrightUseDialog.show()
                } else {
                    checkStoragePermission()
                }
            } else {
                val confirmDialog = ConfirmDialog(this)
                confirmDialog.setNoteText("授权提醒")
                confirmDialog.setTitleText("您的蝉选账号还未授权抖音账号，授权成功后可领取视频、分镜素材")
                confirmDialog.setConfirmText("抖音号授权")
                confirmDialog.showCloseIcon()
                confirmDialog.confirmCallback = {
                    authDialog.show(supportFragmentManager, confirmDialog.javaClass.name)
                }
                confirmDialog.show()
            }
        }

        // Opens the product's web detail page. The same DBAttributes object is both handed to the
        // page and reported here.
        binding.materialDetailVideoLayout.setOnClickListener {
            val productId = data.product_info.product_id
            val json = JsonObject().apply {
                addProperty("UrlName", "素材-素材详情页")
                addProperty("Position", 19)
                addProperty("product_id", productId)
                addProperty("resource", 1046)
                add("product_info_list", EventReport.toProductResponseJson(data.product_info))
            }
            val products = Product(
                data.product_info.product_id,
                data.product_info.activity_id,
                data.product_info.biz_tag_arr,
                data.product_info.layerid_expid,
                data.product_info.match_id
            )
            val dbAttributes = DBAttributes("MaterialDetails",
                "Click", "", json.toString())
            ActivityLauncher.openWebDetail(
                this,
                DetailsWebActivity::class.java,
                ApiConfig.h5AppBaseUrl + "/goods/detail?product_id=%s&from_index=1037".format(productId),
                dbAttributes,
                products)
            EventReport.newReportDB(this, accountViewModel, dbAttributes)
        }
    }

    /**
     * The auth list loaded here arrives through authListFlow, which initObserver collects to set
     * hasSelectableItems.
     */
    override fun initData() {
        EventReport.reportEvent("MaterialDetailsl_View", mutableMapOf("action" to "View"))
        getAuthList()
    }

    override fun initObserver() {
        // Video and image selections go to the same handler, so the count and the size work the
        // same on either tab.
        FlowEventBus.obtainEventBus<MaterialVideoResponse>("select_material_video").register(this) { response: MaterialVideoResponse ->
            onMaterialSelected(response)
        }
        FlowEventBus.obtainEventBus<MaterialVideoResponse>("select_material_image").register(this) { response: MaterialVideoResponse ->
            onMaterialSelected(response)
        }
        // Playback changes the state shown in the lists, so the selection is cleared and the
        // fragments are told to refresh. Playback here comes back muted after the full screen player
        // closes; the 300 ms delay gives that player time to finish releasing before this one restarts.
        FlowEventBus.obtainEventBus<Boolean>("video_play").register(this) { _: Boolean ->
            launch {
                delay(300)
                videoPlayer?.setMuteView(true)
                videoPlayer?.startPlayLogic()
                resetSelection()
                FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").post(lifecycleScope, true)
                FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").post(lifecycleScope, true)
            }
        }

        // Only the success case is handled here, so a failed load leaves hasSelectableItems at its
        // last value, which starts as false.
        accountViewModel.authListFlow.collectIn(this) {
            onSuccess = {
                hasSelectableItems = it.size > 0
            }
        }
    }

    /**
     * isSelected decides whether the item is added or removed. For example, selecting items of
     * 1,048,576 and 524,288 bytes gives a count of 2 and a total of 1,572,864 bytes; deselecting
     * the second brings them back to 1 and 1,048,576. The "/10" in the text is fixed, and this
     * method does not cap the count.
     */
    fun onMaterialSelected(response: MaterialVideoResponse) {
        if (response.isSelected) {
            selectedVideos.add(response)
            selectedTotalSize += response.video_size
        } else {
            selectedVideos.remove(response)
            selectedTotalSize -= response.video_size
        }
        val selectedNumber = selectedVideos.size
        binding.materialDetailDownloadTotalText.text = "已选取（$selectedNumber/10）," + "共${Formatter.formatFileSize(this, selectedTotalSize)}"
    }

    /**
     * Clears only this activity's copy of the selection and the bar text.
     */
    fun resetSelection() {
        selectedVideos.clear()
        selectedTotalSize = 0L
        binding.materialDetailDownloadTotalText.text = "已选取（${0}/10）,共${0}M"
    }

    /**
     * Reverses the bar changes made by startDownloadFile: it hides the progress row, enables the
     * button again and restores the white colors.
     */
    fun resetDownloadBar() {
        binding.materialDetailDownloadCountText.text = ""
        binding.materialDetailDownloadContainer.visibility = View.GONE
        binding.materialDetailDownloadLayout.isEnabled = true
        binding.materialDetailDownloadText.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.materialDetailDownloadTotalText.setTextColor(ContextCompat.getColor(this, R.color.white_80))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The activity needs a serializable "data" extra of this type, because a missing or
        // different extra makes this cast throw.
        data = intent.extras?.getSerializable("data") as MaterialDetailResponse
        eventParams.addProperty("material_id", data.base_info.material_id)
        materialType = data.base_info.material_type
        // Returns at once after the first time, because of the stored flag.
        showGuideView()
        //设置视频
        if (data.video_info.material_type == 1) {
            binding.materialDetailVideoPlayer.visibility = View.INVISIBLE
            binding.materialDetailImage.visibility = View.VISIBLE
            binding.materialDetailImage.loadImage(data.video_info.video_url)
        } else {
            binding.materialDetailVideoPlayer.visibility = View.VISIBLE
            binding.materialDetailImage.visibility = View.INVISIBLE
            setupVideoPlayer()
        }
        // 设置 ViewPager2 和 TabLayout
        setupTabs()
        binding.apply {
            //素材主图
            materialDetailVideoImage.loadRoundImage(data.product_info.cover, 4F)
            materialDetailTitleText.text = data.product_info.title
            // In sensitive-price mode the price text keeps its layout default.
            if (!AppConfig.isSensitivePrice()) {
                materialDetailPriceText.text = "¥${PriceFormatter.format(data.product_info.activity_price)}"
            }
            // jx_status 1 selects the public kol_* ratio and fee; any other value selects the
            // activity_* pair. Both texts use the same choice.
            val commission = if (data.product_info.jx_status == 1) {
                "公开佣金 ${data.product_info.kol_cos_ratio}%"
            } else {
                "蝉选高佣 ${data.product_info.activity_cos_ratio}%"
            }
            val commissionFee = if (data.product_info.jx_status == 1) {
                "赚 ¥${PriceFormatter.format(data.product_info.kol_cos_fee)}"
            } else {
                "赚 ¥${PriceFormatter.format(data.product_info.activity_cos_fee)}"
            }
            // The span runs from index 4 to the end. For "公开佣金 15%", which has length 8, that
            // covers the space and "15%".
            materialDetailCommissionRateText.text = sizeSpan(
                commission,
                IntRange(4, commission.length),
                dpToPx(14F)
            )
            materialDetailCommissionRateText.text = styleSpan(
                commission,
                IntRange(4, commission.length),
                1
            )
            // Index 2 skips "赚 ", so for "赚 ¥12.50" the span covers "¥12.50".
            materialDetailCommissionText.text = sizeSpan(
                commissionFee,
                IntRange(2, commissionFee.length),
                dpToPx(14F)
            )
            materialDetailCommissionText.text = styleSpan(
                commissionFee,
                IntRange(2, commissionFee.length),
                1
            )
            // Posted so it runs after layout, once the CoordinatorLayout params carry the
            // AppBarLayout behavior. A null behavior is simply skipped.
            searchMaterialBar.post {
                val params = searchMaterialBar.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as AppBarLayout.Behavior?
                behavior?.setDragCallback(
                    object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(p0: AppBarLayout): Boolean {
                            return true
                        }
                    }
                )
            }
            // A final_status of 2 swaps the download button for the label whose click only shows a
            // toast.
            if (data.base_info.final_status == 2) {
                materialDetailDownloadLayout.visibility = View.INVISIBLE
                materialDetailNotDownloadText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The flag is saved as false before the guide shows, so even an interrupted guide will not
     * appear again. The 300 ms delay lets the target view lay out. Dismissing the first guide
     * opens the second through onDismiss.
     */
    fun showGuideView() {
        if (!DataStoreHelper.readBooleanData("first_material_guide", true)) return
        launch {
            DataStoreHelper.saveSyncBooleanData("first_material_guide", false)
            delay(300)
            val builder = GuideBuilder()
            builder.setTargetView(binding.materialDetailVideoPlayer)
                .setAlpha(150)
                .setOutsideTouchable(false)
                .setAutoDismiss(false)
            builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {

                }

                override fun onDismiss() {
                    showSecondGuide()
                }
            })
            builder.addComponent(GuideNextStepLayer())
            guideView = builder.createGuide()
            guideView.show(this@MaterialDetailActivity)
        }
    }

    /**
     * Targets materialDetailGuideView with setOverlayTarget(true). Its dismiss listener is empty,
     * so the sequence ends here.
     */
    fun showSecondGuide() {
        val builder = GuideBuilder()
        builder.setTargetView(binding.materialDetailGuideView)
            .setAlpha(150)
            .setOutsideTouchable(false)
            .setAutoDismiss(false)
            .setOverlayTarget(true)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
            }

            override fun onDismiss() {
            }
        })
        builder.addComponent(GuideConfirmLayer())
        guideView = builder.createGuide()
        guideView.show(this@MaterialDetailActivity)
    }


    private fun setupTabs() {
        val tabList = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()
        when (materialType) {
            2 -> {
                isVideoTab = true
                tabList.addAll(listOf(getString(R.string.shooting_material), getString(R.string.creative_inspiration)))
                val videoFragment = VideoMaterialFragment.newInstance(data)
                val creativeFragment = CreativeInspirationFragment.newInstance(data.product_info.product_id)
                fragments.addAll(listOf(videoFragment, creativeFragment))
            }

            3 -> {
                isVideoTab = false
                tabList.addAll(listOf(getString(R.string.image_material), getString(R.string.creative_inspiration)))
                val imageFragment = ImageMaterialFragment.newInstance(data)
                val creativeFragment = CreativeInspirationFragment.newInstance(data.product_info.product_id)
                fragments.addAll(listOf(imageFragment, creativeFragment))
                binding.materialDetailContactText.text = "获取更多图片"
                binding.materialDetailDownloadText.text = getString(R.string.download_image)
            }

            else -> {
                isVideoTab = true
                tabList.addAll(listOf(getString(R.string.shooting_material), getString(R.string.image_material), getString(R.string.creative_inspiration)))
                val videoFragment = VideoMaterialFragment.newInstance(data)
                val imageFragment = ImageMaterialFragment.newInstance(data)
                val creativeFragment = CreativeInspirationFragment.newInstance(data.product_info.product_id)
                fragments.addAll(listOf(videoFragment, imageFragment, creativeFragment))
            }
        }

        binding.materialDetailPager.apply {
            // Swiping is turned off, so pages change only through the tabs.
            adapter = BasePagerAdapter(supportFragmentManager, lifecycle, fragments)
            isUserInputEnabled = false
        }

        // 使用 TabLayoutMediator 关联 TabLayout 和 ViewPager2
        tabLayoutMediator = TabLayoutMediator(binding.materialDetailTabs, binding.materialDetailPager) { tab, position ->
            tab.text = tabList[position]
        }
        // The selection listener is added after attach, so the first tab's bottom bar state comes
        // from the when branch above and the layout.
        tabLayoutMediator?.attach()
        binding.materialDetailTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Each switch clears the selection and posts a refresh. Tabs are told apart by their
            // title text rather than their position, and the inspiration tab hides the bottom bar.
            override fun onTabSelected(tab: TabLayout.Tab) {
                resetSelection()
                when (tabList[tab.position]) {
                    getString(R.string.shooting_material) -> {
                        isVideoTab = true
                        binding.materialDetailBottomLayout.visibility = View.VISIBLE
                        binding.materialDetailContactText.text = getString(R.string.get_more_video)
                        binding.materialDetailDownloadText.text = getString(R.string.download_video)
                        FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").post(lifecycleScope, true)
                    }

                    getString(R.string.image_material) -> {
                        isVideoTab = false
                        binding.materialDetailBottomLayout.visibility = View.VISIBLE
                        binding.materialDetailContactText.text = getString(R.string.get_more_pictures)
                        binding.materialDetailDownloadText.text = getString(R.string.download_image)
                        FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").post(lifecycleScope, true)
                    }
                    else -> {
                        binding.materialDetailBottomLayout.visibility = View.GONE
                        FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").post(lifecycleScope, true)
                        FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").post(lifecycleScope, true)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Returning false leaves long presses unconsumed.
        binding.materialDetailTabs.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                return false
            }
        })
    }

    /**
     * This runs only for video material, yet the lifecycle methods below always call
     * getVideoPlayer; they work because binding.materialDetailVideoPlayer always exists in the layout.
     */
    private fun setupVideoPlayer() {
        // This is the only place videoPlayer is assigned, so it stays null for image material.
        videoPlayer = binding.materialDetailVideoPlayer
        // 设置全屏按键功能
        videoPlayer!!.setEnlargeImageRes(R.drawable.ic_video_full_screen)
        videoPlayer!!.setShrinkImageRes(R.drawable.ic_video_exit_full_screen)
        // In GSY's setUp, true means cache while playing, and the string is the title text shown.
        videoPlayer!!.setUp(data.video_info.video_url, true, "范例视频")
        // 增加封面
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.loadImage(data.video_info.cover_url)
        videoPlayer!!.setThumbImageView(imageView)
        // 增加title
        videoPlayer!!.titleTextView.visibility = View.VISIBLE
        // 横竖屏切换功能
        videoPlayer!!.setNeedOrientationUtils(false)
        videoPlayer!!.hideProgressViews()
        // Starts muted and plays at once; the video_play handler restores this muted state after
        // PlayActivity closes.
        videoPlayer!!.setMuteView(true)
        videoPlayer!!.showFullscreenButton()
        videoPlayer!!.startPlayLogic()
    }

    /**
     * The result is not returned here but arrives through authListFlow.
     */
    private fun getAuthList() {
        launch {
            accountViewModel.getAuthList()
        }
    }

    /**
     * Fetches the detail again by material_tg_id and materialType, then replaces data, clears the
     * selection and tells the fragments to refresh. Views built from the old data stay as they
     * are.
     */
    private fun onRefresh() {
        launchAndCollect({
            materialViewModel.getDetail(data.base_info.material_tg_id, materialType)
        }) {
            onSuccess = {
                data = it
                resetSelection()
                FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").post(lifecycleScope, true)
                FlowEventBus.obtainEventBus<Boolean>("material_video_refresh").post(lifecycleScope, true)
            }
        }
    }

    /**
     * Requests MANAGE_EXTERNAL_STORAGE through the helper. A grant starts the download; when the
     * helper reports isDeny, the user is sent to the permission's settings page through
     * XXPermissions.
     */
    fun checkStoragePermission() {
        requestPermissions(
            this,
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
            "文件下载需向您申请存储权限",
            {
                startDownloadFile()
            },
            { isDeny, deniedPermission ->
                if (isDeny) {
                    showToast("已拒绝授权，请手动授予存储权限")
                    XXPermissions.startPermissionActivity(this, deniedPermission)
                } else {
                    showToast("获取存储权限失败")
                }
            }
        )
    }

    /**
     * Each file is named cx_ plus a timestamp to the second, a random UUID and an extension, so
     * names stay unique within one second. The names key fileSizes, whose sum gives the bytes
     * done.
     */
    fun startDownloadFile() {
        var totalSize = Formatter.formatFileSize(this, selectedTotalSize)
        var downloadSize = 0
        val fileInfos = mutableListOf<DownloadManager.DownloadFile>()
        val fileSizes = mutableMapOf<String, Long>()
        val finishedFiles = mutableSetOf<String>()
        selectedVideos.forEach { info ->
            val fileName = if (isVideoTab) {
                "cx_${DateUtils.formatNow("yyyyMMddHHmmss")}${UUID.randomUUID()}" + ".mp4"
            } else {
                "cx_${DateUtils.formatNow("yyyyMMddHHmmss")}${UUID.randomUUID()}" + ".jpg"
            }
            fileInfos.add(DownloadManager.DownloadFile(info.video_url, fileName))
            fileSizes[fileName] = 0L
        }
        val totalFiles = selectedVideos.size
        binding.materialDetailDownloadContainer.visibility = View.VISIBLE
        binding.materialDetailDownloadLayout.isEnabled = false
        binding.materialDetailDownloadText.setTextColor(ContextCompat.getColor(this, R.color.white_60))
        binding.materialDetailDownloadTotalText.setTextColor(ContextCompat.getColor(this, R.color.white_60))
        binding.materialDetailDownloadCountText.text = "正在下载中，请勿关闭应用  ${0}/$totalSize  ${downloadSize}/$totalFiles 个"
        // The job is kept so the cancel dialog can stop the collection.
        val job = launch {
            val fileType = if (isVideoTab) 1 else 0
            DownloadManager.bulkDownload(fileInfos, fileType).collect { state ->
                when (state) {
                    is DownloadState.InProgress -> {
                        // 更新当前文件的下载进度
                        fileSizes[state.file.name] = state.progressSize;

                        // 累加所有文件的已下载大小
                        val totalDownloaded = fileSizes.values.sum();
                        // Counts files whose download has reached 100%.
                        if (state.progress >= 100) finishedFiles.add(state.file.name)
                        downloadSize = finishedFiles.size
                        // 更新UI，显示总的下载进度
                        binding.materialDetailDownloadCountText.text = "正在下载中，请勿关闭应用  " + "${Formatter.formatFileSize(this@MaterialDetailActivity, totalDownloaded)}/$totalSize ${downloadSize}/$totalFiles 个"; // 更新进度
                    }
                    is DownloadState.Error -> {
                        resetDownloadBar()
                        resetSelection()
                        showToast("下载失败：${state.throwable.message}")
                    }
                    is DownloadState.Success -> {
                        downloadSize = 0
                        setVideoAction()
                        resetDownloadBar()
                        resetSelection()
                        showToast(
                            if (isVideoTab) {
                                "视频保存至本地相册"
                            } else {
                                "图文保存至本地相册"
                            }
                        )
                    }
                }
            }
        }
        // Rebound on every download so it cancels the current job. Cancelling resets the bar but
        // keeps the selection.
        binding.materialDetailDownloadCancelText.setOnClickListener {
            val tipDialog = TipDialog(this)
            tipDialog.setSubtitle("取消下载")
            tipDialog.setContentText("确认取消后，已下载的不受影响，未下载的将不进行下载")
            tipDialog.setLeftText("取消下载")
            tipDialog.setRightText("继续下载")
            tipDialog.setContentGravity(Gravity.CENTER)
            tipDialog.setLeftClickListener {
                job.cancel()
                resetDownloadBar()
            }
            tipDialog.show()
        }
    }


    /**
     * 上报所选素材的下载行为
     */
    fun setVideoAction() {
        val videoAction = mutableListOf<Map<String, Any?>>()
        selectedVideos.forEach {
            videoAction.add(mapOf(
                "video_id" to it.video_id,
                "action" to 1,
                "reason" to "",
                "material_id" to data.base_info.material_id
            ))
        }
        val params = mapOf(
            "user_id" to UserSession.userId,
            "list" to videoAction
        ).toRequestBody()
        launchAndCollect({ materialViewModel.setVideoAction(params) }) {
            onSuccess = {
                onRefresh()
                ScoreDialogHelper.showScoreDialog(this@MaterialDetailActivity, it.get("score_tip").asJsonObject)
            }
            onFailed = { _, msg, _ ->
                showToast(msg)
            }
        }
    }

    /**
     * Releases whichever player getVideoPlayer returns (the full-window one if shown) before
     * super, then detaches the mediator.
     */
    override fun onDestroy() {
        getVideoPlayer().release()
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    /**
     * Back first leaves GSY's full-window mode. Otherwise the activity finishes and the event
     * still goes on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (GSYVideoManager.backFromWindowFull(this)) {
                return true
            }
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pauses the visible player and reports page_leave with material_id; onResume mirrors this
     * with page_enter.
     */
    override fun onPause() {
        getVideoPlayer().onVideoPause()
        super.onPause()
        EventReport.reportDB(this, accountViewModel, EventList("page_leave", "MaterialDetails", eventParams.toString()))
    }

    override fun onResume() {
        getVideoPlayer().onVideoResume()
        super.onResume()
        EventReport.reportDB(this, accountViewModel, EventList("page_enter", "MaterialDetails", eventParams.toString()))
    }

    /**
     * Returns the full-window player while one is shown, so pause, resume and release reach the
     * player actually on screen.
     */
    fun getVideoPlayer(): GSYVideoPlayer {
        return if (binding.materialDetailVideoPlayer.fullWindowPlayer != null) {
            binding.materialDetailVideoPlayer.fullWindowPlayer!!
        } else {
            binding.materialDetailVideoPlayer
        }
    }

    /**
     * Adds this single product with fromIndex "1132" and the current addSource. Confirming resumes
     * a pending download the same way the account list does.
     */
    private fun showAddWindowDialog() {
        val addWindowBean = AddWindowBean()
        addWindowBean.products = mutableListOf(
            WindowProduct(data.product_info.product_id)
        )
        addWindowBean.fromIndex = "1132"
        addWindowBean.add_source = addSource
        val addWindowDialog = AddWindowDialog.newInstance(addWindowBean, 0, "商品卡片", "素材详情")
        addWindowDialog.onConfirm = {
            if (awaitingAuthorization) {
                awaitingAuthorization = false
                checkStoragePermission()
            }
        }
        addWindowDialog.onAuthDialogShown = {
            EventReport.newReportDB(addWindowDialog, accountViewModel, DBAttributes(
                "MaterialDetails",
                "Click",
                "AuthorizedTiktokNumber"
            ))
        }
        addWindowDialog.onAuthSuccess = {
        }
        addWindowDialog.onCopyClick = {
            val json = JsonObject().apply {
                addProperty("UrlName", "素材详情")
                addProperty("Position", 1)
                addProperty("product_id", data.product_info.product_id)
                addProperty("resource", 1046)
            }
            EventReport.newReportDB(addWindowDialog, accountViewModel, DBAttributes(
                "MaterialDetails",
                "Click",
                "CopyLink",
                json.toString()
            ))
        }
        addWindowDialog.show(supportFragmentManager, MaterialDetailActivity::class.java.name)
    }

    /**
     * Reports an AddShowcase click with the given position and the current resourceId.
     */
    fun showAddSource(position: Int, urlName: String, pageName: String) {
        val json = JsonObject().apply {
            addProperty("Url", "MaterialDetails")
            addProperty("UrlName", urlName)
            addProperty("UrlName", pageName)
            addProperty("Position", position)
            addProperty("resource", resourceId)
            add("product_info_list", EventReport.toProductResponseJson(data.product_info))
        }
        EventReport.newReportDB(this, accountViewModel, DBAttributes(
            "MaterialDetails",
            "Click",
            "AddShowcase",
            json.toString()
        ))
    }

    /**
     * Sends createWindow for the accounts in accessIds. For each id it looks up that id's entry in
     * add_fail; a JSON-null entry sets fail, which picks the toast and the status (0 if fail,
     * otherwise 1) sent in the event. A missing key makes Gson's get return null, and the
     * resulting exception lands in the catch, which shows the failure toast.
     */
    fun addWindowWithAuthor() {
        val addWindowBean = AddWindowBean()
        addWindowBean.access_ids = accessIds
        val productId = data.product_info.product_id
        addWindowBean.products = mutableListOf(WindowProduct(productId))
        addWindowBean.add_source = addSource
        launchAndCollect({ windowManageViewModel.createWindow(addWindowBean) }) {
            onSuccess = {
                try {
                    var fail = false
                    for (id in accessIds) {
                        if (it.add_fail.get(id.toString()).isJsonNull) {
                            fail = true
                        }
                    }

                    if (fail) {
                        showToast("添加橱窗成功")
                    } else {
                        showToast("添加橱窗失败")
                    }
                    val json = JsonObject().apply {
                        addProperty("resource", resourceId)
                        addProperty("Url", "MaterialDetails")
                        addProperty("UrlName", "素材-素材详情页")
                        add("product_info_list", EventReport.toProductResponseJson(data.product_info, if (fail) 0 else 1))
                    }

                    EventReport.newReportDB(this@MaterialDetailActivity, accountViewModel, DBAttributes(
                        "AddShowcasePopup",
                        "Click",
                        "Verify",
                        json.toString()
                    ))
                    ScoreDialogHelper.showScoreDialog(this@MaterialDetailActivity, it.score_tip)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    showToast("添加橱窗失败")
                }
            }
            onFailed = { _, msg, _ ->
                showToast(msg)
            }
        }
    }

    /**
     * An inner class so the click can reach guideView. Its button dismisses the first guide, which
     * opens showSecondGuide through the dismiss listener.
     */
    inner class GuideNextStepLayer : Component {
        override fun getAnchor(): Int {
            return 4
        }

        override fun getView(inflater: LayoutInflater): View {
            val view = inflater.inflate(R.layout.layer_material_guide, null)
            view.findViewById<TextView>(R.id.tv_material_guide_next_step)!!.setOnClickListener {
                guideView.dismiss()
            }
            return view
        }

        override fun getFitPosition(): Int {
            return 32
        }

        override fun getXOffset(): Int {
            return 0
        }

        override fun getYOffset(): Int {
            return 0
        }
    }

    /**
     * Its confirm button dismisses the second guide, which ends the guide sequence.
     */
    inner class GuideConfirmLayer : Component {
        override fun getAnchor(): Int {
            return 2
        }

        override fun getView(inflater: LayoutInflater): View {
            val view = inflater.inflate(R.layout.layer_material_guide2, null)
            view.findViewById<TextView>(R.id.tv_material_guide_confirm)!!.setOnClickListener {
                guideView.dismiss()
            }
            return view
        }

        override fun getFitPosition(): Int {
            return 16
        }

        override fun getXOffset(): Int {
            return 0
        }

        override fun getYOffset(): Int {
            return 0
        }
    }
}

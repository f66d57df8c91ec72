package com.selvarel.chanxuan.module.material.ui.activity

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.binioter.guideview.GuideBuilder
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.databinding.ActivityMaterialDetailBinding
import com.selvarel.chanxuan.module.material.ui.view.VideoPlayer
import com.selvarel.chanxuan.net.download.DownloadState
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger

class MaterialDetailActivity : ShareActivity<ActivityMaterialDetailBinding>(
    ActivityMaterialDetailBinding::inflate
) {

    private val homeViewModel: MaterialDetailViewModel by viewModels()
    private val materialViewModel: MaterialViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    private var videoPlayer: VideoPlayer? = null

    // decides whether downloaded files are saved as videos or as pictures
    private var isVideo = false

    private var downloadUrls: List<String> = emptyList()
    private var totalFileSize = ""

    override fun afterCreate(savedInstanceState: Bundle?) {
        super.afterCreate(savedInstanceState)
        initView()
        initObserver()
    }

    private fun initView() {
        videoPlayer = binding.videoPlayer
        // the app bar can always be dragged
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return true
            }
        })
        (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior
        binding.btnDownload.setOnSingleClickListener {
            recordEvent(38)
            startDownload()
            recordClick(1132)
            reportShowcaseEvent(13, "素材详情页", "素材-原创素材页")
        }
        showGuideView()
    }

    private fun initObserver() {
        homeViewModel.materialDetail.observe(this) { detail ->
            isVideo = detail.isVideo
            downloadUrls = detail.urls
            totalFileSize = detail.totalSize
        }
        // playback comes back muted after the full screen player closes
        FlowEventBus.with("video_play").register(this) {
            // The 300 ms delay gives the full-screen player time to finish releasing before this
            // player restarts.
            lifecycleScope.launch {
                delay(300)
                videoPlayer?.setMuteView(true)
                videoPlayer?.startPlayLogic()
            }
        }
    }

    private fun recordEvent(type: Int) {
        homeViewModel.recordEvent(type)
    }

    private fun recordClick(code: Int) {
        materialViewModel.recordClick(code)
    }

    private fun reportShowcaseEvent(pageName: Int, moduleName: String, monitorName: String) {
        userViewModel.reportShowcaseEvent(pageName, moduleName, monitorName)
    }

    private fun startDownload() {
        binding.tvDownloadProgress.visibility = View.VISIBLE
        startDownloadFile(downloadUrls, totalFileSize)
    }

    private fun startDownloadFile(urls: List<String>, totalSize: String) {
        // This state is local to one call, so each tap starts a fresh count. A second tap during a
        // download runs a second collector in parallel.
        val progressMap = mutableMapOf<String, Long>()
        var downloadedSize = ""
        var finishedCount = 0
        val totalCount = urls.size
        lifecycleScope.launch {
            homeViewModel.downloadFiles(urls).collect { state ->
                when (state) {
                    is DownloadState.Progress -> {
                        // Progress is keyed by file name, so each file's latest byte count
                        // replaces its previous one and the sum never counts a file twice. Two
                        // URLs whose files share a name would overwrite each other's entry.
                        progressMap[state.file.name] = state.progressSize
                        var sum = 0L
                        for ((_, size) in progressMap) {
                            sum += size
                        }
                        // The sum is re-added across all files on every progress event. For
                        // example, 1,048,576 + 524,288 bytes formats as roughly "1.5 MB".
                        downloadedSize = Formatter.formatFileSize(this@MaterialDetailActivity, sum)
                        binding.tvDownloadProgress.text =
                            "正在下载中，请勿关闭应用  $downloadedSize/$totalSize  $finishedCount/$totalCount 个"
                        Logger.log("download progress: ${state.progress}   download progressSize: ${state.progressSize}")
                    }
                    is DownloadState.Success -> {
                        // This count is the only thing that detects completion. An Error does not
                        // increment it, so after any failed file the completion branch below is
                        // never reached.
                        finishedCount++
                        Logger.log("download Success: ${state.file.absolutePath}")
                        // This reuses the last size string computed from progress. If a Success
                        // arrives before any Progress, the text shows an empty downloaded size.
                        binding.tvDownloadProgress.text =
                            "正在下载中，请勿关闭应用  $downloadedSize/$totalSize M  $finishedCount/$totalCount 个"
                        // Each file is saved to the gallery as it finishes, using whatever isVideo
                        // holds at that moment, not the value it had when the download started.
                        if (isVideo) {
                            SaveUtils.saveVideo(this@MaterialDetailActivity, state.file)
                        } else {
                            SaveUtils.saveImage(this@MaterialDetailActivity, state.file)
                        }
                        // With an empty URL list totalCount is 0, no Success ever arrives, and the
                        // progress text stays visible.
                        if (finishedCount == totalCount) {
                            showToast("下载成功，已保存至相册")
                            hideDownloadProgress()
                            resetDownload()
                        }
                    }
                    is DownloadState.Error -> {
                        Logger.log("download error: ${state.error}.")
                    }
                }
            }
        }
    }

    private fun hideDownloadProgress() {
        binding.tvDownloadProgress.visibility = View.GONE
    }

    private fun resetDownload() {
        binding.tvDownloadProgress.text = ""
    }

    private fun showGuideView() {
        val builder = GuideBuilder()
        builder.setTargetView(binding.btnDownload)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}

            // The second guide is chained from dismissal, so the two highlights appear one after
            // the other and never overlap.
            override fun onDismiss() {
                showSecondGuide()
            }
        })
        builder.createGuide().show(this)
    }

    private fun showSecondGuide() {
        val builder = GuideBuilder()
        builder.setTargetView(binding.videoPlayer)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}

            override fun onDismiss() {}
        })
        builder.createGuide().show(this)
    }

}

/*
 * Manages this screen's recommendation preferences: the accounts that products are selected for,
 * and a list of at most seven category pallets. initData loads both lists through
 * productViewModel. The author result fills selectedAuthors and the avatar row, and the category
 * result fills categoryAdapter, the count label and the add button. Dialog callbacks send changes
 * with authorUpdate or preferenceSave, then reload the affected list and post true on the
 * "category_update" bus. Clicks and page enter or leave are reported through EventReport, which is
 * always given accountViewModel.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityBusinessDirectionManagementBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.home.adapter.DirectionAvatarAdapter
import com.selvarel.chanxuan.module.home.adapter.PalletCategoryAdapter
import com.selvarel.chanxuan.module.home.ui.dialog.DirectionAccountAuthDialog
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.DyAuthResponse
import com.selvarel.chanxuan.net.response.PreferenceCategory
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toIntOrNegative
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.filter.PalletFilterDialog

/**
 * Several labels here are built from string templates, such as the "n/7" count and the account
 * summary.
 */
@SuppressLint("SetTextI18n")
class BusinessDirectionManagementActivity :
    BaseActivity<ActivityBusinessDirectionManagementBinding>(
        ActivityBusinessDirectionManagementBinding::inflate
    ) {

    /**
     * Every network request on this screen goes through this view model, while accountViewModel is
     * only handed to EventReport.
     */
    private val productViewModel by viewModels<SelectProductViewModel>()
    /**
     * Rebuilt in place on each author load, keeping only entries with status 1. The same list
     * instance goes to avatarAdapter and to directionAuthDialog, so later clears and adds change
     * what they hold.
     */
    val selectedAuthors = mutableListOf<AuthAccountResponse>()
    val accountViewModel by viewModels<AccountViewModel>()

    private val avatarAdapter by lazy { DirectionAvatarAdapter() }

    /**
     * Each row's edit callback passes the adapter and the row's raw data map to onEditCategory.
     */
    private val categoryAdapter by lazy {
        PalletCategoryAdapter().apply {
            editCallback = { onEditCategory(this, it) }
        }
    }

    /**
     * Created once and then reused on every show. Confirming sends the chosen accounts' author_id
     * values to updateAuthors, and its success listener reloads the author list.
     */
    val directionAuthDialog by lazy {
        DirectionAccountAuthDialog().apply {
            confirmListener = { onAuthorsChosen(it) }
            authSuccessListener = { onDirectionAuthCancelled() }
        }
    }

    /**
     * Shown instead of directionAuthDialog while no author is selected. On success it reloads the
     * authors and ignores the response.
     */
    val accountAuthDialog by lazy {
        AccountAuthDialog().apply {
            onSuccess = { onDyAuthSelected(it) }
        }
    }

    /**
     * Counts the pallets whose pallet_type is 4, and is recomputed from zero on each category
     * load. onAddPalletClick uses it to number the default name of a new pallet.
     */
    var directPalletCount = 0

    override fun initAction() {
        binding.tvAccountSettings.setOnSingleClickListener { onDirectAccountSettingsClick(it) }
        binding.llPreferenceAdd.setOnSingleClickListener { onAddPalletClick(it) }
        // Uses a plain click listener, unlike the two single-click buttons above, so quick
        // repeated taps toggle the tip each time.
        binding.tvPreferenceTitleTip.setOnClickListener { onAccountSettingsToggle(binding, it) }
    }

    override fun initData() {
        loadPreferenceAuthors()
        loadCategoryPreference()
    }

    override fun initObserver() {
        // Each dou_yin_auth event reloads the authors, whatever its value.
        FlowEventBus.obtainEventBus<String>("dou_yin_auth").register(this) { onDouYinAuthChanged(it) }
    }

    override fun initView() {
        // A reversed horizontal layout with stackFromEnd, which the overlap offset below is built
        // around.
        binding.rvAccountAvatar.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true).apply {
            stackFromEnd = true
        }
        binding.rvAccountAvatar.adapter = avatarAdapter
        binding.rvAccountAvatar.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every position except the last gets an 8dp negative left offset, so neighbouring
                // avatars overlap; with three avatars, positions 0 and 1 are shifted and position
                // 2 is not.
                if (parent.getChildLayoutPosition(view) != avatarAdapter.itemCount - 1) {
                    outRect.left = this@BusinessDirectionManagementActivity.dpToPx(-8f)
                }
            }
        })

        // Init category list
        binding.rvPreferenceCategory.layoutManager = LinearLayoutManager(this)
        binding.rvPreferenceCategory.adapter = categoryAdapter
    }

    /**
     * Chooses the dialog from the current selectedAuthors, so the result depends on the last
     * author load that finished.
     */
    private fun onDirectAccountSettingsClick(view: View) {
        showUserAuthDialog()
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes(
                category = "RecommendationManagement",
                action = "Click",
                opt_label = "Setting"
            )
        )
    }

    private fun onAddPalletClick(view: View) {
        // With two pallets of type 4 already loaded, directPalletCount is 2 and the suggested name
        // ends in 3.
        val dialog = PalletFilterDialog().apply { setPalletName("我的货盘" + (directPalletCount + 1)) }
        // The second callback argument is ignored, and the chosen filter map is saved as it is.
        dialog.onConfirm = { chooseData, _ ->
            savePreference(chooseData)
        }
        // A delete inside the dialog only triggers a reload and a bus post here; no delete request
        // is sent from this class.
        dialog.onDelete = {
            onPalletFilterDismissed(dialog)
        }
        dialog.show(supportFragmentManager, this.javaClass.name)

        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes(
                category = "RecommendationManagement",
                action = "Click",
                opt_label = "Addpallet"
            )
        )
    }

    private fun onEditCategory(adapter: PalletCategoryAdapter, data: Map<String, Any>) {
        // Fills the dialog with the row's existing data, and saving goes through the same
        // savePreference path as adding.
        val dialog = PalletFilterDialog().setFilterData(data, true)
        dialog.onConfirm = { chooseData, _ ->
            savePreference(chooseData)
        }
        dialog.onDelete = {
            onPalletFilterDismissed(dialog)
        }
        // The fragment tag is the adapter's class name, whereas the add dialog uses the activity's
        // class name.
        dialog.show(supportFragmentManager, adapter.javaClass.name)

        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes(
                category = "RecommendationManagement",
                action = "Click",
                opt_label = "Addpallet"
            )
        )
    }

    private fun onPalletFilterDismissed(dialog: PalletFilterDialog) {
        // Reloads the list first, then posts on the dialog's lifecycleScope rather than the
        // activity's.
        loadCategoryPreference()
        // 品类更新
        FlowEventBus.obtainEventBus<Boolean>("category_update").post(dialog.lifecycleScope, true)
    }

    private fun deleteCategory(category: PreferenceCategory) {
        launchAndCollect(
            requestBlock = {
                val json = mapOf("id" to category.id)
                productViewModel.preferenceDelete(json.toRequestBody())
            },
            listenerBuilder = {
                onSuccess = {
                    showToast("删除成功")
                }
                onFailed = { _, msg, _ ->
                    showToast(msg)
                }
            }
        )
    }

    private fun loadCategoryPreference() {
        // On success the adapter gets the list as it arrived, and the derived count and add-button
        // state are then rebuilt from it. No failure handler is set here.
        launchAndCollect(
            requestBlock = { productViewModel.getProductCategoryList() },
            listenerBuilder = {
                onSuccess = { list ->
                    categoryAdapter.submitList(list)

                    // 计算直接品类的数量
                    directPalletCount = 0
                    list.forEach {
                        // Only entries whose pallet_type converts to 4 count, so types 4, 1 and 4
                        // give 2.
                        val palletType = it["pallet_type"].toIntOrNegative()
                        if (palletType == 4) {
                            directPalletCount++
                        }
                    }

                    binding.tvPreferenceCount.text = "${list.size}/7"
                    if (list.size == 7) {
                        // The add button is hidden only when exactly seven pallets exist, so the
                        // label "7/7" hides it and any other size shows it.
                        binding.llPreferenceAdd.visibility = View.GONE
                    } else {
                        binding.llPreferenceAdd.visibility = View.VISIBLE
                    }
                }
            }
        )
    }

    /**
     * Show user auth dialog
     */
    private fun showUserAuthDialog() {
        // With no selected authors the user is sent to authorise an account; otherwise the current
        // selection is preloaded into the direction dialog.
        if (selectedAuthors.isEmpty()) {
            accountAuthDialog.show(supportFragmentManager, javaClass.name)
        } else {
            directionAuthDialog.addSelectedAccounts(selectedAuthors)
            directionAuthDialog.show(supportFragmentManager, javaClass.name)
        }
    }

    /**
     * Load author info
     */
    private fun loadPreferenceAuthors() {
        // Each success clears selectedAuthors and rebuilds it, then sets the summary text and the
        // button label. It resets the avatar list with null before submitting the rebuilt list.
        launchAndCollect(
            requestBlock = {
                productViewModel.preferenceAuthor()
            },
            listenerBuilder = {
                onSuccess = { list ->
                    selectedAuthors.clear()
                    list.forEach {
                        // Entries with any status other than 1 are skipped, so a result made up
                        // only of such entries takes the no-author branch.
                        if (it.status == 1) {
                            selectedAuthors.add(
                                AuthAccountResponse(
                                    it.author_id,
                                    it.author_info.avatar,
                                    it.author_info.nickname
                                )
                            )
                        }
                    }
                    if (selectedAuthors.isEmpty()) {
                        // 无明细账户配置
                        binding.tvAccountName.text = "添加抖音账号，推荐更匹配的商品"
                        binding.tvAccountSettings.text = getString(R.string.go_to_add)
                    } else {
                        // One author is named by nickname, and two or more are shown only as a
                        // count, for example three authors give the count 3.
                        if (selectedAuthors.size == 1) {
                            binding.tvAccountName.text = "正在为${selectedAuthors.first().nickname}选品"
                        } else {
                            binding.tvAccountName.text = "正在为${selectedAuthors.size}个达人选品"
                        }
                        binding.tvAccountSettings.text = getString(R.string.setting)
                    }
                    avatarAdapter.submitList(null)
                    avatarAdapter.submitList(selectedAuthors)
                }
                // 无明细账户配置
                onEmpty = {
                    // This keeps the prompt text in line with the no-author branch above. The
                    // authors and the avatar list are cleared as well.
                    selectedAuthors.clear()
                    avatarAdapter.submitList(null)
                    binding.tvAccountName.text = "添加抖音账号，推荐更匹配的商品"
                    binding.tvAccountSettings.text = getString(R.string.go_to_add)
                }
            }
        )
    }

    /**
     *  切换标题提示的显示与隐藏
     */
    private fun onAccountSettingsToggle(binding: ActivityBusinessDirectionManagementBinding, it: View?) {
        // Any visibility other than GONE, INVISIBLE included, is switched to GONE.
        if (binding.ivPreferenceTitleTip.visibility == View.GONE) {
            binding.ivPreferenceTitleTip.visibility = View.VISIBLE
        } else {
            binding.ivPreferenceTitleTip.visibility = View.GONE
        }
    }

    private fun onAuthorsChosen(list: List<AuthAccountResponse>) {
        // Only the ids are sent, and the selection is then refreshed from the server rather than
        // from this list.
        updateAuthors(list.map { it.author_id })
    }
    private fun onDirectionAuthCancelled() {
        loadPreferenceAuthors()
    }

    private fun onDouYinAuthChanged(it: String) {
        loadPreferenceAuthors()
    }

    /**
     * The response is not used, and the author list is fetched again instead.
     */
    private fun onDyAuthSelected(dyAuthResponse: DyAuthResponse?) {
        loadPreferenceAuthors()
    }

    /**
     * Sends the ids under "author_ids", for example two ids become a two-element array. On success
     * it reloads the authors and posts "category_update" on the activity's lifecycleScope; on
     * failure it only shows the message.
     */
    private fun updateAuthors(authorIds: List<String>) {
        launchAndCollect(
            requestBlock = {
                val map = mapOf("author_ids" to authorIds)
                productViewModel.authorUpdate(map.toRequestBody())
            },
            listenerBuilder = {
                onSuccess = {
                    showToast("操作成功")
                    loadPreferenceAuthors()
                    // 品类更新
                    FlowEventBus.obtainEventBus<Boolean>("category_update").post(lifecycleScope, true)
                }
                onFailed = { _, msg, _ ->
                    showToast(msg)
                }
            }
        )
    }

    /**
     * Passes a mutable copy of params to preferenceSave, so the caller's map is not handed over
     * directly. A failure only shows the message, and the list is not reloaded.
     */
    fun savePreference(params: Map<String, Any>) {
        launchAndCollect(
            requestBlock = {
                productViewModel.preferenceSave(params.toMutableMap())
            },
            listenerBuilder = {
                onSuccess = {
                    showToast("保存成功")
                    loadCategoryPreference()

                    // 品类更新
                    FlowEventBus.obtainEventBus<Boolean>("category_update").post(lifecycleScope, true)
                }
                onFailed = { _, msg, _ ->
                    showToast(msg)
                }
            }
        )
    }

    override fun onPause() {
        // A page_leave event is reported on every pause, so one visit can report several leave and
        // enter pairs.
        super.onPause()

        // 埋点：页面退出
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList("page_leave", "RecommendationManagement_RecommendationManagement")
        )
    }

    override fun onResume() {
        // A page_enter event is reported on every resume, including a return from another screen,
        // not only the first display.
        super.onResume()

        // 埋点： 页面浏览
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList("page_enter", "RecommendationManagement_RecommendationManagement")
        )
    }
}

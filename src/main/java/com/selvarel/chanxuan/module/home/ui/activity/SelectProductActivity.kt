package com.selvarel.chanxuan.module.home.ui.activity

import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivitySelectProductBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.category.ui.SelectCategoryDialog
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.google.android.material.tabs.TabLayout

class SelectProductActivity : BaseMvpDBActivity<CommonContract.Presenter, ActivitySelectProductBinding>(ActivitySelectProductBinding::inflate) {

    /**
     * 是否切换tab
     */
    private var mIsTabSwitching = false

    /**
     * 商品适配器
     */
    private var mProductAdapter: ProductAdapter? = null

    /**
     * 筛选弹窗
     */
    private var mFilterDialog: TagSelectDialog? = null

    /**
     * 数据列表
     */
    private var mProductList: MutableList<ProductResponse> = mutableListOf<ProductResponse>()

    /**
     * 标签列表
     */
    private var mFilters: MutableList<FilterTypeResponse>? = null

    /**
     * 是否第一次加载
     */
    private var mIsFirst: Boolean = true

    /**
     * 分类id
     */
    private var pageCategoryId: String? = null

    /**
     * 平台id
     */
    private var pageChannelId = 1

    /**
     * 默认升序
     */
    private var pageRate: String? = "asc"

    /**
     * 关键字
     */
    private var pageKeyword: String? = null

    /**
     * 是否按关键字搜索
     */
    private var isKeyword: Boolean = false

    /**
     * 智采条件
     */
    private var pageZhiCai: String? = null

    /**
     * 限制条件
     */
    private var pageLimit: String? = null

    /**
     * 是否处于批量编辑状态
     */
    private var verificationPassed = false

    /**
     * 是否全选
     */
    private var isAllSelected = false

    /**
     * 顶部分类tab
     */
    private var mCategories = mutableListOf<CategoryResponse>()

    /**
     * 选择的分类
     */
    private var mSelectedCategories = mutableListOf<CategoryResponse>()

    /**
     * 分类名称
     */
    private var categoryName: String = ""


    /**
     * Presenter
     */
    private var mPresenter: CommonContract.Presenter? = null

    override val presenter: CommonContract.Presenter?
        get() {
            // The presenter is created lazily on first access and reused after that.
            if (mPresenter == null) {
                mPresenter = CommonPresenter()
            }
            return mPresenter
        }

    override fun initView() {
        presenter!!.setView(this)

        mFilters = mutableListOf<FilterTypeResponse>()

        mProductAdapter =
            ProductAdapter(this@SelectProductActivity, mProductList as MutableList<ProductResponse?>, 1,
                "SelectProductActivity", "")

        mBinding!!.selectProductList.layoutManager =
            GridLayoutManager(this@SelectProductActivity,
                2)
        mBinding!!.selectProductList.adapter =
            mProductAdapter

        mProductAdapter!!.setSelectProductCallback(object:
            ProductAdapter.SelectProductCallback {
            /**
             * 更新按钮状态
             */
            override fun onUpdateButtons() {
                // The adapter's allSelected value is copied here so the expand button can decide
                // between select and clear without asking the adapter again.
                isAllSelected = mProductAdapter!!.allSelected
                if (isAllSelected) {
                    mBinding!!.selectProductExpandText.text = "取消全选"
                    mBinding!!.selectProductExpandIcon.setImageDrawable(getDrawable(R.drawable.ic_expand_less))
                } else {
                    mBinding!!.selectProductExpandText.text = "全选"
                    mBinding!!.selectProductExpandIcon.setImageDrawable(getDrawable(R.drawable.ic_expand))
                }
            }
        })
        // 取消排序
        mProductAdapter!!.setShowSort(false)

        // 滚动监听：滚动超过前几项时显示回顶部按钮
        mBinding!!.selectProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (mBinding!!.selectProductList.layoutManager != null) {
                    // The cast to LinearLayoutManager holds because the list uses a
                    // GridLayoutManager, which extends it. Another layout manager type would make
                    // this cast throw.
                    val layoutManager = mBinding!!.selectProductList.layoutManager as LinearLayoutManager
                    // The back-to-top icon shows once the first visible item is past index 2. With
                    // two columns, that is after about the first two rows have scrolled away.
                    if (layoutManager.findFirstVisibleItemPosition() > 2) {
                        mBinding!!.topIcon.visibility = View.VISIBLE
                    } else {
                        mBinding!!.topIcon.visibility = View.GONE
                    }
                }
            }
        })

        // 回顶部
        mBinding!!.selectProductFloat.scrollToTopBtn.setOnClickListener {
            mBinding!!.selectProductList.smoothScrollToPosition(0)
        }

        // Pull-to-refresh is off; only load-more is active. Full reloads come from filter,
        // category, search and reset actions.
        mBinding!!.refreshLayout.isEnableRefresh = false

        mBinding!!.refreshLayout.setOnLoadMoreListener {
            loadMoreObservable()
        }

        // 初始化Tab
        initTab()

        // 设置点击切换tab
        setClickTab()

        // 设置筛选弹窗
        setFilterDialog()

        // Both category lists start empty. The tab sync in setHeader finds no match until
        // mCategories is filled.
        mCategories.clear()
        mSelectedCategories.clear()
        mBinding!!.selectProductText.text = categoryName

        // 设置头部
        setHeader()

        // 设置按钮
        setButton()
    }

    /**
     * 回调
     */
    override fun getCallback(): ActionsInterface {
        return object : ActionsInterface {
            override fun toLogin() {
                toast("请登录后再试")
                startActivity(OneKeyLoginActivity::class.java)
            }
            override fun searchKeyword(keyword: String, isFirst: Boolean) {
            }
        }
    }

    private var handler = Handler()
    /**
     * 获取Handler
     */
    fun getHandler(): Handler {
        return handler
    }

    override fun onLoadData() {
        // 判断是否第一次获取
        if (mIsFirst) {
            // Data loads only on the first onLoadData call. Later calls rely on explicit refreshes
            // or load-more.
            refreshObservable()
            mIsFirst = false
        }
    }

    /**
     * 初始化Tab
     */
    private fun initTab() {
        // 更多
        mBinding!!.homeTabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        mBinding!!.homeTabLayout.setSelectedTabIndicatorHeight(0)
    }

    /**
     * 设置点击更换Tab
     */
    private fun setClickTab() {
        mBinding!!.homeTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 重置切换标记
                mIsTabSwitching = false

                mBinding!!.referenceView!!.visibility = View.VISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 重置切换标记
                mIsTabSwitching = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }


    /**
     * 设置筛选弹窗
     */
    private fun setFilterDialog() {
        mFilterDialog = TagSelectDialog(this@SelectProductActivity, mFilters)
        mFilterDialog!!.setConfirmCallback(object: TagSelectDialog.ConfirmCallback {
            /**
             * 确认筛选
             */
            override fun onConfirm(selectedItems: MutableList<FilterResponse>) {
                // 初始化标签对象
                var filterLabel = StringBuffer()

                var isSelect = false

                // 组合标签
                selectedItems.forEach {
                    it.list?.forEach { item ->
                        if (item.selected) {
                            filterLabel.append(item.name+",")
                            isSelect = true
                        }
                    }
                }

                // When no tag is selected, the keyword and input box keep their previous value,
                // but the list is still refreshed below.
                if (isSelect) {
                    pageKeyword = ""
                    // dropLast(1) strips the trailing comma added after every selected name, e.g.
                    // "A,B," becomes "A,B". This branch only runs when isSelect is true, so the
                    // buffer is never empty here.
                    pageKeyword = filterLabel.dropLast(1).toString()
                    mBinding!!.homeTopHeadObtainInput.setText(pageKeyword)
                    mBinding!!.homeTopHeadObtainInput.isFocusable=false

                    setHeader()
                }

                // 刷新
                refreshObservable()
            }
        })
    }

    /**
     * 点击编辑
     */
    fun setButton() {
        mBinding!!.selectProductBatch.setOnSingleClickListener {
            // The batch button toggles edit mode. The same flag drives the button text, icon,
            // editLayout visibility and the adapter's edit mode, so these always change together.
            verificationPassed = !verificationPassed
            if (verificationPassed) {
                // 对象
                val drawable = mBinding!!.selectProductBatch

                // 提示
                drawable.setText(R.string.exit_batch)
                drawable.setTextColor(getColorCompat(R.color.colorPrimary))
                // 设置图片
                drawable.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                mBinding!!.editLayout.visibility = View.VISIBLE
            } else {
                // 对象
                val drawable = mBinding!!.selectProductBatch

                // 提示
                drawable.setText(R.string.batch)
                drawable.setTextColor(getColorCompat(R.color.color_4E5969))
                // 设置图片
                drawable.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_batch, 0, 0, 0)
                mBinding!!.editLayout.visibility = View.GONE
            }

            mProductAdapter!!.setEditMode(verificationPassed)
        }

        // 同步，5秒后刷新变更
        mBinding!!.selectProductSync.setOnSingleClickListener {
            mProductViewModel.syncMaterialProducts()

            // Sync runs first, and the change signal is requested 5000 ms later on the activity's
            // handler. The delayed runnable is still pending if the activity finishes within that
            // time.
            getHandler().postDelayed(Runnable {
                mProductViewModel.getChangeSignal()
            }, 5000)
        }

        mBinding!!.selectProductExpand.setOnSingleClickListener {
            // This one button either selects or clears. isAllSelected is updated by
            // onUpdateButtons from the adapter, so the label and this branch follow the adapter's
            // state.
            if (isAllSelected) {
                clearSelection()
            } else {
                selectTopProducts()
            }
        }

        mBinding!!.selectProductSale.setOnSingleClickListener {
            changeSort(3)
        }

        mBinding!!.selectProductPrice.setOnSingleClickListener {
            changeSort(4)
        }

        // 重置筛选条件
        mBinding!!.selectProductReset.setOnSingleClickListener {
            resetConditions()
            updateConditionViews()
        }

        // 有选中商品时才提交
        mBinding!!.selectProductConfirm.setOnSingleClickListener {
            // Confirm does nothing unless at least one product is selected.
            if (hasSelectedProducts) {
                addSelectedProducts()
            }
        }

        mBinding!!.topIcon.setOnSingleClickListener {
            mBinding!!.selectProductList.smoothScrollToPosition(0)
        }
    }

    /**
     * 取消全选
     */
    private fun clearSelection() {
        mProductAdapter!!.clearSelection()
    }

    /**
     * 全选
     */
    private fun selectTopProducts() {
        mProductAdapter!!.selectTopProducts()
    }

    /**
     * 全部分类
     */
    private var categories: MutableList<CategoryResponse> = mutableListOf()

    /**
     * 清空关键字并重置商品列表
     */
    private fun resetProductList() {
        isKeyword = false
        pageKeyword = ""
        mProductList.clear()
        mProductAdapter!!.notifyChanged()
        mBinding!!.selectProductList.scrollToPosition(0)
    }


    /**
     * 点击切换头部
     */
    private fun setHeader() {
        mBinding!!.selectProductCategory.setOnSingleClickListener {
            // Category and filter dialogs need a logged-in user. Otherwise the one-key login
            // screen opens instead.
            if (!UserSession.isLoggedIn()) {
                ActivityLauncher.openOneKeyLogin()
            } else {
                val selectCategoryDialog = SelectCategoryDialog()

                selectCategoryDialog.setConfirmCallback { selectedCategories: List<CategoryResponse> ->
                    mSelectedCategories.clear()
                    mSelectedCategories.addAll(selectedCategories)

                    // The old keyword and list are cleared before the new category ids are built,
                    // so a category change never shows results from the previous keyword.
                    resetProductList()

                    val categoryBuilder = StringBuilder()
                    val nameBuilder = StringBuilder()

                    // The category id string is built by level. Level 0 ids are appended bare, an
                    // id with the same level as the previous one is joined with ",", and a new
                    // level starts with "-". For example, ids 1 (level 0), 5 and 6 (level 1), then
                    // 9 (level 2) give "1-5,6-9". currentLevel starts at 0, so the first non-zero
                    // level always opens with "-".
                    var currentLevel = 0
                    selectedCategories.forEach { category ->
                        if (category.level == 0) {
                            categoryBuilder.append(category.id)
                            nameBuilder.append(category.cat_name)

                            for ((index, categoryResponse) in mCategories.withIndex()) {
                                if (categoryResponse.id == category.id) {
                                    // The top tab is selected only when it is not already
                                    // selected. mIsTabSwitching is raised before select() and
                                    // cleared again in onTabSelected or onTabReselected.
                                    if (mBinding!!.homeTabLayout.selectedTabPosition != index) {
                                        mIsTabSwitching = true
                                        // A tab is selected only when the tab layout has children,
                                        // so an empty tab row never receives a select() call.
                                        if (mBinding!!.homeTabLayout.childCount != 0) {
                                            mBinding!!.homeTabLayout.getTabAt(index)?.select()
                                        }
                                    }
                                    // Category ids in mCategories are matched once. The loop stops
                                    // at the first tab with the same id.
                                    break
                                }
                            }
                        } else {
                            if (category.level == currentLevel) {
                                categoryBuilder.append(",${category.id}")
                                nameBuilder.append(",${category.cat_name}")
                            } else {
                                currentLevel = category.level
                                categoryBuilder.append("-${category.id}")
                                nameBuilder.append("-${category.cat_name}")
                            }
                        }
                    }

                    pageCategoryId = categoryBuilder.toString()
                    categoryName = nameBuilder.toString()

                    // 刷新
                    refreshObservable()
                }

                // The previously confirmed categories are passed back to the dialog, so it opens
                // with the last selection.
                selectCategoryDialog.addHistoryCategories(mSelectedCategories)
                selectCategoryDialog.setAllCategories(categories)
                selectCategoryDialog.setSourceType(1)
                selectCategoryDialog.show(supportFragmentManager, mBinding!!.javaClass.name)
            }
        }

        mBinding!!.searchLayout.setOnSingleClickListener {
            startActivity(SearchActivity::class.java)
        }

        mBinding!!.selectProductFilter.setOnSingleClickListener {
            if (!UserSession.isLoggedIn()) {
                ActivityLauncher.openOneKeyLogin()
            } else {
                mFilterDialog!!.setFilterList(mFilters)
                mFilterDialog!!.show()
            }
        }

        mBinding!!.qtAppbar.setOnSingleClickListener {
            mBinding!!.deleteLayout.visibility = View.VISIBLE
            mBinding!!.categoryLayout.visibility = View.VISIBLE
            mBinding!!.appbarLayout.visibility = View.VISIBLE
        }



        mBinding!!.homeTopHeadObtainInput.setText(pageKeyword)

        mBinding!!.homeTopHeadObtainInput.setOnEditorActionListener { textView, i, keyEvent ->
            val trim: String = mBinding!!.homeTopHeadObtainInput.text.toString().trim()

            // The keyword is trimmed before use, so a blank entry searches with an empty keyword.
            pageKeyword = ""
            pageKeyword = trim
            // setHeader is called again after a search. This re-registers every header click
            // listener and writes pageKeyword back into the input box.
            setHeader()

            // 刷新
            refreshObservable()
            true
        }

        // Clearing the search resets every query condition to its default: empty keyword,
        // category, ZhiCai and limit, channel 1 and ascending rate. It then reloads from the first
        // page.
        mBinding!!.deleteLayout.setOnSingleClickListener {
            mBinding!!.deleteLayout.visibility = View.GONE

            // 重置id
            pageKeyword = ""

            // 赋值
            mBinding!!.homeTopHeadObtainInput.text = null
            mBinding!!.homeTopHeadObtainInput.setText(pageKeyword)
            mBinding!!.homeTopHeadObtainInput.setHint(R.string.search_hint)

            mSelectedCategories.clear()
            pageCategoryId = ""

            pageChannelId = 1
            pageRate = "asc"
            pageKeyword = ""
            pageZhiCai = ""
            pageLimit = ""

            refreshObservable()
        }

    }
}

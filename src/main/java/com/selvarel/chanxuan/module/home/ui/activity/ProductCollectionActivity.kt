/*
 * Shows the user's favourited products in a paged list with pull-to-refresh and load-more, and
 * lets them add one product or several selected products to a window through AddWindowDialog.
 * Refresh and load-more calls go to the view model, whose two state flows feed the adapter: a
 * refresh replaces the list and a load-more appends to it. Both paths first pass through
 * setChartList, which fills each item's sales chart values. Selection is stored on the items
 * themselves, and a non-empty productId overrides it for a single-item add. A successful dialog
 * result clears the selection and leaves edit mode.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityProductCollectionBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.home.adapter.ProductCollectionAdapter
import com.selvarel.chanxuan.module.home.vm.ProductCollectionViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.FavProductResponse
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import app.api.ApiConfig

class ProductCollectionActivity :
  BaseActivity<ActivityProductCollectionBinding>(ActivityProductCollectionBinding::inflate) {

  private val viewModel: ProductCollectionViewModel by viewModels()

  /**
   * Toggled only by the select-all button and cleared by reset; checkIsAllSelected uses its own
   * local flag and does not change this one.
   */
  private var isAllSelected = false

  /**
   * Single-product id set by a row's add-to-window click; when empty, showAddWindowDialog collects
   * the selected items instead.
   */
  var productId = ""

  /**
   * Buffer that is cleared at the start of each showAddWindowDialog call and then assigned to
   * addWindowBean.products.
   */
  private val productIds = mutableListOf<WindowProduct>()

  val productCollectionAdapter by lazy {
    ProductCollectionAdapter().apply {
      onContentClick = {
        ActivityLauncher.openWebDetail(this@ProductCollectionActivity, DetailsWebActivity::class.java,
          ApiConfig.h5AppBaseUrl + "/goods/detail?product_id=${it.product_id}&from_index=1039")
      }
      // Flips one item's flag, redraws only that row, then re-evaluates the select-all icon.
      onSelectClick = { position ->
        items[position].isSelected = !items[position].isSelected
        notifyItemChanged(position)
        checkIsAllSelected()
      }
      onCancelClick = {
        refresh()
      }
      onAddWindowClick = {
        // 单个商品加窗
        this@ProductCollectionActivity.productId = it.orEmpty()
        this@ProductCollectionActivity.showAddWindowDialog()
      }
    }
  }

  override fun initView() {

    binding.rvProductCollectionList.run {
      layoutManager = LinearLayoutManager(this@ProductCollectionActivity)
      adapter = productCollectionAdapter

      productCollectionAdapter.run {
        isStateViewEnable = true
        setEmptyViewLayout(
          this@ProductCollectionActivity,
          R.layout.layout_empty
        )
      }
    }
  }

  override fun initData() {
    refresh()
  }

  override fun initAction() {
    binding.run {
      refreshProductCollectionList.run {
        setOnRefreshListener {
          refresh()
        }
        setOnLoadMoreListener {
          // Results of the load-more arrive through loadMoreFavProductState, not as a return value
          // here.
          launch {
            viewModel.loadMoreProductList()
          }
        }
      }

      tvSelectProductAdd.setOnClickListener {
        showAddStatus()
      }

      tvSelectProductCancel.setOnClickListener {
        hideAddStatus()
      }

      tvSelectProductAll.setOnClickListener {
        // Cleared so that a later batch add uses the selection rather than a product id left over
        // from an earlier row click.
        productId = ""
        isAllSelected = !isAllSelected
        if (isAllSelected) {
          allSelected()
        } else {
          allSelectedCancel()
        }

        // A full redraw is needed because allSelected and allSelectedCancel change every item's
        // flag without notifying the adapter.
        productCollectionAdapter.notifyDataSetChanged()
      }

      tvSelectProductBatchAdded.setOnClickListener {
        // The button is disabled for 500 ms so that quick repeated taps do not open several
        // dialogs.
        it.isClickable = false
        productId = ""
        showAddWindowDialog()
        tvSelectProductBatchAdded.postDelayed({
          tvSelectProductBatchAdded.isClickable = true
        }, 500)
      }
    }
  }

  override fun initObserver() {
    viewModel.run {
      favProductState.collectIn(this@ProductCollectionActivity) {
        onSuccess = {
          productCollectionAdapter.submitList(setChartList(it.list))
        }
        // Ends whichever indicator is active, refresh or load-more.
        onComplete = {
          binding.refreshProductCollectionList.run {
            if (isRefreshing) {
              finishRefresh(true)
            }

            if (isLoading) {
              finishLoadMore()
            }
          }
        }
      }

      loadMoreFavProductState.collectIn(this@ProductCollectionActivity) {
        onSuccess = {
          productCollectionAdapter.addAll(setChartList(it.list))
        }
      }
    }

    // Any event on "fav_product_state" triggers a reload, whatever its Boolean value.
    FlowEventBus.obtainEventBus<Boolean>("fav_product_state")
      .register(this) {
        refresh()
      }
  }

  fun refresh() {
    launch {
      viewModel.refreshProductList()
    }
  }

  /**
   * 设置销量图表List
   */
  fun setChartList(favList: List<FavProductResponse>): List<FavProductResponse> {
    // Mutates the given items in place and returns the same list; for example, an item whose
    // info30_list sales are 3.0 then 5.0 gets salesChartList [3.0, 5.0] in that order.
    for (favProduct in favList) {
      val salesList = mutableListOf<Float>()
      for (info30 in favProduct.volumn_info.info30_list) {
        salesList.add(info30.sales)
      }
      favProduct.salesChartList = salesList
    }
    return favList
  }

  /**
   * 显示多选添加状态
   */
  private fun showAddStatus() {
    binding.tvSelectProductAdd.visibility = View.GONE
    binding.tvSelectProductAll.visibility = View.VISIBLE
    binding.tvSelectProductBatchAdded.visibility = View.VISIBLE
    binding.tvSelectProductCancel.visibility = View.VISIBLE
    productCollectionAdapter.setEditMode(true)
  }

  /**
   * 隐藏多选添加状态
   */
  private fun hideAddStatus() {
    binding.tvSelectProductAdd.visibility = View.VISIBLE
    binding.tvSelectProductAll.visibility = View.GONE
    binding.tvSelectProductBatchAdded.visibility = View.GONE
    binding.tvSelectProductCancel.visibility = View.GONE
    productCollectionAdapter.setEditMode(false)
    allSelectedCancel()
  }

  /**
   * 检查item选项是否全选，决定全选图标样式
   */
  fun checkIsAllSelected() {
    // The local flag starts true and turns false at the first unselected item, so an empty list
    // shows the selected icon.
    var isAllSelected = true
    for (item in productCollectionAdapter.items) {
      if (!item.isSelected) {
        isAllSelected = false
      }
    }
    if (isAllSelected) {
      binding.tvSelectProductAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_selected,
        0
      )
    } else {
      binding.tvSelectProductAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        0,
        R.drawable.ic_no_selected,
        0
      )
    }
  }

  /**
   * 全选
   */
  private fun allSelected() {
    binding.tvSelectProductAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
      0,
      0,
      R.drawable.ic_selected,
      0
    )
    for (item in productCollectionAdapter.items) {
      item.isSelected = true
    }
  }

  /**
   * 取消全选
   */
  private fun allSelectedCancel() {
    binding.tvSelectProductAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
      0,
      0,
      R.drawable.ic_no_selected,
      0
    )
    for (item in productCollectionAdapter.items) {
      item.isSelected = false
    }
  }

  /**
   * 显示橱窗选择Dialog
   */
  fun showAddWindowDialog() {
    productIds.clear()

    // Example: after a row click sets productId to "A", the list is just [A] whatever is selected;
    // with productId empty and rows B and C selected, it is [B, C].
    if (productId.isNotEmpty()) {
      productIds.add(WindowProduct(productId))
    } else {
      for (item in productCollectionAdapter.items) {
        if (item.isSelected) {
          productIds.add(WindowProduct(item.product_id))
        }
      }
    }

    // With nothing to add, only a toast is shown and no dialog opens.
    if (productIds.isEmpty()) {
      showToast("请选择商品")
      return
    }

    // addWindowBean is created once with 50 and then reused, so only products changes between
    // dialogs.
    addWindowBean.products = productIds

    val addWindowDialog = AddWindowDialog.newInstance(addWindowBean)
    // A failed or dismissed result leaves the selection and edit mode as they were.
    addWindowDialog.onResult = { isSuccess ->
      if (isSuccess) {
        reset()
      }
    }
    addWindowDialog.show(supportFragmentManager, javaClass.name)
  }

  private val addWindowBean by lazy {
    AddWindowBean(50)
  }

  /**
   * 重置显示状态
   */
  private fun reset() {
    isAllSelected = false
    productId = ""
    allSelectedCancel()
    // hideAddStatus also turns edit mode off on the adapter and shows the add button again.
    hideAddStatus()
    productCollectionAdapter.notifyDataSetChanged()
  }
}

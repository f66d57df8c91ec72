/*
 * Declares a multi-item RecyclerView adapter over OrderWindowResponse rows, with product, account
 * and shop view holders that each inflate their own generated binding and use its root as the item
 * view.
 */
package com.selvarel.chanxuan.module.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.selvarel.chanxuan.databinding.ItemOrderWindowAccountBinding
import com.selvarel.chanxuan.databinding.ItemOrderWindowGoodsBinding
import com.selvarel.chanxuan.databinding.ItemOrderWindowShopBinding
import com.selvarel.chanxuan.net.response.OrderWindowResponse

class OrderWindowAdapter : BaseMultiItemAdapter<OrderWindowResponse>() {

    /**
     * Integer keys for the three row kinds; each must stay distinct so that every row maps to
     * exactly one holder type.
     */
    companion object {
        private const val ITEM_PRODUCT_TYPE = 0
        private const val ITEM_ACCOUNT_TYPE = 1
        private const val ITEM_SHOP_TYPE = 2
    }

    /**
     * The default binding is inflated with attachToRoot false, so RecyclerView adds the view
     * itself while the parent still supplies layout params.
     */
    class ProductVH(parent: ViewGroup,val productBinding: ItemOrderWindowGoodsBinding =
        ItemOrderWindowGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(productBinding.root)

    class AccountVH(parent: ViewGroup,val accountBinding: ItemOrderWindowAccountBinding =
        ItemOrderWindowAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(accountBinding.root)

    /**
     * Callers may also pass an already inflated binding instead of the default one.
     */
    class ShopVH(parent: ViewGroup, val shopBinding: ItemOrderWindowShopBinding =
        ItemOrderWindowShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(shopBinding.root)
}

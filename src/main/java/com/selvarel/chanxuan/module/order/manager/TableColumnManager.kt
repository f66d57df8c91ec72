/*
 * Builds the data columns of each order table by merging a default set for the table type with the
 * selection saved in DataStore, and saves selections back under the same key. getColumns builds
 * the defaults, reads the saved list, keeps saved columns that are still offered and appends the
 * rest. The defaults read the is_show_amount flag on every call, so switching that setting changes
 * the offered set on the next read without any migration.
 */
package com.selvarel.chanxuan.module.order.manager

import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.net.bean.TableColumn

/**
 * 订单表格的列：每种表格一份默认列，用户选过的列（显示/隐藏）存在 DataStore 里，下次进入仍按上次的选择显示。
 * 第一列（名称列）由页面自己加，这里只管后面的数据列。
 */
object TableColumnManager {

    /**
     * Each key is the DataStore key under which that table's column list is stored.
     */
    enum class TableType(val key: String) {
        ORDER("table_columns_order"),
        PRODUCT("table_columns_product"),
        SHOP("table_columns_shop"),
        ACCOUNT("table_columns_account"),
        USER("table_columns_user"),
        DATE("table_columns_date"),
    }

    /**
     * Saved columns keep their order and selection; columns that are no longer offered (for
     * example 实付金额 after the amount switch is turned off) are dropped, and new ones are added at
     * the end, selected.
     */
    fun getColumns(type: TableType): List<TableColumn> {
        val defaults = defaultColumns(type)
        val saved = DataStoreHelper.getTableColumns(type.key, defaults)
        val defaultIds = defaults.map { it.id }
        // Saved order and isSelected win, but the title and other fields come from the current
        // default. Example for SHOP with the amount switch off: saved [order_cnt off,
        // total_pay_amount on, pay_goods_amount on] becomes [order_cnt off, total_pay_amount on],
        // and pay_goods_amount is dropped.
        val result = saved.filter { it.id in defaultIds }
            .map { column -> defaults.first { it.id == column.id }.copy(isSelected = column.isSelected) }
            .toMutableList()
        // Defaults missing from the saved list are appended in default order with their default
        // fields; in the example above, estimated_total_commission and the rest follow
        // total_pay_amount.
        defaults.filter { column -> result.none { it.id == column.id } }.forEach { result.add(it) }
        return result
    }

    /**
     * Stored exactly as given, with no filtering; getColumns reconciles the list against the
     * defaults on the next read.
     */
    fun saveColumns(type: TableType, columns: List<TableColumn>) {
        DataStoreHelper.saveTableColumns(type.key, columns)
    }

    /** 橱窗页的标签位置（1 商品，2 店铺，3 账号，4 员工）对应的表格 */
    fun typeOfTab(tabType: Int): TableType = when (tabType) {
        // Any other value, including 0 or 5, falls back to ORDER; DATE is never chosen here.
        1 -> TableType.PRODUCT
        2 -> TableType.SHOP
        3 -> TableType.ACCOUNT
        4 -> TableType.USER
        else -> TableType.ORDER
    }

    private fun defaultColumns(type: TableType): List<TableColumn> {
        // The metric columns are shared by every type except ORDER, which builds its own list and
        // is not affected by the amount switch.
        val metrics = mutableListOf(TableColumn("total_pay_amount", "总销售额"))
        // 实付金额 is offered only while the amount switch (mine settings) is on.
        if (DataStoreHelper.readBooleanData("is_show_amount")) {
            metrics.add(TableColumn("pay_goods_amount", "实付金额"))
        }
        metrics.addAll(
            listOf(
                TableColumn("order_cnt", "总订单数"),
                TableColumn("estimated_total_commission", "预估佣金"),
                TableColumn("efc_total_pay_amount", "有效销售额"),
                TableColumn("efc_order_cnt", "有效订单"),
                TableColumn("efc_estimated_total_commission", "有效佣金"),
                TableColumn("efc_estimated_commission", "有效佣金(扣)"),
                TableColumn("real_commission", "结算佣金"),
                TableColumn("refund_amount", "退款销售额"),
                TableColumn("refund_order_cnt", "退款订单"),
                TableColumn("refund_commission", "退款佣金"),
                TableColumn("refund_ratio", "退款率"),
            )
        )
        // The when is exhaustive over TableType with no else, so adding a type forces a new branch
        // here.
        return when (type) {
            TableType.ORDER -> listOf(
                TableColumn("order_id", "订单号"),
                TableColumn("flow_point", "订单状态"),
                TableColumn("pay_success_time", "支付时间"),
                TableColumn("media_type", "出单方式"),
                TableColumn("product_price", "商品价格"),
                TableColumn("commission_rate", "佣金率"),
                TableColumn("total_pay_amount", "支付金额"),
                TableColumn("estimated_total_commission", "预估佣金"),
                TableColumn("author_account", "出单账号"),
                TableColumn("shop_name", "店铺"),
            )
            // Product-specific columns come first, then the shared metrics.
            TableType.PRODUCT -> listOf(
                TableColumn("product_price", "商品价格"),
                TableColumn("cos_ratio", "佣金率"),
                TableColumn("shop_name", "店铺"),
            ) + metrics
            // ACCOUNT puts dy_remark before the metrics and appends total_pay_amount_ratio as the
            // last column.
            TableType.ACCOUNT -> listOf(TableColumn("dy_remark", "运营人")) + metrics +
                TableColumn("total_pay_amount_ratio", "销售额环比")
            // These three tables show only the shared metrics, in the same order.
            TableType.SHOP, TableType.USER, TableType.DATE -> metrics
        }
    }
}

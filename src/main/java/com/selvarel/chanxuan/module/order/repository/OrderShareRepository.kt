/*
 * Fetches shared order lists and order statistics. Each request goes to either a personal endpoint
 * or a wallet endpoint, chosen by walletType. All calls run inside executeHttp. Error messages are
 * shown through the app's account error display.
 */
package com.selvarel.chanxuan.module.order.repository

import app.api.AppApiClient
import api.ApiService
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.net.bean.OrderBean
import com.selvarel.network.BaseRepository

class OrderShareRepository : BaseRepository() {

    //初始化service
    private val serviceLazy = lazy { AppApiClient.jingxuanApi }

    private val service: ApiService
        get() = serviceLazy.value

    override fun showErrorMessage(message: String) {
        App.showAccountError(message)
    }

    /**
     * An empty walletType sends the whole bean to the personal list. Otherwise its fields are
     * unpacked for the wallet list, with 10 as the last argument.
     */
    suspend fun getShareOrder(bean : OrderBean) =executeHttp{
        if(bean.walletType == ""){
            service.getPersonalOrderList(bean)
        }else{
            // the last list parameter keeps its default value
            service.getWalletOrderList(bean.start_time,bean.end_time, bean.is_entry,
                bean.flow_point,bean.walletType,bean.page, 10)
        }
    }

    /**
     * walletType is passed on only to the wallet statistics call.
     */
    suspend fun getStatistics(start_time: String,end_time: String,walletType: String) =executeHttp{
        if(walletType == ""){
            service.getPersonalOrderStatistics(start_time,end_time)
        }else{
            service.getWalletOrderStatistics(start_time,end_time,walletType)
        }
    }
}

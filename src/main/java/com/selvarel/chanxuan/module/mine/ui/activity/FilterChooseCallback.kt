/*
 * Adapts the filter dialog's confirm signature to the activity. Each confirmation's chosen map is
 * passed to savePreference.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import com.selvarel.chanxuan.net.bean.FilterValues

class FilterChooseCallback(private val activity: BusinessDirectionManagementActivity) :
    (Map<String, Any>, List<FilterValues>) -> Unit {
    override fun invoke(chooseData: Map<String, Any>, filterValues: List<FilterValues>) =
        onChooseData(chooseData, filterValues)

    private fun onChooseData(chooseData: Map<String, Any>, filterValues: List<FilterValues>) {
        activity.savePreference(chooseData)
    }
}

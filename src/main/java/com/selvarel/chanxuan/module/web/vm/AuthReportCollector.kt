/*
 * Forwards each string collected from a flow into the model's loadUrlSource, so emitted bridge
 * scripts reach the page.
 */
package com.selvarel.chanxuan.module.web.vm

import kotlinx.coroutines.flow.FlowCollector

class AuthReportCollector(private val model: WebViewModel) : FlowCollector<String> {
    /**
     * Each emitted script replaces the previous loadUrlSource value.
     */
    override suspend fun emit(value: String) {
        model.setLiveValue(value)
    }

    /**
     * Private extension; this collector is the only writer shown here.
     */
    private fun WebViewModel.setLiveValue(value: String) {
        loadUrlSource.value = value
    }
}

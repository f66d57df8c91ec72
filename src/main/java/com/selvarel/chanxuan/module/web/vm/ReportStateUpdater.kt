package com.selvarel.chanxuan.module.web.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collected string replaces model.loadUrlSource's value, so only the latest emission is kept.
 */
class ReportStateUpdater(private val model: WebViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val url = value

        updateValue(url)
    }

    suspend fun updateValue(value: String) {
        model.loadUrlSource.value = value
    }
}

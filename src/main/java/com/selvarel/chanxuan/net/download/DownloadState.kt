/*
 * Download flow events: a finished file with its list position, integer percent with bytes copied,
 * or a failure.
 */
package com.selvarel.chanxuan.net.download

import java.io.File

sealed class DownloadState {
    data class Success(val file: File, val position: Int) : DownloadState()

    data class InProgress(val file: File, val progress: Int, val progressSize: Long) : DownloadState()

    data class Error(val throwable: Throwable) : DownloadState()
}

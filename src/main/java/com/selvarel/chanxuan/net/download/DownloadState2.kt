/*
 * Models a download's state as one of three cases, each carrying the UUID of its work request.
 */
package com.selvarel.chanxuan.net.download

import java.util.UUID

sealed class DownloadState2 {
    data class InProgress(val progress:Int,val workRequestId : UUID):DownloadState2()
    data class Error(val errorMsg:String,val workRequestId : UUID):DownloadState2()
    data class Success(val workRequestId : UUID):DownloadState2()
}

/*
 * Logs a throwable with the same message prefix the reply flows use.
 */
package com.selvarel.chanxuan.module.web.vm

import app.log.Logger

fun Throwable.logAuthReportFailure() {
    Logger.error("Reply web failed.$this")
}

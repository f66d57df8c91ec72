package com.selvarel.chanxuan.module.web.base

import android.webkit.WebChromeClient

/**
 * The chrome client of the app's web views.
 */
class BaseWebChromeClient : WebChromeClient()

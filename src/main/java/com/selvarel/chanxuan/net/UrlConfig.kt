/*
 * Maps AppSettings.runEnvironment to host URLs for the API, CAS, material images, two H5 bases,
 * captcha and log reporting. Each getter switches on "debug", "stage" or "release", and any other
 * value falls back to the test host. Getters read the environment on every call. APP_ID is
 * computed once, when the object first initializes.
 */
package com.selvarel.chanxuan.net

import app.config.AppSettings

object UrlConfig {
    /**
     * baseUrl
     */
    private var BASE_URL_TEST = "https://api-test.internal-b.example"
    private var BASE_URL_STAGE = "https://api-stage.internal-b.example"
    private var BASE_URL_RELEASE = "https://api.shop-c.example"
    /**
     * RetrofitClient calls this only once, when its lazy service is first built, so later results
     * do not affect that client.
     */
    fun getBaseUrl(): String {
        return when (AppSettings.runEnvironment) {
            "debug" -> BASE_URL_TEST
            "stage" -> BASE_URL_STAGE
            "release" -> BASE_URL_RELEASE
            else -> BASE_URL_TEST
        }
    }

    /**
     * CAS BASE_URL
     */
    private var CAS_URL_TEST = "https://cas-test.internal-b.example"
    private var CAS_URL_STAGE = "https://cas-stage.internal-b.example"
    private var CAS_URL_RELEASE = "https://passport.vendor-a.example"
    /**
     * Follows the same switch as getBaseUrl and supplies RetrofitClient.casService.
     */
    fun getCasBaseUrl(): String {
        return when (AppSettings.runEnvironment) {
            "debug" -> CAS_URL_TEST
            "stage" -> CAS_URL_STAGE
            "release" -> CAS_URL_RELEASE
            else -> CAS_URL_TEST
        }
    }

    /**
     * 素材库图片 url
     */
    private var MATERIAL_URL_TEST = "https://material-test.internal-b.example"
    private var MATERIAL_URL_STAGE = "https://api.shop-c.example/zc"
    private var MATERIAL_URL_RELEASE = "https://api.shop-c.example/zc"
    /**
     * The path is appended as is, with no slash handling. For example, in release "/a.png" gives
     * MATERIAL_URL_RELEASE followed by "/a.png". Stage and release resolve to the same value here.
     */
    fun getMaterialUrl(path: String): String {
        return when (AppSettings.runEnvironment) {
            "debug" -> MATERIAL_URL_TEST + path
            "stage" -> MATERIAL_URL_STAGE + path
            "release" -> MATERIAL_URL_RELEASE + path
            else -> MATERIAL_URL_TEST + path
        }
    }

    /**
     * H5的网页url
     */
    private var H5_URL_TEST = "https://h5app-test.internal-b.example"
    private var H5_URL_STAGE = "https://h5app-stage.internal-b.example"
    private var H5_URL_RELEASE = "https://h5app.shop-c.example"
    fun getH5BaseUrl(): String {
        return when (AppSettings.runEnvironment) {
            "debug" -> H5_URL_TEST
            "stage" -> H5_URL_STAGE
            "release" -> H5_URL_RELEASE
            else -> H5_URL_TEST
        }
    }

    /**
     * 新H5的网页url
     */
    private var NEW_H5_URL_TEST = "https://web-test.internal-b.example/h5"
    private var NEW_H5_URL_STAGE = "https://web-stage.internal-b.example/h5"
    private var NEW_H5_URL_RELEASE = "https://shop-c.example/h5"
    fun getNewH5BaseUrl(): String {
        return when (AppSettings.runEnvironment) {
            "debug" -> NEW_H5_URL_TEST
            "stage" -> NEW_H5_URL_STAGE
            "release" -> NEW_H5_URL_RELEASE
            else -> NEW_H5_URL_TEST
        }
    }

    /**
     * Fixed at object initialization: 10000 only when runEnvironment is exactly "debug". Stage,
     * release and unrecognized values all get 10009, unlike the getters, which send unknown values
     * to test.
     */
    val APP_ID = if (AppSettings.runEnvironment == "debug") 10000 else 10009

    /**
     * 验证码 captcha_url
     */

    private const val HOST_CAPTCHA_TEST = "https://captcha-test.internal-b.example"
    private const val HOST_CAPTCHA_STAGE = "https://captcha.vendor-a.example"
    private const val HOST_CAPTCHA_RELEASE = "https://captcha.vendor-a.example"

    /**
     * Returns HOST_CAPTCHA_RELEASE in every environment rather than switching on runEnvironment.
     */
    val captchaUrl: String
        get() = HOST_CAPTCHA_RELEASE

    /**
     *  日志上报 地址
     */
    private var REPORT_URL_TEST = "https://analysis-test.internal-b.example"
    private var REPORT_URL_STAGE = "https://analysis.vendor-a.example"
    private var REPORT_URL_RELEASE = "https://analysis.vendor-a.example"
    /**
     * Like getMaterialUrl, this joins path directly onto the host. Stage and release share one
     * host.
     */
    fun getReportUrl(path: String): String {
        return when (AppSettings.runEnvironment) {
            "debug" -> REPORT_URL_TEST + path
            "stage" -> REPORT_URL_STAGE + path
            "release" -> REPORT_URL_RELEASE + path
            else -> REPORT_URL_TEST + path
        }
    }
}

/*
 * Resolves the base URL of each backend service from `AppSettings.runEnvironment`, with separate
 * debug, stage and release hosts per service. The `get()` properties and the `build*Url` functions
 * read the environment on every call, so a change to it affects the next lookup. `clientPort` is
 * computed once, when the object is initialized. A value other than "debug", "stage" or "release"
 * falls back to the debug host everywhere. The captcha host and the two path builders work
 * differently, as noted on them.
 */
package app.api

import app.config.AppSettings

object ApiConfig {

    private val jingxuanDebugHost = "https://jx-test-api.dev.example"
    private val jingxuanStageHost = "https://jingxuan-stage-api.dev.example"
    private val jingxuanReleaseHost = "https://api-service.shop.example"

    private val casDebugHost = "https://cas-test.dev.example"
    private val casStageHost = "https://cas-stage.dev.example"
    private val casReleaseHost = "https://passport.data.example"

    private val zcDebugHost = "https://cz-zc-api-test.dev.example"
    private val zcStageHost = "https://api-service.shop.example/zc"
    private val zcReleaseHost = "https://api-service.shop.example/zc"

    private val clipDebugHost = "https://ck-clip-api-test.dev.example"
    private val clipStageHost = "https://ck-clip-api-stage.dev.example"
    private val clipReleaseHost = "https://api-service.clip.example"

    private val h5AppDebugHost = "https://h5app-test.dev.example"
    private val h5AppStageHost = "https://h5app-stage.dev.example"
    private val h5AppReleaseHost = "https://h5app.shop.example"

    private val h5DebugHost = "https://jingxuan-test.dev.example/h5"
    private val h5StageHost = "https://jingxuan-stage.dev.example/h5"
    private val h5ReleaseHost = "https://shop.example/h5"

    private val analysisDebugHost = "https://analysis-test.dev.example"
    private val analysisStageHost = "https://analysis.data.example"
    private val analysisReleaseHost = "https://analysis.data.example"

    private val qiepianDebugHost = "https://qiepian-test.dev.example"
    private val qiepianStageHost = "https://qiepian-stage.dev.example"
    private val qiepianReleaseHost = "https://qiepian.shop.example"

    /**
     * The environment is re-read on each access. For example, a value of "prod" matches no branch
     * and gives `jingxuanDebugHost`. `casBaseUrl`, `clipBaseUrl`, `h5AppBaseUrl`, `qiepianBaseUrl`
     * and `h5BaseUrl` follow the same pattern.
     */
    val jingxuanBaseUrl: String
        get() = when (AppSettings.runEnvironment) {
            "debug" -> jingxuanDebugHost
            "stage" -> jingxuanStageHost
            "release" -> jingxuanReleaseHost
            else -> jingxuanDebugHost
        }

    /**
     * Ignores `runEnvironment` and returns the release captcha host in every environment.
     */
    val captchaHost: String
        get() = captchaHostRelease

    private val captchaHostTest: String = "https://captcha-test.dev.example"
    private val captchaHostStage: String = "https://captcha-service.data.example"
    private val captchaHostRelease: String = "https://captcha-service.data.example"

    val casBaseUrl: String
        get() = when (AppSettings.runEnvironment) {
            "debug" -> casDebugHost
            "stage" -> casStageHost
            "release" -> casReleaseHost
            else -> casDebugHost
        }

    val clipBaseUrl: String
        get() = when (AppSettings.runEnvironment) {
            "debug" -> clipDebugHost
            "stage" -> clipStageHost
            "release" -> clipReleaseHost
            else -> clipDebugHost
        }

    /**
     * Evaluated once at object initialization, so a later environment change leaves it unchanged.
     * Only "debug" gives 10000; "stage", "release" and any other value give 10009.
     */
    val clientPort: Int = if (AppSettings.runEnvironment == "debug") 10000 else 10009

    val h5AppBaseUrl: String
        get() = when (AppSettings.runEnvironment) {
            "debug" -> h5AppDebugHost
            "stage" -> h5AppStageHost
            "release" -> h5AppReleaseHost
            else -> h5AppDebugHost
        }

    val qiepianBaseUrl: String
        get() = when (AppSettings.runEnvironment) {
            "debug" -> qiepianDebugHost
            "stage" -> qiepianStageHost
            "release" -> qiepianReleaseHost
            else -> qiepianDebugHost
        }

    val h5BaseUrl: String
        get() = when (AppSettings.runEnvironment) {
            "debug" -> h5DebugHost
            "stage" -> h5StageHost
            "release" -> h5ReleaseHost
            else -> h5DebugHost
        }

    fun buildZcUrl(path: String): String {
        return when (AppSettings.runEnvironment) {
            "debug" -> zcDebugHost + path
            "stage" -> zcStageHost + path
            "release" -> zcReleaseHost + path
            else -> zcDebugHost + path
        }
    }

    /**
     * Same concatenation as `buildZcUrl`. Stage and release resolve to the same analysis host,
     * while debug and unknown values use the test host.
     */
    fun buildAnalysisUrl(path: String): String {
        return when (AppSettings.runEnvironment) {
            "debug" -> analysisDebugHost + path
            "stage" -> analysisStageHost + path
            "release" -> analysisReleaseHost + path
            else -> analysisDebugHost + path
        }
    }
}

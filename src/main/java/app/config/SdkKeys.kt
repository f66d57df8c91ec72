package app.config

/**
 * Keys of the outside SDKs the app opens. The real values are not part of the sources.
 */
object SdkKeys {

    /**
     * Original id of the WeChat mini program opened by wxmini routes and shares.
     */
    const val miniProgramId: String = "YOUR_MINI_PROGRAM_ID"

    /**
     * This is a static accessor for Java callers; Kotlin code reads the const directly.
     */
    @JvmStatic
    fun getMiniProgramId(): String = miniProgramId
}

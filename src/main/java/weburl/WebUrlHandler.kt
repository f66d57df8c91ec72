package weburl

import app.log.Logger

/**
 * Called with each URL a web page screen is about to load.
 */
object WebUrlHandler {
    /**
     * Only logs; the load itself is not affected.
     */
    fun handle(url: String) {
        Logger.log("web load url: $url")
    }
}

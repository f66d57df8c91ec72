package api

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Fetches a static resource of a web page (image, css, js, font) for the WebView cache, with the
 * page's own request headers.
 */
interface WebResourceApi {
    /**
     * Streaming leaves the body unbuffered, so the caller reads it as a stream and must close the
     * ResponseBody.
     */
    @Streaming
    @GET
    suspend fun downloadUrl(@Url url: String, @HeaderMap headers: Map<String, String>): ResponseBody
}

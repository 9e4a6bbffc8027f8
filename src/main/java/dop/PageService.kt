/*
 * Suspend call loading the named dual-tagging JSON page; the header allows one-day caching.
 */
package dop

import retrofit2.http.Headers

interface PageService {
    @Headers("Cache-Control: max-age=86400")
    @GET("dual-tagging/{pagename}.json")
    suspend fun loadPage(
        @Path("pagename") pagename: String,
    ): ApiResponse<DualTaggingPage>
}

package dop

interface PageService {
    @RequestHeaders("Cache-Control: max-age=86400")
    @GetRequest("dual-tagging/{pagename}.json")
    suspend fun loadPage(
        @PathParam("pagename") pagename: String,
    ): ApiResponse<DualTaggingPage>
}

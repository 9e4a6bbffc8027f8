/*
 * Checks the backend definitions made when the app starts. Providers fetched from GlobalContext
 * send their calls to the MockWebServer of the BackendServer rule, and every definition in
 * backendModule resolves to an instance of its declared type. Each test queues responses before
 * calling, because the server answers strictly in queue order, then reads the recorded requests to
 * check method and path.
 */
package dop

import br.com.nornetro.entity.api.response.BanksCodeResponse
import br.com.nornetro.provider.api.BanksApiProvider
import br.com.nornetro.provider.api.MaterialSupplyApiProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The app's start declares the backend's services and providers, built on the backend.baseUrl setting. */
@RunWith(RobolectricTestRunner::class)
class BackendModuleTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server

    @Test
    fun providerResolvedFromTheAppsKoinReturnsWhatTheServerSent() {
        server.enqueue(MockResponse().setBody("""[{"code":1,"name":"Bank one"},{"code":33,"name":"Bank two"}]"""))

        // get() runs synchronously, so the response is parsed before the assertion.
        val banks = GlobalContext.get().get<BanksApiProvider>().get()

        assertEquals(listOf(BanksCodeResponse(1, "Bank one"), BanksCodeResponse(33, "Bank two")), banks)
        // takeRequest returns requests in arrival order, so this is the call made just above.
        assertEquals("GET /v1/banks HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun materialSupplyKitsOfThePointOfSaleComeBack() {
        server.enqueue(MockResponse().setBody("[{},{}]"))

        val kits = GlobalContext.get().get<MaterialSupplyApiProvider>().getKits("1234")

        assertEquals(2, kits!!.size)
        assertEquals("GET /v1/material-supply/1234 HTTP/1.1", server.takeRequest().requestLine)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyServiceProviderAndDataSourceOfTheModuleResolves() {
        val koin = GlobalContext.get()
        // Takes each definition's primary type; toSet drops a type that is declared more than
        // once.
        val types = backendModule.mappings.values.map { it.beanDefinition.primaryType }.toSet()
        // Each type is looked up by its KClass and its instance checked with isInstance; the
        // message names the type that failed.
        types.forEach { assertTrue("$it", koin.get<Any>(it).let { instance -> it.isInstance(instance) }) }
        // The lower bound fails the test if the module holds fewer distinct types, even when every
        // resolution above passed.
        assertTrue(types.size >= 47 + 21)
    }

    @Test
    fun pageServiceHandsBackTheBodyOrTheFailedStatusAsApiResult() {
        server.enqueue(MockResponse().setBody("{}"))
        // The first response answers "home" with an empty object; the second answers "gone" with a
        // 404 and a JSON body.
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"no page"}"""))
        val service = GlobalContext.get().get<PageService>()

        val page = runBlocking { service.loadPage("home") }
        val missing = runBlocking { service.loadPage("gone") }

        assertTrue(page is ApiResult.Success && page.value is DualTaggingPage)
        assertEquals("/dual-tagging/home.json", server.takeRequest().path)
        // A failed status comes back as ApiResult.Failure, not as an exception, and its
        // HttpErrorType carries both the status code and the raw body.
        val type = (missing as ApiResult.Failure).error.type as HttpErrorType
        assertEquals(404, type.code)
        assertEquals("""{"message":"no page"}""", type.body)
    }
}

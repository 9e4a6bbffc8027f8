package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.BanksCodeResponse
import br.com.nornetro.provider.api.BanksApi
import dop.ServiceFactories
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The banks provider returns what the server sent, through the app's Retrofit service. */
class BanksApiProviderImplTest {
    private val server = MockWebServer()

    @After
    fun stopServer() {
        server.shutdown()
        System.clearProperty(ServiceFactories.BASE_URL_SETTING)
    }

    @Test
    fun getReturnsTheBanksTheServerSent() {
        server.enqueue(MockResponse().setBody("""[{"code":1,"name":"Bank one"},{"code":33,"name":"Bank two"}]"""))
        System.setProperty(ServiceFactories.BASE_URL_SETTING, server.url("/").toString())
        val provider = BanksApiProviderImpl(ServiceFactories.create().create(BanksApi::class.java))

        val banks = provider.get()

        assertEquals(listOf(BanksCodeResponse(1, "Bank one"), BanksCodeResponse(33, "Bank two")), banks)
        assertEquals("/v1/banks", server.takeRequest().path)
    }
}

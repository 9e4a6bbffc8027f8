package br.com.nornetro.provider.api.impl

import br.com.nornetro.provider.api.PlansAndFeesApi
import dop.ServiceFactories
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The plans-and-fees provider returns the active products, with their offer, that the server sent. */
class PlansAndFeesApiProviderImplTest {
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun getActiveProductsReturnsWhatTheServerSent() {
        server.enqueue(MockResponse().setBody("""{"products":{"hasAdapt":true,"hasContract":false,"offer":{}}}"""))
        val provider = PlansAndFeesApiProviderImpl(
            ServiceFactories.create(server.url("/").toString()).create(PlansAndFeesApi::class.java)
        )

        val products = provider.getActiveProducts("123").products!!

        assertEquals(true, products.hasAdapt)
        assertEquals(false, products.hasContract)
        assertNotNull(products.offer)
        assertEquals("/plans-fees/active-products/v1/123", server.takeRequest().path)
    }
}

package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.DownloadExtractResponse
import br.com.nornetro.provider.api.DownloadApi
import dop.ServiceFactories
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The download provider returns the extract queue the server sent, read by the entity's Moshi names. */
class DownloadApiProviderImplTest {
    private val server = MockWebServer()

    @After
    fun stopServer() {
        server.shutdown()
        System.clearProperty(ServiceFactories.BASE_URL_SETTING)
    }

    @Test
    fun getExtractLinkListReturnsTheQueueTheServerSent() {
        server.enqueue(MockResponse().setBody("""[{"id":"7","fileName":"extract.pdf","status":"DONE","url":"http://x/7"}]"""))
        System.setProperty(ServiceFactories.BASE_URL_SETTING, server.url("/").toString())
        val provider = DownloadApiProviderImpl(ServiceFactories.create().create(DownloadApi::class.java))

        val extracts = provider.getExtractLinkList()

        assertEquals(listOf(DownloadExtractResponse("7", "extract.pdf", null, "DONE", "http://x/7")), extracts)
        assertEquals("/v1/downloads/queue", server.takeRequest().path)
    }
}

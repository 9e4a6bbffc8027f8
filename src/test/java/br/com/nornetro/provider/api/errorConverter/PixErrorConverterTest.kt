package br.com.nornetro.provider.api.errorConverter

import br.com.nornetro.entity.error.pix.Pix4xx
import br.com.nornetro.entity.error.pix.PixNotFound
import br.com.nornetro.network.errors.Error
import br.com.nornetro.provider.api.PixApi
import br.com.nornetro.provider.api.impl.PixApiProviderImpl
import crypto.ConverterConfig
import dop.BaseErrorConverter
import dop.DefaultErrorMapper
import dop.ServiceFactories
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/**
 * An error response of the server reaches the caller of PixApiProviderImpl as the Pix domain
 * error that its PixErrorConverter names.
 */
class PixErrorConverterTest {
    private val server = MockWebServer()
    private val provider = PixApiProviderImpl(
        ServiceFactories.create(server.url("/").toString()).create(PixApi::class.java),
        PixErrorConverter(ConverterConfig(BaseErrorConverter(DefaultErrorMapper())))
    )

    @After
    fun stopServer() = server.shutdown()

    private fun errorFor(status: Int): Error {
        server.enqueue(MockResponse().setResponseCode(status).setBody("""{"message":"failed"}"""))
        try {
            provider.getPixEligibleStatus("123")
        } catch (error: Error) {
            return error
        }
        fail("a $status response must fail")
        throw AssertionError()
    }

    @Test
    fun notFoundBecomesPixNotFound() = assertSame(PixNotFound, errorFor(404))

    @Test
    fun otherClientErrorBecomesPix4xx() = assertSame(Pix4xx, errorFor(400))
}

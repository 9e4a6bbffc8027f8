package dop

import br.com.nornetro.network.errors.Error
import br.com.nornetro.webview.entity.HashCodeResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LikertFeedBackRequestTest {
    @Test
    fun fetchResponseHandsBackTheServicesHashOrTheErrorItThrew() {
        val hash = HashCodeResponse("abc123")
        val success = runBlocking { LikertFeedBackRequest(service { hash }).fetchResponse().await() }
        assertSame(hash, (success as ApiSuccess).value)

        val error = Error(HttpErrorType(503, null), "unavailable")
        val failure = runBlocking { LikertFeedBackRequest(service { throw error }).fetchResponse().await() }
        assertSame(error, (failure as ApiFailure).error)
        assertEquals(503, ((failure.error.type) as HttpErrorType).code)
    }

    private fun service(fetch: () -> HashCodeResponse) = object : FeedbackService {
        override fun fetchHashCode(): HashCodeResponse = fetch()
    }
}

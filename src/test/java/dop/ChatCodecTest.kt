/*
 * Round-trips a LastMessage and an AuthTransaction through the Gson held by
 * WithoutDependenciesServiceLocator, after confirming that Gson picks LastMessageAdapter and
 * TransactionDecoder for those types. It runs as a plain JUnit test, without Robolectric.
 */
package dop

import com.google.gson.JsonObject
import crypto.TransactionDecoder
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.message.model.LastMessage
import itau.com.avimessenger.feature.message.model.StatusMessage
import itau.com.avimessenger.feature.transaction.model.AuthTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The chat's models, written and read through the codecs of the chat's Gson, come back the same. */
class ChatCodecTest {
    @Test
    fun chatModelsWrittenAndReadThroughTheirCodecsComeBackTheSame() {
        val gson = WithoutDependenciesServiceLocator.gson
        assertTrue(gson.getAdapter(LastMessage::class.java) is LastMessageAdapter)
        assertTrue(gson.getAdapter(AuthTransaction::class.java) is TransactionDecoder)
        val message = LastMessage(7L, "m-1", "hello", "text", StatusMessage(3L, "d", "r", "x"), "to", "from")
        // A nested JsonObject with a decimal value checks that free-form transaction data comes
        // back intact.
        val data = JsonObject().apply { addProperty("valor", 12.5) }
        val auth = AuthTransaction("t-1", "c-1", "h-1",
            AuthTransaction.Transaction("42", "pix", "2024-01-02", "app", "ok", "k-1", data))

        // assertEquals uses the models' equals, so any field the codec fails to write or read back
        // fails the test.
        assertEquals(message, gson.fromJson(gson.toJson(message), LastMessage::class.java))
        assertEquals(auth, gson.fromJson(gson.toJson(auth), AuthTransaction::class.java))
    }
}

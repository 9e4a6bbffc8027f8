package dop

import com.google.gson.JsonObject
import crypto.TransactionDecoder
import itau.com.avimessenger.feature.message.model.LastMessage
import itau.com.avimessenger.feature.message.model.StatusMessage
import itau.com.avimessenger.feature.message.model.request.RequestMessage
import itau.com.avimessenger.feature.transaction.model.AuthTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChatCodecTest {
    @Test
    fun chatModelWrittenAndReadThroughItsCodecComesBackTheSame() {
        val gson = CodecFactory.gson()
        assertTrue(gson.getAdapter(LastMessage::class.java) is LastMessageAdapter)
        val message = LastMessage(7L, "m-1", "hello", "text", StatusMessage(3L, "d", "r", "x"), "to", "from")

        val back = gson.fromJson(gson.toJson(message), LastMessage::class.java)

        assertEquals(message, back)
    }

    @Test
    fun requestMessageWrittenAndReadThroughItsJavaCodecComesBackTheSame() {
        val gson = CodecFactory.gson()
        assertTrue(gson.getAdapter(RequestMessage::class.java) is MessageCodec)
        val message = RequestMessage(null, "c-1", "hi", "m-2", "from", "to", "text", "t-1", "nick", "k-9")

        val back = gson.fromJson(gson.toJson(message), RequestMessage::class.java)

        assertEquals(message, back)
    }

    @Test
    fun authTransactionWithItsTransactionDataComesBackTheSame() {
        val gson = CodecFactory.gson()
        assertTrue(gson.getAdapter(AuthTransaction::class.java) is TransactionDecoder)
        val data = JsonObject().apply { addProperty("valor", 12.5) }
        val auth = AuthTransaction("t-1", "c-1", "h-1",
            AuthTransaction.Transaction("42", "pix", "2024-01-02", "app", "ok", "k-1", data))

        val back = gson.fromJson(gson.toJson(auth), AuthTransaction::class.java)

        assertEquals(auth, back)
    }
}

package dop

import itau.com.avimessenger.feature.message.model.LastMessage
import itau.com.avimessenger.feature.message.model.StatusMessage
import itau.com.avimessenger.feature.message.model.request.RequestMessage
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
}

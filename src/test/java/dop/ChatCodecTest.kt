package dop

import itau.com.avimessenger.feature.message.model.LastMessage
import itau.com.avimessenger.feature.message.model.StatusMessage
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
}

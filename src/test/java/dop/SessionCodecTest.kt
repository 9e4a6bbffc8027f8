package dop

import itau.com.avimessenger.feature.contact.model.request.RequestDeletePendingMessages
import itau.com.avimessenger.feature.message.model.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionCodecTest {
    @Test
    fun sessionWrittenAndReadThroughItsCodecComesBackTheSame() {
        val gson = CodecFactory.gson()
        assertTrue(gson.getAdapter(Session::class.java) is SessionAdapter)

        val json = gson.toJson(Session("s-1", "t-2", "c-3", "h-4"))
        val back = gson.fromJson(json, Session::class.java)

        assertEquals(listOf("s-1", "t-2", "c-3", "h-4"), listOf(back.sessionId, back.tenantId, back.contactId, back.hashId))
    }

    @Test
    fun chatRequestWrittenAndReadThroughItsCodecComesBackTheSame() {
        val gson = CodecFactory.gson()
        val request = RequestDeletePendingMessages("t-1", "c-2", "h-3")

        val back = gson.fromJson(gson.toJson(request), RequestDeletePendingMessages::class.java)

        assertEquals(request, back)
    }
}

package itau.com.avimessenger.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import dop.idleUntil
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.builder.ContextApplication
import itau.com.avimessenger.db.di.MessengerDBServiceLocator
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.StatusMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

/**
 * The chat module's Room database, reached through the MessengerDbWrapper that its service locator
 * builds, stores a message and gives it back, also among the messages of its contact. Without Room,
 * the wrapper keeps every message of a batch and of two that arrive together, the server's copy of
 * a sent message, and a status update marks the message of its id and keeps the other messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessengerDbWrapperTest {

    @Test
    fun storesMessageAndReadsItBack() {
        ContextApplication.applicationContext = WeakReference(ApplicationProvider.getApplicationContext())
        ChatMessenger.databaseName = "test_"
        ChatMessenger.toggleRoomDatabase = true
        assertTrue(MessengerDBServiceLocator.initInstancesSuccessfuly())
        val wrapper = MessengerDBServiceLocator.getMessengerDbWrapperDataBase()

        val message = Message(msgId = "m1", tenantId = "t1", date = "2026-12-15T12:00:00", clientCtrl = "c1",
            contactId = "contact1", type = "text", from = "client", text = "hello", to = "avi",
            status = StatusMessage(0, "delivered", "", ""))
        wrapper.insertMessage(message, emptyList())

        // The insert runs on the IO dispatcher; wait for it to land.
        idleUntil { wrapper.getLastMessage() != null }
        assertEquals(message, wrapper.getLastMessage())

        val listed = wrapper.getListMessageOptions("contact1")
        listed.observeForever { }
        idleUntil { listed.value != null }
        assertEquals(listOf(message), listed.value!!.map { it.message })
    }

    @Test
    fun keepsEveryMessageOfABatchWithoutRoom() {
        ChatMessenger.toggleRoomDatabase = false
        val wrapper = MessengerDbWrapper(null, null, null, null)
        val messages = listOf("m1", "m2", "m3").map { Message(msgId = it, contactId = "contact1", text = "text $it") }
        wrapper.insertListMessage(messages)

        idleUntil { wrapper.getLastMessage() != null }
        assertEquals(messages, wrapper.listMessage.value)
    }

    @Test
    fun statusesMarkTheMessageOfTheirIdAndKeepTheOthersWithoutRoom() {
        ChatMessenger.toggleRoomDatabase = false
        val wrapper = MessengerDbWrapper(null, null, null, null)
        val stored = listOf("m1", "m2").map { Message(msgId = it, contactId = "contact1", status = StatusMessage(0, "", "", "")) }
        wrapper.listMessage.value = stored
        wrapper.updateMessageDeliveredStatus("m1", "2026-12-15T12:01:00")
        wrapper.updateMessageReadStatus("m1", "2026-12-15T12:02:00")

        idleUntil { wrapper.listMessage.value !== stored }
        assertEquals(listOf("m1", "m2"), wrapper.listMessage.value!!.map { it.msgId })
        assertEquals(StatusMessage(0, "2026-12-15T12:01:00", "2026-12-15T12:02:00", ""), stored[0].status)
        assertEquals(StatusMessage(0, "", "", ""), stored[1].status)
    }

    @Test
    fun theServersCopyOfASentMessageIsKeptWithoutRoom() {
        ChatMessenger.toggleRoomDatabase = false
        val wrapper = MessengerDbWrapper(null, null, null, null)
        wrapper.listMessage.value = listOf(Message(msgId = "m1", contactId = "contact1"))
        wrapper.updateMessage(Message(msgId = "m2", clientCtrl = "c2", contactId = "contact1", text = "Where is my card?"))

        idleUntil { wrapper.listMessage.value!!.size == 2 }
        assertEquals("Where is my card?", wrapper.getLastMessage()!!.text)
    }

    @Test
    fun twoMessagesArrivingTogetherAreBothKeptWithoutRoom() {
        ChatMessenger.toggleRoomDatabase = false
        val wrapper = MessengerDbWrapper(null, null, null, null)
        wrapper.insertMessage(Message(msgId = "m1", contactId = "contact1"), emptyList())
        wrapper.insertMessage(Message(msgId = "m2", contactId = "contact1"), emptyList())
        // The main thread is busy while both arrive, as it is while the screen draws.
        Thread.sleep(200)

        idleUntil { wrapper.listMessage.value?.size == 2 }
        assertEquals(listOf("m1", "m2"), wrapper.listMessage.value!!.map { it.msgId })
    }
}

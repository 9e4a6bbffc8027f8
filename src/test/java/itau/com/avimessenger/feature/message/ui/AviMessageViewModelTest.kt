package itau.com.avimessenger.feature.message.ui

import android.app.Application
import dop.idleUntil
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.db.MessengerDbWrapper
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.message.mapper.MessageMapper
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.request.RequestMessage
import itau.com.avimessenger.feature.message.model.response.ResponseMessage
import itau.com.avimessenger.feature.message.repository.MessageRepository
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.socket.RecordingSocket
import itau.com.avimessenger.socket.mapper.SocketMapper
import itau.com.avimessenger.util.ConstSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A chat exchange through the message screen's view model: the client's text goes out on the
 * socket as a message, and the agent's answer reaches the view model's message list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AviMessageViewModelTest {

    @Test
    fun sendsTheClientsTextAndShowsTheAnswer() {
        ChatMessenger.hashId = "hash-1"
        ChatMessenger.tenantId = "tenant-1"
        ChatMessenger.contactId = "contact-1"
        ChatMessenger.toggleRoomDatabase = false
        val gson = WithoutDependenciesServiceLocator.gson
        val socket = RecordingSocket()
        val appSocket = AppSocket(socket, SocketMapper(gson), null)
        val viewModel = AviMessageViewModel(
            MessageRepository(appSocket, MessageMapper(gson), MessengerDbWrapper(null, null, null, null)))
        var shown: List<MessageOptions> = emptyList()
        viewModel.listMessageOptions.observeForever { shown = it.orEmpty() }

        viewModel.sendMessage("Where is my card?")
        val (event, payload) = socket.sent.single()
        assertEquals(ConstSocket.MESSAGE, event)
        val request = gson.fromJson(payload as String, RequestMessage::class.java)
        assertEquals("Where is my card?", request.textSend)
        assertEquals("hash-1", request.from)
        assertEquals("contact-1", request.contactId)

        val answer = ResponseMessage(event = "message", from = "avi", to = "hash-1", tenantId = "tenant-1",
            contactId = "contact-1", type = "text", text = "It is on its way.", msgId = "msg-2")
        socket.receive(ConstSocket.MESSAGE, gson.toJson(answer))

        // The answer is stored from the IO dispatcher and reaches the list through the main looper.
        idleUntil { shown.any { it.message.msgId == "msg-2" } }
        assertEquals("It is on its way.", shown.single { it.message.msgId == "msg-2" }.message.text)
    }
}

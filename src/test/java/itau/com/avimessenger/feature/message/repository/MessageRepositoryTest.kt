package itau.com.avimessenger.feature.message.repository

import android.app.Application
import android.os.Parcel
import dop.idleUntil
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.db.MessengerDbWrapper
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.message.mapper.MessageMapper
import itau.com.avimessenger.feature.message.model.response.ResponseEndSession
import itau.com.avimessenger.feature.message.model.response.ResponseOptionsEndSession
import itau.com.avimessenger.feature.orchestratedtransfer.mapper.TransferOrchMapper
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferLoading
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferMessage
import itau.com.avimessenger.feature.subject.model.request.RequestNextEndSession
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.socket.RecordingSocket
import itau.com.avimessenger.socket.mapper.SocketMapper
import itau.com.avimessenger.socket.model.Next
import itau.com.avimessenger.util.ConstSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The end of a chat session over the socket: the server's end_session is stored as a message with
 * its options, and the option the client chooses is sent on as the client's next message. A message
 * of an orchestrated transfer, with no status or data yet, and a transfer's loading read from JSON
 * that lacks some fields, go through a parcel and back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageRepositoryTest {

    @Test
    fun storesEndSessionAndSendsTheChosenOption() {
        ChatMessenger.hashId = "hash-1"
        ChatMessenger.tenantId = "tenant-1"
        ChatMessenger.toggleRoomDatabase = false
        val gson = WithoutDependenciesServiceLocator.gson
        val socket = RecordingSocket()
        val wrapper = MessengerDbWrapper(null, null, null, null)
        val repository = MessageRepository(AppSocket(socket, SocketMapper(gson), null), MessageMapper(gson), wrapper)

        val endSession = ResponseEndSession(event = "end_session", from = "avi", text = "Anything else?",
            tenantId = "tenant-1", contactId = "contact-1", options = listOf(
                ResponseOptionsEndSession("Yes", Next(event = "message", from = "<cpf_cliente>", text = "yes please"))))
        socket.receive(ConstSocket.END_SESSION, gson.toJson(endSession))

        // The message is stored on the main looper; wait for it to land.
        idleUntil { wrapper.getLastMessage() != null }
        val stored = wrapper.getLastMessage()!!
        assertEquals("Anything else?", stored.text)
        assertEquals("agent", stored.userType)

        val next = runBlocking { repository.getItemNext(stored.msgId, "Yes") }.single()
        val request = gson.fromJson(repository.getOnMessageFor(next), RequestNextEndSession::class.java)
        assertEquals("yes please", request.textSend)
        assertEquals("hash-1", request.from)
    }

    @Test
    fun anOrchestratedTransferMessageWithoutStatusOrDataGoesThroughAParcel() {
        val message = OrchestratedTransferMessage(tenantId = "tenant-1", contactId = "contact-1", msgId = "msg-1",
            from = "avi", text = "Transferring you", type = "text")
        val parcel = Parcel.obtain()
        message.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(message, OrchestratedTransferMessage.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun anOrchestratedTransferLoadingWithoutSomeFieldsGoesThroughAParcel() {
        val loading = TransferOrchMapper().fromOnTransferLoading("""{"event":"transfer_loading","title":"One moment"}""")!!
        val parcel = Parcel.obtain()
        loading.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(loading, OrchestratedTransferLoading.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

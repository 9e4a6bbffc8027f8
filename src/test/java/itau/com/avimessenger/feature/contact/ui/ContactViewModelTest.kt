package itau.com.avimessenger.feature.contact.ui

import android.app.Application
import android.os.Looper
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.db.MessengerDbWrapper
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.base.ToggleTokenFlow
import itau.com.avimessenger.feature.common.SelectContactInteractor
import itau.com.avimessenger.feature.contact.mapper.ContactMapper
import itau.com.avimessenger.feature.contact.model.request.RequestJoin
import itau.com.avimessenger.feature.contact.model.request.RequestJoinContact
import itau.com.avimessenger.feature.contact.model.response.ResponseContact
import itau.com.avimessenger.feature.contact.model.response.ResponseItemContact
import itau.com.avimessenger.feature.contact.model.response.ResponseJoined
import itau.com.avimessenger.feature.contact.repository.ContactRepository
import itau.com.avimessenger.feature.contact.viewstate.JoinViewState
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.socket.RecordingSocket
import itau.com.avimessenger.socket.mapper.SocketMapper
import itau.com.avimessenger.util.ConstSocket
import itau.com.avimessenger.util.MessengerSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The contact screen's flow over the chat socket: the view model sends join with the session's
 * token, the server's joined answer fills the contact list, and choosing a contact sends
 * join_contact for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactViewModelTest {

    @Test
    fun joinsListsContactsAndJoinsTheChosenContact() {
        ChatMessenger.hashId = "hash-1"
        ChatMessenger.tenantId = "tenant-1"
        ChatMessenger.nickName = "Ana"
        ChatMessenger.toggleRoomDatabase = false
        ChatMessenger.chatbotList = null
        MessengerSession.contactSelected = null
        ChatMessenger.accessTokenFlow = { ToggleTokenFlow.Success("token-1") }
        val gson = WithoutDependenciesServiceLocator.gson
        val socket = RecordingSocket()
        val mapper = ContactMapper(gson)
        val repository = ContactRepository(AppSocket(socket, SocketMapper(gson), null), mapper,
            MessengerDbWrapper(null, null, null, null))
        val viewModel = ContactViewModel(repository, mapper, SelectContactInteractor(repository, mapper))

        runBlocking { viewModel.requestJoin(false).join() }
        val (joinEvent, joinJson) = socket.sent.single()
        assertEquals("join", joinEvent)
        assertEquals("token-1", gson.fromJson(joinJson as String, RequestJoin::class.java).accessToken)

        val joined = ResponseJoined(title = "Welcome", subtitle = "Choose", responseItemContacts = listOf(
            ResponseItemContact(ResponseContact(contactId = "contact-1", name = "Avi", nickname = "avi", nicknameAvi = "Avi"))))
        socket.receive(ConstSocket.JOINED, gson.toJson(joined))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(JoinViewState.JoinedViewState, viewModel.viewJoinStatus.value)
        val contacts = viewModel.listContact.value!!
        // The server's contact comes first, then the five fixed managers.
        assertEquals(6, contacts.size)
        assertEquals("contact-1", contacts.first().contactId)

        viewModel.selectContact(contacts.first())
        val (joinContactEvent, joinContactJson) = socket.sent.last()
        assertEquals("join_contact", joinContactEvent)
        val request = gson.fromJson(joinContactJson as String, RequestJoinContact::class.java)
        assertEquals("contact-1", request.contactId)
        assertEquals("hash-1", request.hashId)
        assertEquals(contacts.first(), MessengerSession.contactSelected)
    }
}

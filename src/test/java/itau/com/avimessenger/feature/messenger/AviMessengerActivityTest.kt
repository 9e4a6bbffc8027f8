/*
 * Each test reaches the activity only through the socket's incoming events and the views, and
 * reads what the client sent from the RecordingSocket's sent list of event and payload pairs.
 * openChat sets ChatMessenger's static settings, puts the test's AppSocket in the socket locator
 * and builds the activity from the intent that ChatMessenger.start fires. openConversation and
 * startTransferToAPerson build on openChat, so one of these helpers must run before controller or
 * activity is touched. Screen and socket changes are awaited with idleUntil, and timed steps with
 * the main looper's paused clock. tearDown clears the static and singleton state that each test
 * leaves behind.
 */
package itau.com.avimessenger.feature.messenger

import android.app.Application
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import dop.idleUntil
import io.socket.client.Socket
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.db.MessengerDb
import itau.com.avimessenger.db.MessengerDbWrapper
import itau.com.avimessenger.di.base.MainServiceLocator
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.base.ToggleTokenFlow
import itau.com.avimessenger.feature.contact.model.request.RequestJoin
import itau.com.avimessenger.feature.contact.model.request.RequestJoinContact
import itau.com.avimessenger.feature.contact.model.response.ResponseContact
import itau.com.avimessenger.feature.contact.model.response.ResponseItemContact
import itau.com.avimessenger.feature.contact.model.response.ResponseJoined
import itau.com.avimessenger.feature.contact.ui.ContactFragment
import itau.com.avimessenger.feature.likeDislike.dto.LikeDislikeEvent
import itau.com.avimessenger.feature.likeDislike.likeDislikeBottomDialog.LikeDislikeBottomSheet
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.factory.InputProcessorFactory
import itau.com.avimessenger.feature.message.model.Session
import itau.com.avimessenger.feature.message.model.TransferToHuman
import itau.com.avimessenger.feature.message.model.request.RequestMessage
import itau.com.avimessenger.feature.message.model.response.ResponseMessage
import itau.com.avimessenger.feature.message.ui.ConversationFragment
import itau.com.avimessenger.feature.orchestratedtransfer.viewmodel.OrchestratedTransferViewModel
import itau.com.avimessenger.feature.orchestratedtransfer.viewmodel.OrchestratedTransferViewModelFactory
import itau.com.avimessenger.feature.transfertohuman.listener.TransferToHumanListener
import itau.com.avimessenger.feature.transfertohuman.ui.TransferToHumanLoadingFragment
import itau.com.avimessenger.feature.waiting.ui.WaitingFragment
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.socket.RecordingSocket
import itau.com.avimessenger.socket.di.AppSocketServiceLocator
import itau.com.avimessenger.socket.mapper.SocketMapper
import itau.com.avimessenger.util.ConstSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The chat's host screen, opened as the app opens it (ChatMessenger.start), over the test's own
 * socket: it waits for the connection, moves to the contact screen, sends join, lists the contacts
 * that the server's joined answer carries; a chosen contact sends join_contact and opens the
 * conversation, which sends the client's text as a message and shows the agent's answer. An answer
 * to rate shows like and dislike, whose sheet sends the rating; a transfer to a person hands the
 * session to the app after the wait and closes the chat. A decimal field the user empties formats
 * to empty text.
 */
@RunWith(RobolectricTestRunner::class)
class AviMessengerActivityTest {
    /**
     * The same Gson is handed to the SocketMapper in openChat, so the test's JSON and the socket's
     * mapping share one instance.
     */
    private val gson = WithoutDependenciesServiceLocator.gson
    /**
     * JUnit builds a new instance for each test, so sent holds only this test's traffic.
     */
    private val socket = RecordingSocket()
    /**
     * Set by openChat; lifecycle steps such as recreate and restart go through it.
     */
    private lateinit var controller: ActivityController<AviMessengerActivity>
    /**
     * Reassigned after recreate, because the recreated activity is a new object.
     */
    private lateinit var activity: AviMessengerActivity

    @After
    fun tearDown() {
        // Clears the instances that the main service locator keeps between tests.
        MainServiceLocator.clearServiceLocatorInstances()
        // The chat's database singletons are dropped too, so that later tests build their own.
        listOf(MessengerDbWrapper::class.java, MessengerDb::class.java).forEach { type ->
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // The static settings these tests change are put back, so the next test in the same JVM
        // does not see this test's listener or session.
        ChatMessenger.transferToHumanListener = null
        ChatMessenger.bklSession = ""
        // Ends the global Koin context, so no definitions carry into the next test.
        stopKoin()
    }

    @Test
    fun connectsJoinsListsTheContactsAndTalksWithTheChosenOne() {
        openConversation()
        // The JOIN sent after the connect; its accessToken comes from the accessTokenFlow set in
        // openChat.
        val join = socket.sent.first { it.first == ConstSocket.JOIN }
        assertEquals("token-1", gson.fromJson(join.second as String, RequestJoin::class.java).accessToken)
        // openConversation returns right after the contact click, so the last event sent is
        // join_contact for that contact.
        val (joinContactEvent, joinContactJson) = socket.sent.last()
        assertEquals(ConstSocket.JOIN_CONTACT, joinContactEvent)
        val joinContact = gson.fromJson(joinContactJson as String, RequestJoinContact::class.java)
        assertEquals("contact-1", joinContact.contactId)
        assertEquals("hash-1", joinContact.hashId)

        activity.findViewById<EditText>(R.id.conversation_fragment_message)!!.setText("Where is my card?")
        activity.findViewById<View>(R.id.conversation_fragment_send)!!.performClick()
        // The send does not go out at once, so the loop waits until a MESSAGE event is the latest
        // one sent.
        idleUntil { socket.sent.last().first == ConstSocket.MESSAGE }
        val message = gson.fromJson(socket.sent.last().second as String, RequestMessage::class.java)
        assertEquals("Where is my card?", message.textSend)
        assertEquals("hash-1", message.from)
        assertEquals("contact-1", message.contactId)
        val answer = ResponseMessage(event = "message", from = "avi", to = "hash-1", tenantId = "tenant-1",
            contactId = "contact-1", type = "text", text = "It is on its way.", msgId = "msg-2")
        // Feeds the server's answer into the socket as if it had come over the network.
        socket.receive(ConstSocket.MESSAGE, gson.toJson(answer))
        // texts compares whole strings, so the answer must be the exact text of one view.
        idleUntil { texts(activity.window.decorView).contains("It is on its way.") }
    }

    @Test
    fun anAgentsAnswerToRateShowsLikeAndDislikeAndTheSheetSendsTheRating() {
        openConversation()
        val answer = ResponseMessage(event = "message", from = "avi", to = "hash-1", tenantId = "tenant-1",
            contactId = "contact-1", type = "text", text = "It is on its way.", msgId = "msg-2",
            npsLikeDislike = true, interactionId = "interaction-1")
        socket.receive(ConstSocket.MESSAGE, gson.toJson(answer))
        idleUntil { texts(activity.window.decorView).contains("It is on its way.") }
        val like = activity.findViewById<View>(R.id.conversation_fragment_like_button)!!
        // Setting npsLikeDislike on the answer is what makes both buttons show here.
        assertEquals(View.VISIBLE, like.visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.conversation_fragment_dislike_button)!!.visibility)

        like.performClick()
        val conversation = shown(activity)!!
        // The sheet is a child of the conversation fragment, so it is looked up in that fragment's
        // child fragment manager, not in the activity's.
        idleUntil { conversation.childFragmentManager.fragments.any { it is LikeDislikeBottomSheet } }
        val sheet = conversation.childFragmentManager.fragments.first { it is LikeDislikeBottomSheet }.requireView()
        sheet.findViewById<EditText>(R.id.bottom_sheet_comment_edt)!!.setText("Clear answer")
        sheet.findViewById<View>(R.id.like_dislike_send_btn)!!.performClick()
        // The rating goes out under this literal event name, not a ConstSocket constant.
        idleUntil { socket.sent.last().first == "sendNpsIAGenerativa" }
        // After a like with a typed comment, the payload carries true, the comment and the
        // answer's interactionId.
        assertEquals(LikeDislikeEvent(true, "Clear answer", "interaction-1"),
            Gson().fromJson(socket.sent.last().second as String, LikeDislikeEvent::class.java))
    }

    @Test
    fun aTransferToAPersonWaitsFiveSecondsHandsTheSessionToTheAppAndCloses() {
        // Set before the chat opens, so the Session handed to the listener carries this id.
        ChatMessenger.bklSession = "session-1"
        val handedOver = startTransferToAPerson()
        // Nothing is handed over while the loading screen is still inside its wait.
        assertTrue(handedOver.isEmpty())

        // Moves the main looper's clock on five seconds, which runs the delayed hand-over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val (session, contactId, tenantId) = handedOver.single()
        // The session keeps the ids of the chat that the transfer started from.
        assertEquals(listOf("session-1", "tenant-1", "contact-1", "hash-1"),
            listOf(session.sessionId, session.tenantId, session.contactId, session.hashId))
        // The other two values are the contact and tenant taken from the TRANSFER_TO_HUMAN event.
        assertEquals("contact-2" to "tenant-2", contactId to tenantId)
        // Handing the session over also finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDecimalFieldTheUserEmptiesFormatsToEmptyText() {
        val processor = InputProcessorFactory.create(InputStateType.NUMERIC_DECIMAL, "", "", InputType.TYPE_CLASS_NUMBER)
        assertEquals("", processor.getFormattedText(""))
    }

    @Test
    fun aRotationDuringTheTransferWaitStartsTheWaitAgainAndHandsTheSessionOverOnce() {
        val handedOver = startTransferToAPerson()
        // Three of the five seconds pass before the rotation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // recreate rebuilds the activity as a configuration change would, so the old reference is
        // replaced.
        activity = controller.recreate().get()
        idleUntil { shown(activity) is TransferToHumanLoadingFragment && texts(activity.window.decorView).contains("Finding your manager") }
        // Six seconds have passed in all and nothing is handed over yet, because the wait started
        // again with the new activity and is only three seconds in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(handedOver.isEmpty())

        // Two more seconds make five since the restart; a count of exactly one shows that the
        // first wait did not also fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, handedOver.size)
    }

    @Test
    fun comingBackToTheWaitingScreenOpensTheContactScreenOnce() {
        openChat()
        val contactScreens = mutableListOf<Fragment>()
        // Records each ContactFragment created in the activity's own fragment manager; false
        // leaves out nested fragments.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: android.os.Bundle?) {
                if (f is ContactFragment) contactScreens += f
            }
        }, false)

        // Takes the activity to the background and back, as leaving and returning to the app does;
        // the socket then connects again.
        controller.pause().stop().restart().resume()
        socket.receive(Socket.EVENT_CONNECT, "")
        idleUntil { shown(activity) is ContactFragment }
        // Runs any queued fragment work, so a second contact screen, if one were added, would be
        // counted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, contactScreens.size)
    }

    @Test
    fun aTransferResultWithoutPayloadShowsTheErrorScreen() {
        openChat()
        // Built through the factory directly, not taken from the activity, so only this observer
        // sees its events.
        val viewModel = OrchestratedTransferViewModelFactory().create(OrchestratedTransferViewModel::class.java)
        val errors = mutableListOf<Boolean>()
        viewModel.showErrorScreen.observeForever { errors += it }

        viewModel.onTransferContactOrchRes(null)
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one emission, and it is true.
        assertEquals(listOf(true), errors)
    }

    /** Opens the conversation, records the sessions handed to the app and lets the server ask for a person. */
    private fun startTransferToAPerson(): List<Triple<Session, String, String>> {
        val handedOver = mutableListOf<Triple<Session, String, String>>()
        // Installed before the conversation opens and cleared in tearDown.
        ChatMessenger.transferToHumanListener = object : TransferToHumanListener {
            override fun onTransferToHuman(lastSession: Session, transferContactId: String, transferTenantId: String) {
                handedOver += Triple(lastSession, transferContactId, transferTenantId)
            }
        }
        openConversation()
        // The loading screen shows the event's title and subtitle; its contactId and tenantId are
        // handed on with the session.
        val transfer = TransferToHuman(event = ConstSocket.TRANSFER_TO_HUMAN, contactId = "contact-2", tenantId = "tenant-2",
            data = TransferToHuman.DataTransferToHuman(title = "Finding your manager", subtitle = "One moment"))
        socket.receive(ConstSocket.ON_TRANSFER_TO_HUMAN, gson.toJson(transfer))
        // Waiting for the title, not only the fragment, makes sure the event's data reached the
        // screen.
        idleUntil { shown(activity) is TransferToHumanLoadingFragment && texts(activity.window.decorView).contains("Finding your manager") }
        return handedOver
    }

    /** Opens the chat as the app does, on its waiting screen. */
    private fun openChat() {
        ChatMessenger.hashId = "hash-1"
        ChatMessenger.tenantId = "tenant-1"
        ChatMessenger.toggleRoomDatabase = false
        ChatMessenger.chatbotList = null
        // A fixed token, so the join carries token-1.
        ChatMessenger.accessTokenFlow = { ToggleTokenFlow.Success("token-1") }
        // Set before ChatMessenger.start, so the socket is in place when the chat starts.
        holdInSocketLocator(AppSocket(socket, SocketMapper(gson), null))

        val app = ApplicationProvider.getApplicationContext<Application>()
        ChatMessenger.start(app)
        // Robolectric records the intent that start fires instead of launching it, and the
        // activity is built from that intent, extras included.
        val opened = shadowOf(app).nextStartedActivity
        // setup runs create, start and resume; visible attaches the window so that views can be
        // found and clicked.
        controller = Robolectric.buildActivity(AviMessengerActivity::class.java, opened).setup().visible()
        activity = controller.get()
        // Before any connect event, the chat sits on its waiting screen.
        assertTrue(shown(activity) is WaitingFragment)
    }

    /** Opens the chat as the app does, connects, lists the joined contact and chooses it. */
    private fun openConversation() {
        openChat()
        // The connect event moves the chat to the contact screen, which sends join.
        socket.receive(Socket.EVENT_CONNECT, "")
        idleUntil { shown(activity) is ContactFragment && socket.sent.any { it.first == ConstSocket.JOIN } }
        val joined = ResponseJoined(title = "Welcome", subtitle = "Choose", responseItemContacts = listOf(
            ResponseItemContact(ResponseContact(contactId = "contact-1", name = "Avi", nickname = "avi", nicknameAvi = "Avi"))))
        // The joined answer lists one contact, shown under the name Avi.
        socket.receive(ConstSocket.JOINED, gson.toJson(joined))
        idleUntil { texts(activity.window.decorView).contains("Avi") }

        // The first row of the list is that contact; clicking it sends join_contact and opens the
        // conversation.
        activity.findViewById<RecyclerView>(R.id.contact_fragment_list)!!.getChildAt(0).performClick()
        idleUntil { shown(activity) is ConversationFragment }
    }

    /** The socket locator holds the test's socket, as though it had built it. */
    private fun holdInSocketLocator(appSocket: AppSocket) {
        // Writes the locator's private field by reflection, with the locator object itself passed
        // as the receiver; the flag is then set with it.
        AppSocketServiceLocator::class.java.getDeclaredField("appSocketCleanable").apply { isAccessible = true }
            .set(AppSocketServiceLocator, appSocket)
        AppSocketServiceLocator.isInitialized = true
    }

    /**
     * The fragment now in the activity's container, or null if there is none.
     */
    private fun shown(activity: AviMessengerActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.avi_messenger_container)

    /**
     * Collects the text of every TextView under view, depth first; EditTexts and buttons count as
     * TextViews, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

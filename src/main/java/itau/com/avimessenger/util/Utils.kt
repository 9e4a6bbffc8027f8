/*
 * Mostly stateless helpers. The sender and name checks read ChatMessenger.hashId and
 * MessengerSession each time they are called, so their answers follow the live session. The
 * view-type numbers below are what the conversation's rows are chosen by.
 */
package itau.com.avimessenger.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.message.model.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/** Helpers the chat's screens and mappers share. */
object Utils {

    /** A new random id on each read. */
    val randomUuid: UUID
        get() = UUID.randomUUID()

    /** Hides the keyboard from the activity's focused view, if any. */
    fun hideSoftKeyBoard(activity: Activity) {
        // With no focused view there is no window token to use, so nothing happens.
        activity.currentFocus?.let { hideKeyboardFrom(activity, it) }
    }

    fun hideKeyboardFrom(context: Context, view: View) {
        // If the service is missing or isn't an InputMethodManager, the safe cast gives null and
        // the keyboard is left as it is.
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * A new SimpleDateFormat is made on each call, because instances keep state and can't be
     * shared between threads.
     */
    fun convertDateString(date: Date, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * The text an icon view shows for an icon of the chat's icon font. The tree holds no table
     * from icon names to the font's glyphs, so the name itself is shown.
     */
    fun iconItau(icon: String?): String = icon.orEmpty()

    /** The sender's side, as the conversation's rows group it: 10 the client, 20 the agent's. */
    fun getIdUserUserType(userType: String): Int = when (userType) {
        // Example: "customer" gives 10 and "agent" gives 20. Any other text, including a different
        // letter case, gives 0.
        USER_TYPE_CUSTOMER -> ID_CUSTOMER
        USER_TYPE_AGENT -> ID_AGENT
        else -> 0
    }

    /** The client's messages are shown as text rows. */
    fun getViewTypeCustomerByType(message: Message): Int = VIEW_TYPE_CUSTOMER_TEXT

    /** The agent's side: the typing row, a message with options to choose, or a text row. */
    fun getViewTypeAgentByType(message: Message): Int = when (message.event) {
        // Example: a TYPING event gives 40, END_SESSION gives 90, and a MESSAGE or unknown event
        // gives 130.
        ConstSocket.TYPING -> VIEW_TYPE_TYPING
        ConstSocket.LINKS_AVI, ConstSocket.END_SESSION, ConstSocket.VALIDATION_TRANSACTION,
        ConstSocket.AUTH_TRANSACTION -> VIEW_TYPE_AGENT_OPTIONS
        else -> VIEW_TYPE_AGENT_TEXT
    }

    /** A message comes from the virtual assistant when the client didn't send it in a session with it. */
    fun fromIsAVI(from: String): Boolean = from != ChatMessenger.hashId && MessengerSession.isAvi

    /** The name shown over an agent's message: its sender's nickname, else the contact's. */
    fun getNameSendedMessage(message: Message): String =
        message.nickname?.takeIf { it.isNotEmpty() } ?: getNameAvatar(message.from)

    /** The selected contact's name for the assistant, or for the specialist. */
    fun getNameAvatar(from: String): String = MessengerSession.contactSelected?.let { contact ->
        if (fromIsAVI(from)) contact.nicknameAvi else contact.nickname
    }.orEmpty()

    /**
     * The id for the customer and the customer's text view type are both 10, but they are separate
     * kinds of value.
     */
    const val USER_TYPE_CUSTOMER = "customer"
    const val USER_TYPE_AGENT = "agent"
    private const val ID_CUSTOMER = 10
    private const val ID_AGENT = 20
    private const val VIEW_TYPE_CUSTOMER_TEXT = 10
    private const val VIEW_TYPE_TYPING = 40
    private const val VIEW_TYPE_AGENT_OPTIONS = 90
    private const val VIEW_TYPE_AGENT_TEXT = 130
}

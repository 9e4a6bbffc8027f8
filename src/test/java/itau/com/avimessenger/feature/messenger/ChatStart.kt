/*
 * Drives the real chat activity under Robolectric in a polling loop. Each 100 ms pass drains the
 * main looper, finds the fragment in the container, collects every visible text, prints the result
 * only when it changed and then acts on the current screen. The flags shown, chosen and sent carry
 * over between passes, so each screen is printed once per change and each user action is done at
 * most once. tearDown clears the service locator instances and stops Koin after the run.
 */
package itau.com.avimessenger.feature.messenger

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.di.base.MainServiceLocator
import itau.com.avimessenger.feature.contact.ui.ContactFragment
import itau.com.avimessenger.feature.message.ui.ConversationFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat's start command, not a test (surefire runs only the *Test classes; the README names the
 * command): opens the app's chat as the app does, for a test customer (hash-1, tenant tenant-1),
 * against the server that -Dchat.url names, and prints each screen that it shows with its texts,
 * for -Dchat.seconds seconds (30 by default). As a user would, it chooses the first contact listed
 * and sends the text that -Dchat.text gives, if any.
 */
@RunWith(RobolectricTestRunner::class)
class ChatStart {

    @After
    fun tearDown() {
        MainServiceLocator.clearServiceLocatorInstances()
        stopKoin()
    }

    @Test
    fun start() {
        // No fixed address: without -Dchat.url the client would take the code's own server.
        checkNotNull(ChatMessenger.urlEnvironment) { "-Dchat.url names the chat server" }
        ChatMessenger.hashId = "hash-1"
        ChatMessenger.tenantId = "tenant-1"
        val app = ApplicationProvider.getApplicationContext<Application>()
        // start launches an activity on the application; Robolectric records that launch instead
        // of running it, so the next statement turns the recorded intent into a live, visible
        // AviMessengerActivity.
        ChatMessenger.start(app)
        val activity = Robolectric.buildActivity(AviMessengerActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().visible().get()
        val text = System.getProperty("chat.text")
        var shown = ""
        var chosen = false
        var sent = false
        // Without -Dchat.seconds the run lasts 30 × 1000 = 30000 ms; -Dchat.seconds=5 gives 5000
        // ms, and a value that is not a whole number throws NumberFormatException here.
        val end = System.currentTimeMillis() + (System.getProperty("chat.seconds") ?: "30").toLong() * 1000
        while (System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, such as posted UI work and fragment
            // transactions, which Robolectric does not run while the test thread sleeps.
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.supportFragmentManager.findFragmentById(R.id.avi_messenger_container)
            // For example "ContactFragment: [Contacts, Ana]"; blank texts are dropped, and an
            // empty container gives "null: [...]".
            val now = "${screen?.javaClass?.simpleName}: ${texts(activity.window.decorView).filter { it.isNotBlank() }}"
            if (now != shown) println(now.also { shown = it })
            val contacts = activity.findViewById<RecyclerView>(R.id.contact_fragment_list)
            if (screen is ContactFragment && !chosen && contacts != null && contacts.childCount > 0) {
                // performClick is true only when the row has a click listener, so a false result
                // leaves chosen unset and the click is tried again on the next pass.
                chosen = contacts.getChildAt(0).performClick()
            }
            if (screen is ConversationFragment && text != null && !sent) {
                // The !! throws if the conversation layout lacks either view; sent follows the
                // send click's result, just as chosen does.
                activity.findViewById<EditText>(R.id.conversation_fragment_message)!!.setText(text)
                sent = activity.findViewById<View>(R.id.conversation_fragment_send)!!.performClick()
            }
            // Work that finishes off the main thread and posts to it waits here until the next
            // idle.
            Thread.sleep(100)
        }
    }

    /**
     * Depth-first in child order; an EditText is a TextView, so typed text is included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

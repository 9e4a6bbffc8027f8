/*
 * Wires the conversation screen to its view model and to two shared repositories. Everything is
 * set up in onViewCreated and observed with viewLifecycleOwner, so the observers stop when the
 * view is destroyed and are added again with a new view. Sending, subject navigation and opening
 * feedback all run from these observers and the send button, and the view model holds no reference
 * back to the fragment.
 */
package itau.com.avimessenger.feature.message.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.builder.listener.NavigationListener
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.feature.contact.di.ContactServiceLocator
import itau.com.avimessenger.feature.di.initAviMessageViewModel
import itau.com.avimessenger.feature.feedback.di.FeedbackServiceLocator
import itau.com.avimessenger.feature.feedback.ui.AviMessengerFeedback
import itau.com.avimessenger.feature.message.adapters.AviMessageAdapter
import itau.com.avimessenger.feature.message.di.MessageServiceLocator
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.subject.ui.SubjectFragment
import itau.com.avimessenger.util.MessengerSession
import androidx.recyclerview.widget.DiffUtil

/**
 * The conversation with the selected contact: its messages with their options, the client's text
 * field and send button. When the contact's subjects are to be chosen (or the client asks to change
 * subject) it moves on to the subject screen through the host's FragmentListener, and it opens the
 * NPS feedback when the agent asks for it.
 */
class ConversationFragment : BaseFragment() {

    /**
     * Lazy, so the view model is obtained on first use in onViewCreated, after the fragment is
     * attached.
     */
    private val viewModel: AviMessageViewModel by lazy { initAviMessageViewModel(this) }
    private var fragmentListener: FragmentListener? = null
    private lateinit var navigationListener: NavigationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // FragmentListener is optional: without it, subject navigation is silently skipped.
        fragmentListener = context as? FragmentListener
        // NavigationListener is required; a host that does not implement it fails here with
        // ClassCastException.
        navigationListener = context as NavigationListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.conversation_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AviMessageAdapter(childFragmentManager, WithoutDependenciesServiceLocator.getAppExecutors(),
            SameMessage(), viewModel, requireContext(), navigationListener, MessageServiceLocator.getExternalUrlMapper())
        // The !! makes a layout without this list fail at once with NullPointerException.
        view.findViewById<RecyclerView>(R.id.conversation_fragment_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Each new list is diffed by SameMessage, so only the rows that changed are rebound.
        viewModel.listMessageOptions.observe(viewLifecycleOwner) { adapter.submitList(it) }

        val message = view.findViewById<EditText>(R.id.conversation_fragment_message)!!
        view.findViewById<Button>(R.id.conversation_fragment_send)!!.setOnClickListener {
            val text = message.text.toString()
            // Blank input is ignored and left in the field; sent text is cleared only after
            // sendMessage returns.
            if (text.isNotBlank()) {
                viewModel.sendMessage(text)
                message.text.clear()
            }
        }

        // Only true opens the subject screen, and each true emission pushes a new SubjectFragment.
        ContactServiceLocator.contactRepository.screenSubjectEvent.observe(viewLifecycleOwner) { open ->
            if (open == true) fragmentListener?.startFragment(SubjectFragment())
        }
        // Every change-subject event opens the subject screen, with no value check, unlike the
        // repository signal above.
        viewModel.viewChangeSubject.observe(viewLifecycleOwner) { fragmentListener?.startFragment(SubjectFragment()) }

        val feedbackRepository = FeedbackServiceLocator.getFeedbackRepository()
        feedbackRepository.viewFeedbackHuman.observe(viewLifecycleOwner) { asked ->
            if (asked == true && MessengerSession.enableOpenFeedback) {
                // Runs only while the session allows opening feedback; finishFeedbackHuman is
                // called before the feedback activity starts.
                feedbackRepository.finishFeedbackHuman()
                startActivity(Intent(requireContext(), AviMessengerFeedback::class.java))
            }
        }
    }

    /** A row is the same message while its id is; it changes with its text, status or options. */
    private class SameMessage : DiffUtil.ItemCallback<MessageOptions>() {
        override fun areItemsTheSame(oldItem: MessageOptions, newItem: MessageOptions) =
            oldItem.message.msgId == newItem.message.msgId

        /**
         * Compares whole MessageOptions values with equals, the message and its options together.
         */
        override fun areContentsTheSame(oldItem: MessageOptions, newItem: MessageOptions) = oldItem == newItem
    }
}

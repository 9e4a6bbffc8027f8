/*
 * Builds the screen from the view model's LiveData (welcome texts, contact list, informative
 * warning and retry state), all observed with the view's lifecycle. The join request goes out only
 * after every observer is set, using the retry flag that newInstance stores in the arguments. A
 * contact click selects the contact and asks the host to show the conversation; a retry state goes
 * to the host's timeout screen.
 */
package itau.com.avimessenger.feature.contact.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.feature.contact.model.InformativeWarningType
import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.contact.ui.adapter.ContactListAdapter
import itau.com.avimessenger.feature.contact.ui.informativewarning.InformativeWarning
import itau.com.avimessenger.feature.di.initContactViewModel
import itau.com.avimessenger.feature.message.ui.ConversationFragment

/**
 * The contact screen: joins the chat (as a retry when reopened after a first timeout), shows the
 * welcome texts, the host app's informative warning and the contacts that the join returns, and
 * sends join timeouts on to the host's timeout screens. Choosing a contact joins its room and moves
 * on to the conversation.
 */
class ContactFragment : BaseFragment() {

    /**
     * Built lazily on first use, which happens in onViewCreated.
     */
    private val viewModel: ContactViewModel by lazy { initContactViewModel() }
    private var fragmentListener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host doesn't implement FragmentListener. Contact clicks then still
        // select but open nothing, and timeouts are not forwarded.
        fragmentListener = context as? FragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.contact_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null welcome is skipped, leaving the texts as they were.
        viewModel.resultWelcome.observe(viewLifecycleOwner) { welcome ->
            welcome ?: return@observe
            view.findViewById<TextView>(R.id.contact_fragment_text_welcome)?.text = welcome.title
            view.findViewById<TextView>(R.id.contact_fragment_text_subtitle)?.text = welcome.subtitle
        }
        val adapter = ContactListAdapter(object : ContactListAdapter.ContactClickListener {
            override fun onContactSelect(contact: Contact) {
                // Selects the contact before starting ConversationFragment, so the selection is
                // made by the time the conversation is created.
                viewModel.selectContact(contact)
                fragmentListener?.startFragment(ConversationFragment())
            }
        })
        view.findViewById<RecyclerView>(R.id.contact_fragment_list)?.let { list ->
            list.layoutManager = LinearLayoutManager(view.context)
            list.adapter = adapter
        }
        viewModel.listContact.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Unlike the other views, a missing warning view throws here.
        val warning = view.findViewById<InformativeWarning>(R.id.contact_fragment_informative_warning)!!
        // An inactive model is ignored, so a warning already shown stays as it is.
        viewModel.informativeWaring.observe(viewLifecycleOwner) { model ->
            if (!model.activeandroid) return@observe
            // The type must match an enum name exactly: "BLUE" picks BLUE, while "blue" matches
            // none and leaves the current colour.
            enumValues<InformativeWarningType>().find { it.name == model.type }?.let { warning.setInformativeWarningType(it) }
            warning.setInformativeWarningText(model.text)
            warning.setInformativeWarningIcon(model.icon)
            // Dismissing only hides the view; a later active model shows it again.
            warning.onInformativeWarningDismiss { warning.visibility = View.GONE }
            warning.visibility = View.VISIBLE
        }
        viewModel.requestInformativeWarningData()
        viewModel.viewRetryConnection.observe(viewLifecycleOwner) { state ->
            fragmentListener?.startTimeOutJoinFragment(state)
        }
        // Runs last, after every observer is registered. requireArguments throws unless the
        // fragment came with arguments, as newInstance gives it.
        viewModel.requestJoin(isConnectionRetrying = requireArguments().getBoolean(IS_TRYING_TO_RECONNECT))
    }

    companion object {
        private const val IS_TRYING_TO_RECONNECT = "isTryingToReconnect"

        @JvmStatic
        fun newInstance(isTryingToReconnect: Boolean) = ContactFragment().apply {
            arguments = Bundle().apply { putBoolean(IS_TRYING_TO_RECONNECT, isTryingToReconnect) }
        }
    }
}

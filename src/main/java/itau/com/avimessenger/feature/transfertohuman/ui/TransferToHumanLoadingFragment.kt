/*
 * Shows a waiting screen while a chat is handed to a human agent, or an error screen when no
 * transfer data was passed in. Which screen appears depends on the arguments set by one of the two
 * factory methods. onViewCreated binds the views, picks up host listeners, observes the view
 * model's state and asks it to start either screen. Each Loading state redraws the screen and
 * restarts a WAIT_TIME wait, after which the view model is asked to start the transfer. The
 * toolbar back button, both screen buttons, and the ConnectionSucceed and Close states all end in
 * leaveChat.
 */
package itau.com.avimessenger.feature.transfertohuman.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import dop.BindingUtils
import androidx.lifecycle.Observer as ValueObserver

import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.NavigationListener
import itau.com.avimessenger.builder.listener.ToolbarListener
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.feature.di.initTransferViewModel
import itau.com.avimessenger.feature.message.model.Session
import itau.com.avimessenger.feature.message.model.TransferToHuman
import itau.com.avimessenger.feature.transfertohuman.viewmodel.TransferViewModel
import itau.com.avimessenger.feature.transfertohuman.viewstate.TransferViewState
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.customviews.icon.ButtonIconView

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransferToHumanLoadingFragment : BaseFragment() {
    /**
     * Runs on the main thread and is never cancelled as a whole; only its children are cancelled,
     * in onLoading and onDestroyView, so it can keep launching new waits.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Set only on the loading path, so leaveChat must check that it is initialized before touching
     * it.
     */
    private lateinit var job: Job
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var cancelButton: Button
    private lateinit var icon: ImageView
    private lateinit var progressBar: ProgressBar
    /**
     * Each argument is read from the bundle on first use; on an error instance the transfer fields
     * are null.
     */
    private val transferToHuman: TransferToHuman? by lazy {
        arguments?.getParcelable(TRANSFER_TO_HUMAN)
    }
    private val transferContactId: String? by lazy {
        arguments?.getString(TRANSFER_CONTACT_ID)
    }
    private val transferTenantId: String? by lazy {
        arguments?.getString(TRANSFER_TENANT_ID)
    }
    private val lastSession: Session? by lazy {
        arguments?.getParcelable(LAST_SESSION)
    }

    private val errorMessage: String? by lazy {
        arguments?.getString(ERROR_MESSAGE)
    }

    companion object {
        private const val TRANSFER_TO_HUMAN = "transferToHuman"
        private const val TRANSFER_CONTACT_ID = "transferContactId"
        private const val TRANSFER_TENANT_ID = "transferTenantId"
        private const val LAST_SESSION = "lastSession"
        private const val ERROR_MESSAGE = "errorMessage"
        /**
         * Milliseconds between a Loading state and the startTransfer call, five seconds.
         */
        private const val WAIT_TIME = 5000L

        /**
         * Putting transferToHuman in the bundle is what makes shouldStartLoading take the loading
         * branch.
         */
        fun newInstanceLoading(
                transferToHuman: TransferToHuman,
                transferContactId: String,
                transferTenantId: String,
                lastSession: Session): TransferToHumanLoadingFragment =
                TransferToHumanLoadingFragment().apply {
                    val bundle = Bundle()
                    bundle.putParcelable(TRANSFER_TO_HUMAN, transferToHuman)
                    bundle.putString(TRANSFER_CONTACT_ID, transferContactId)
                    bundle.putString(TRANSFER_TENANT_ID, transferTenantId)
                    bundle.putParcelable(LAST_SESSION, lastSession)
                    arguments = bundle
                }

        /**
         * Leaves TRANSFER_TO_HUMAN out, so shouldStartLoading falls through to the error screen; a
         * null message ends up as an empty subtitle.
         */
        fun newInstanceError(message: String?): TransferToHumanLoadingFragment =
                TransferToHumanLoadingFragment().apply {
                    val bundle = Bundle()
                    bundle.putString(ERROR_MESSAGE, message)
                    arguments = bundle
                }
    }

    /**
     * Empty until configListeners finds that the host implements the interface; the weak reference
     * keeps the fragment from holding the host alive.
     */
    private var toolbarListener: WeakReference<ToolbarListener> = WeakReference(null)
    private var navigationListener: WeakReference<NavigationListener> = WeakReference(null)

    private val viewModel: TransferViewModel by lazy {
        initTransferViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.transfer_to_human_loading_fragment, container, false)
    }

    /**
     * bindView must run before observerState, because the observer writes to lateinit views and
     * would throw if they were still unset.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view)
        configListeners()
        setToolbarBackButton()
        observerState()
        shouldStartLoading()
        trackViewed()
    }

    private fun bindView(view: View) {
        // The !! makes a layout without one of these ids fail here rather than later, when a state
        // is drawn.
        title = view.findViewById<TextView>(R.id.transfer_to_human_title)!!
        subtitle = view.findViewById<TextView>(R.id.transfer_to_human_subtitle)!!
        cancelButton = view.findViewById<Button>(R.id.transfer_to_human_cancel_button)!!
        icon = view.findViewById<ImageView>(R.id.transfer_to_human_icon)!!
        progressBar = view.findViewById<ProgressBar>(R.id.transfer_to_human_progress_bar)!!
    }

    private fun configListeners() {
        // Only a context that implements the interface replaces the empty reference; otherwise the
        // reference stays empty.
        context?.takeIf { it is ToolbarListener }?.let {
            toolbarListener = WeakReference(it as ToolbarListener)
        }
        context?.takeIf { it is NavigationListener }?.let {
            navigationListener = WeakReference(it as NavigationListener)
        }
    }

    private fun setToolbarBackButton() {
        // The back button belongs to the activity's layout; if it is missing, no handler is set.
        activity?.findViewById<ButtonIconView>(R.id.action_bar_button_back)?.let {
            BindingUtils.setOnClick(it) {
                leaveChat()
            }
        }
    }

    private fun observerState() {
        // Using viewLifecycleOwner stops delivery once the view is destroyed, so no callback
        // touches views that are gone.
        viewModel.state.observe(viewLifecycleOwner, transferObserver)
    }

    /**
     * Maps each view state to a screen update; a succeeded connection and a close request both
     * leave the chat.
     */
    private val transferObserver = ValueObserver<TransferViewState> {
        when (it) {
            is TransferViewState.Loading -> onLoading(it.title, it.subtitle)
            is TransferViewState.Error -> onError(it.message)
            is TransferViewState.ConnectionSucceed -> leaveChat()
            is TransferViewState.Close -> leaveChat()
        }
    }

    private fun shouldStartLoading() {
        // A present transferToHuman starts the loading flow; otherwise the error flow starts with
        // whatever errorMessage the bundle holds, possibly null.
        transferToHuman?.let {
            viewModel.startLoadingScreen(it)
        } ?: viewModel.startErrorScreen(errorMessage)
    }

    private fun onLoading(title: String, subtitle: String) {
        progressBar.visibility = View.VISIBLE
        icon.setImageResource(R.drawable.ic_find_manager)
        this.title.setTextColor(this.title.resources.getColor(R.color.messenger_color_text))
        this.title.text = title
        this.subtitle.text = subtitle
        cancelButton.text = getString(R.string.avi_chat_transfer_cancel_button)
        // Records the cancel click before leaving, which only the loading screen's button does.
        BindingUtils.setOnClick(cancelButton) {
            trackClickClose()
            leaveChat()
        }
        // A repeated loading state restarts the one pending wait instead of adding another.
        scope.coroutineContext.cancelChildren()
        // Runs on the main dispatcher, so startTransfer is called on the main thread once the
        // delay ends.
        scope.launch {
            callStartTransferWithDelay()
        }
    }

    // Starts the transfer after WAIT_TIME; leaveChat cancels the pending job.
    private suspend fun callStartTransferWithDelay(){
        // coroutineScope suspends until the inner job finishes, which keeps it a child of scope so
        // cancelChildren reaches it. For example, Loading at 0 s and again at 3 s cancels the
        // first wait, and the transfer starts at 8 s.
        coroutineScope {
            job = launch {
                delay(WAIT_TIME)
                viewModel.startTransfer(lastSession, transferContactId, transferTenantId)
            }
        }
    }

    private fun onError(message: String?) {
        progressBar.visibility = View.GONE
        icon.setImageResource(R.drawable.ic_generic_error)
        this.title.text = getString(R.string.avi_chat_transfer_error_title)
        this.title.setTextColor(this.title.resources.getColor(R.color.messenger_feedback_text_note))
        // With a null message the subtitle is cleared rather than keeping earlier text.
        this.subtitle.text = message ?: ""
        cancelButton.text = getString(R.string.avi_chat_back_to_the_help)
        BindingUtils.setOnClick(cancelButton) {
            leaveChat()
        }
    }

    private fun leaveChat() {
        // Cancelling a pending wait first stops startTransfer from firing after the chat has been
        // left.
        if(::job.isInitialized && job.isActive){
            job.cancel()
        }
        viewModel.disconnect()
        activity?.finish()
    }

    private fun trackClickClose() {
        // Screen and action names are fixed analytics keys shared with trackViewed.
        AnalyticsUtil.trackClick(
            "LocalizandoGerente",
            "LocalizandoGerente:Cancelar"
        )
    }

    private fun trackViewed() {
        AnalyticsUtil.trackActionViewed(
            "LocalizandoGerente",
            "LocalizandoGerente:VisualizacaoDeTela"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pending transfer belongs to this view; a new view starts its own wait.
        scope.coroutineContext.cancelChildren()
    }
}

/*
 * Shows a list of subjects under a welcome title and subtitle, inside a host activity that must
 * implement FragmentListener and ToolbarListener. Once the activity is created, it clears
 * MessengerSession.selectedSubject, attaches a SubjectListAdapter to a vertical RecyclerView, and
 * observes SubjectViewModel's subject list, welcome text, view events and auto-emitted start
 * event. A selected-subject event pops the back stack, a config error opens the unknown-error
 * screen, and an auto-emitted event changes session flags and sends an empty message through
 * AviMessageViewModel. When the screen is destroyed with no subject chosen, and not for a
 * configuration change, it asks the view model to join the contact.
 */
package itau.com.avimessenger.feature.subject.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.builder.listener.ToolbarListener
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.feature.contact.model.data.Welcome
import itau.com.avimessenger.feature.di.initAviMessageViewModel
import itau.com.avimessenger.feature.di.initSubjectViewModel
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.feature.subject.ui.adapter.SubjectListAdapter
import itau.com.avimessenger.feature.subject.ui.viewevent.SubjectViewEvent
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.Utils
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.GA4AnalyticsUtil
import itau.com.avimessenger.util.analytics.toPascalCase
import itau.com.avimessenger.util.autoCleared

class SubjectFragment : BaseFragment() {

    /**
     * Set in onAttach from the host context, so any use before attach throws.
     */
    private lateinit var fragmentListener: FragmentListener
    private lateinit var toolbarListener: ToolbarListener
    /**
     * Created on first access, which happens in onActivityCreated.
     */
    private val subjectViewModel: SubjectViewModel by lazy { initSubjectViewModel() }
    /**
     * Only touched when the auto-emitted start event arrives.
     */
    private val aviMessageViewModel: AviMessageViewModel by lazy { initAviMessageViewModel(this) }

    /**
     * Assigned in onActivityCreated before the list observer is registered, so submitSubjects
     * always finds an adapter.
     */
    private var mAdapter: SubjectListAdapter by autoCleared()

    /**
     * The observers are kept as fields so that the same instances can be passed to removeObserver
     * in onDestroy.
     */
    private val resultWelcomeObserver = Observer<Welcome?> { resultWelcome ->
        updateWelcome(resultWelcome)
    }

    private val subjectViewEventObserver = Observer<SubjectViewEvent> {
        handleSubjectViewEvent(it)
    }

    private val subjectStartSessionAutoEmittedObserver = Observer<SubjectViewEvent> {
        handleAutoEmittedEvent(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.subject_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cleared each time this screen is built, so the check in onDestroy reflects a choice made
        // while this screen was showing, not a leftover one.
        MessengerSession.selectedSubject = null

        mAdapter = SubjectListAdapter(subjectViewModel)
        // The non-null assertion throws if the layout lacks this id.
        requireView().findViewById<RecyclerView>(R.id.subject_fragment_list)!!.apply {
            // Lets rows scroll through the list's padding instead of being cut off at it.
            clipToPadding = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = mAdapter
        }

        // This and the three observers below use viewLifecycleOwner, so they stop receiving
        // updates once the view is destroyed.
        initSubjectList(subjectViewModel)

        subjectViewModel.resultWelcome.observe(viewLifecycleOwner, resultWelcomeObserver)
        subjectViewModel.subjectViewEvent.observe(viewLifecycleOwner, subjectViewEventObserver)
        subjectViewModel.subjectStartSessionAutoEmitted.observe(viewLifecycleOwner, subjectStartSessionAutoEmittedObserver)

        configureTitle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before onActivityCreated, but toolbarListener is already set by onAttach.
        trackPageSubject()
        configureAccessibility()
        closeKeyBoard()
    }

    private fun trackPageSubject() {
        // A missing contact or name becomes the text "null" through toString before the case
        // conversion.
        val contactName = MessengerSession.contactSelected?.name.toString().toPascalCase()

        AnalyticsUtil.trackPage("$contactName:Especialista")
        AnalyticsUtil.trackActionViewed("$contactName:Especialista", "$contactName:Especialista")

        // The event name is rebuilt at run time by decodeString from the arguments below and
        // interned, and the detail is passed literally. The page path and team come from
        // trackEvent.
        trackEvent(
            decodeString(
                -332189295 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                -6 - (ViewConfiguration.getPressedStateDuration() shr 16),
                View.getDefaultSize(0, 0) + 994645115,
                (ExpandableListView.getPackedPositionGroup(0L) - 20).toByte(),
                (60 - View.getDefaultSize(0, 0)).toShort()
            ).intern(),
            "load:chat:transbordo:tela-de-assuntos:falar-com-especialista"
        )
    }

    /**
     * Default arguments are evaluated only when a caller omits them. Every event sent from here
     * carries the same fixed page path.
     */
    private fun trackEvent(
        event: String = decodeString(
            -332189299 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            -12 - Gravity.getAbsoluteGravity(0, 0),
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 994645099,
            (-119 - TextUtils.indexOf("", "")).toByte(),
            (-10 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toShort()
        ).intern(),
        detail: String,
        implementationTeam: String = "ced-dt:r3-23"
    ) {
        GA4AnalyticsUtil.trackEvent(
            event,
            detail,
            "/chat/transbordo/tela-de-assuntos/falar-com-especialista",
            implementationTeam
        )
    }

    private fun closeKeyBoard() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { Utils.hideSoftKeyBoard(it) }
    }

    private fun configureAccessibility() {
        toolbarListener.focusAccessibilityButtonBack()
    }

    private fun configureTitle() {
        toolbarListener.changeTitle(getString(R.string.avi_chat_subjects_title))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // FragmentListener is checked first, so a host missing both interfaces reports only
        // FragmentListener in the error message.
        if (context !is FragmentListener) {
            throw NotImplementedError(
                getString(
                    R.string.not_implemented_class,
                    FragmentListener::class.simpleName
                )
            )
        }
        // Smart-cast from the check above.
        fragmentListener = context

        if (context !is ToolbarListener) {
            throw NotImplementedError(
                getString(
                    R.string.not_implemented_class,
                    ToolbarListener::class.simpleName
                )
            )
        }
        toolbarListener = context
    }

    private fun initSubjectList(viewModel: SubjectViewModel) {
        viewModel.resultSubject.observe(viewLifecycleOwner) { list ->
            submitSubjects(list)
        }
    }

    private fun submitSubjects(list: List<Subject>?) {
        // A null list is replaced with an empty one, so the adapter always gets a non-null list
        // and shows no rows.
        if (list == null) {
            mAdapter.submitList(emptyList())
            return
        }

        mAdapter.submitList(list)
    }

    override fun onDestroy() {
        super.onDestroy()

        subjectViewModel.resultWelcome.removeObserver(resultWelcomeObserver)
        subjectViewModel.subjectViewEvent.removeObserver(subjectViewEventObserver)

        // isChangingConfigurations is compared with true so that a null activity counts as a real
        // exit. Backing out without choosing joins the contact, while a rotation does not.
        if (MessengerSession.selectedSubject == null && activity?.isChangingConfigurations != true) {
            subjectViewModel.joinContact()
            return
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateWelcome(welcome: Welcome?) {
        // A null welcome leaves the current texts unchanged.
        if (welcome == null) return

        requireView().findViewById<TextView>(R.id.subject_fragment_text_welcome)!!.text = welcome.title
        requireView().findViewById<TextView>(R.id.subject_fragment_text_subject)!!.text = welcome.subtitle
    }

    private fun handleSubjectViewEvent(event: SubjectViewEvent?) {
        when (event) {
            is SubjectViewEvent.SelectedSubjectEvent -> {
                // Nothing happens when the fragment is already detached.
                activity?.supportFragmentManager?.popBackStack()
            }

            is SubjectViewEvent.ConfigErrorEvent -> {
                fragmentListener.startUnknownErrorFragment("SubjectConfigError")
            }

            else -> Unit
        }
    }

    private fun handleAutoEmittedEvent(event: SubjectViewEvent?) {
        // The event's content is not read; any emission changes both flags and sends an empty
        // message.
        MessengerSession.isOverflow = true
        MessengerSession.isAvi = false
        aviMessageViewModel.sendMessage("")
    }

    companion object {
        /**
         * decodeString adds CHAR_BASE to firstChar, INDEX_OFFSET to start to get a table index,
         * and LENGTH_OFFSET to the length seed.
         */
        private const val CHAR_BASE = -994645000
        private const val INDEX_OFFSET = 332189299
        private const val LENGTH_OFFSET = 17

        /**
         * decodeString uses encodedBytes when it is non-null and otherwise falls back to
         * encodedShorts.
         */
        private val encodedBytes: ByteArray? = byteArrayOf(
            -117, 125, 126, -118, -62, -44, -29, -65, -31, -87, -80, -29, -89, -32, -12,
            86, 85, 0, 0, 0
        )
        private val encodedShorts: ShortArray? = null

        // Rebuilds a string stored in the encoded tables, reading characters backwards as running deltas.
        private fun decodeString(start: Int, lengthSeed: Int, firstChar: Int, key: Byte, shift: Short): String {
            val builder = StringBuilder()
            // A seed of -18 gives -1, which means the length is read from the table entry at the
            // start index.
            var length = lengthSeed + LENGTH_OFFSET
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                length = if (encodedBytes != null) {
                    (encodedBytes[INDEX_OFFSET + start] + LENGTH_OFFSET).toByte().toInt()
                } else {
                    (encodedShorts!![INDEX_OFFSET + start] + LENGTH_OFFSET).toShort().toInt()
                }
            }
            // A zero or negative length returns an empty string.
            if (length > 0) {
                // Reads length-1 entries downwards, ending at the start index. For example, length
                // 3 reads index base+1 and then base. A length taken from the table shifts this up
                // by one, so that length entry is not read again as a delta.
                var position = start + length - 2 + INDEX_OFFSET + (if (lengthFromTable) 1 else 0)
                // The first character comes from firstChar alone, not from the table.
                var current = (firstChar + CHAR_BASE).toChar()
                builder.append(current)
                var count = 1
                while (count < length) {
                    current = if (encodedBytes != null) {
                        // Each entry plus shift is truncated to the table's width, XORed with key,
                        // and added to the previous character's code.
                        val value = encodedBytes[position--]
                        (current.code + ((value + shift).toByte().toInt() xor key.toInt())).toChar()
                    } else {
                        val value = encodedShorts!![position--]
                        (current.code + ((value + shift).toShort().toInt() xor key.toInt())).toChar()
                    }
                    builder.append(current)
                    count++
                }
            }
            return builder.toString()
        }
    }
}

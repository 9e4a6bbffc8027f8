/*
 * Shows the step of a feedback flow where, after a score (MessengerSession.noteNps) has been
 * chosen, the user picks tags and writes a comment. On activity creation it loads tag segments
 * from FileParseSegment, picks the segment whose min..max range holds the score, and fills the
 * labels, hint, colour and tag list from it. Sending reads the checked tags from the list's view
 * holders, formats them through FeedbackCommentsUtil, reports analytics, sends the feedback
 * through FeedbackViewModel on a path chosen by MessengerSession.isAvi, and asks the host
 * FragmentListener to show FeedbackReceiptFragment. Closing sends a feedback without tags or
 * comment for non-Avi sessions and then finishes the activity.
 */
package itau.com.avimessenger.feature.feedback.ui.comment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import com.google.android.flexbox.FlexboxLayoutManager

import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.di.base.WithoutDependenciesServiceLocator
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.feature.di.initFeedbackViewModel
import itau.com.avimessenger.feature.feedback.listener.FeedBackListener
import itau.com.avimessenger.feature.feedback.model.Tag
import itau.com.avimessenger.feature.feedback.model.response.ResponseTags
import itau.com.avimessenger.feature.feedback.ui.FeedbackViewModel
import itau.com.avimessenger.feature.feedback.ui.receipt.FeedbackReceiptFragment
import itau.com.avimessenger.util.FileParseSegment
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.autoCleared
import itau.com.avimessenger.util.toAccessibilityHeaderType


class FeedbackCommentsFragment : BaseFragment(), FeedBackListener {

    private val feedbackViewModel: FeedbackViewModel by lazy { initFeedbackViewModel() }
    private val feedbackCommentsUtil: FeedbackCommentsUtil by lazy { WithoutDependenciesServiceLocator.feedbackCommentsUtil }
    private var mAdapter by autoCleared<FeedbackCommentsAdapter>()
    private lateinit var listener: FragmentListener
    private lateinit var fileParseSegment: FileParseSegment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.feedback_comments_fragment, container, false)
    }

    /**
     * Order matters here: getFileParseSegment must run before setTextInViews, because reading the
     * lateinit fileParseSegment earlier throws. setTextInViews creates mAdapter, and setGardesList
     * then hands it to the RecyclerView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        trackPageComments()
        getFileParseSegment()
        configureAccessibility()
        setTextInViews()
        setGardesList()
        onClickButtonSendFeedback()
        onChangeTextCommentFeedback()
    }

    private fun configureAccessibility(){
        requireView().findViewById<android.widget.TextView>(R.id.feedback_comments_fragment_text_grade)!!.toAccessibilityHeaderType()
    }

    private fun setGardesList() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feedback_comments_fragment_grades_list)!!.run {
        // FlexboxLayoutManager lays the tags out in rows that wrap.
        layoutManager = FlexboxLayoutManager(context)
        adapter = mAdapter
    }

    private fun setTextInViews() {
        val listTags = fileParseSegment.listTags
        mAdapter = FeedbackCommentsAdapter()
        // getGradeIndex is recomputed for each field, and every call gives the same index because
        // noteNps does not change in between. With a score of 9 and segments 0..6, 7..8 and 9..10,
        // each call returns 2.
        mAdapter.submitList(listTags[getGradeIndex(listTags)].tags)
        requireView().findViewById<android.widget.TextView>(R.id.feedback_comments_fragment_text_what)!!.text = listTags[getGradeIndex(listTags)].text
        requireView().findViewById<android.widget.TextView>(R.id.feedback_comments_fragment_text_what)!!.contentDescription = listTags[getGradeIndex(listTags)].textAccessibilityText
        requireView().findViewById<android.widget.TextView>(R.id.feedback_comments_fragment_text_comment)!!.text = listTags[getGradeIndex(listTags)].commentLabel
        requireView().findViewById<android.widget.EditText>(R.id.feedback_comments_fragment_text)!!.hint = listTags[getGradeIndex(listTags)].placeholderComment
        requireView().findViewById<android.widget.TextView>(R.id.feedback_comments_fragment_text_grade)!!.run {
            // The stored colour has no leading '#', so one is added here. Color.parseColor throws
            // IllegalArgumentException on a malformed value.
            setTextColor(Color.parseColor("#${listTags[getGradeIndex(listTags)].textColor}"))
            text = getTextGrade(MessengerSession.noteNps)
        }
    }

    override fun onClickButtonExit() {
        trackClickClose()
        // Non-Avi sessions report the score with "NPS_SEM_COMPLEMENTO", which carries no tags and
        // no comment. Avi sessions send nothing here and only close.
        if (!MessengerSession.isAvi) feedbackViewModel.sendOnFeedbackHuman(
            MessengerSession.noteNps.toString(),
            "NPS-CHAT",
            "NPS_SEM_COMPLEMENTO"
        )
        activity?.finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentListener, or attaching throws
        // NotImplementedError with the interface name in its message.
        listener = when (context) {
            is FragmentListener -> context
            else -> throw NotImplementedError(getString(R.string.not_implemented_class, FragmentListener::class.simpleName))
        }
    }

    private fun getFileParseSegment() {
        // If context is null, the field stays unset, and the later read in setTextInViews throws
        // UninitializedPropertyAccessException.
        context?.let {
            fileParseSegment = FileParseSegment(it)
        }
    }

    private fun getTextGrade(noteNps: Int) = "${getText(R.string.avi_feedback_grade)} $noteNps"

    private fun onClickButtonSendFeedback() =
        requireView().findViewById<View>(R.id.feedback_comments_fragment_button_send)!!.setOnClickListener {
            // The tags are read once and reused, so analytics and the sent feedback get the same
            // string.
            val tagsSelected = getTags()
            trackClickTags(tagsSelected)
            trackClickSend()
            trackSocketFeedback(tagsSelected)
            listener.startFragment(FeedbackReceiptFragment())
        }

    private fun onChangeTextCommentFeedback() {
        // The label turns bold on first focus and is not set back to normal when focus leaves.
        requireView().findViewById<android.widget.EditText>(R.id.feedback_comments_fragment_text)!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                requireView().findViewById<android.widget.TextView>(R.id.feedback_comments_fragment_text_comment)!!.setTypeface(null, Typeface.BOLD)
            }
        }
        requireView().findViewById<android.widget.EditText>(R.id.feedback_comments_fragment_text)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // ignore
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows how many of 140 characters remain. Typing 139 characters gives "1
                // caractere", 138 gives "2 caracteres", and 0 or negative counts also take the
                // singular form.
                val quant = 140 - requireView().findViewById<android.widget.EditText>(R.id.feedback_comments_fragment_text)!!.length()
                requireView().findViewById<android.widget.TextView>(R.id.feedback_comments_fragment_count_caracteres)!!.text = getCountCaracteres(quant)
            }
        })
    }

    private fun getCountCaracteres(quantCaracteres: Int) =
        if (quantCaracteres > 1) "$quantCaracteres caracteres" else "$quantCaracteres caractere"

    private fun getTags(): String {
        // Only positions with a bound view holder yield a Tag. Positions with no view holder give
        // null and add nothing.
        val listTag = mutableListOf<Tag>().apply {
            requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feedback_comments_fragment_grades_list)!!.adapter?.itemCount?.let { it ->
                repeat(it) {
                    requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feedback_comments_fragment_grades_list)?.findViewHolderForAdapterPosition(it)?.itemView
                        ?.findViewById<ToggleButton>(R.id.layout_tags_evaluation_tag)?.let {
                        this.add(
                            Tag(
                                it.text.toString(),
                                it.isChecked
                            )
                        )
                    }
                }
            }
        }
        // The result is the checked tags joined by ';', or an empty string when none are checked.
        return feedbackCommentsUtil.getCheckedAndFormattedTags(listTag) ?: ""
    }


    /**
     * Returns the index of the first segment whose inclusive min..max range contains noteNps. The
     * return inside the inline repeat exits the whole function. If no segment matches, repeat
     * finishes and .let yields 0. An empty list also gives 0, and then the listTags[0] reads in
     * setTextInViews throw IndexOutOfBoundsException.
     */
    private fun getGradeIndex(listTags: List<ResponseTags>): Int =
        repeat(listTags.size) {
            val max = listTags[it].max
            val min = listTags[it].min
            if (MessengerSession.noteNps in min..max) return it
        }.let { 0 }

    private fun trackPageComments() {
        val sendTo = AnalyticsUtil.sendTo
        // Every screen and click name is prefixed with AnalyticsUtil.sendTo.
        AnalyticsUtil.trackPage("$sendTo:NPS:Tag")
    }

    private fun trackClickClose() {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick("$sendTo:NPS:Tag", "$sendTo:NPS:Fechar")
    }

    private fun trackClickSend() {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick("$sendTo:NPS:Tag", "$sendTo:NPS:Enviar")
    }

    private fun trackClickTags(tagsSelected: String) {
        val sendTo = AnalyticsUtil.sendTo
        // The formatted tag string becomes part of the click label. With no tags checked, the
        // label ends in "NPS:".
        AnalyticsUtil.trackClick("$sendTo:NPS:Tag", "$sendTo:NPS:${tagsSelected}")
    }

    /**
     * The comment is sent as "score:text", so a score of 8 with the text "ok" gives "8:ok".
     * Non-Avi sessions send it as "NPS_CONCLUIDO" through sendOnFeedbackHuman, and Avi sessions
     * use sendFeedbackComments.
     */
    private fun trackSocketFeedback(tagsSelected: String) {
        if (!MessengerSession.isAvi) {
            feedbackViewModel.sendOnFeedbackHuman(
                MessengerSession.noteNps.toString(),
                "NPS-CHAT",
                "NPS_CONCLUIDO",
                tagsSelected, "${MessengerSession.noteNps}:${requireView().findViewById<android.widget.EditText>(R.id.feedback_comments_fragment_text)?.text}"
            )
        } else {
            feedbackViewModel.sendFeedbackComments(
                MessengerSession.noteNps.toString(),
                tagsSelected, "${MessengerSession.noteNps}:${requireView().findViewById<android.widget.EditText>(R.id.feedback_comments_fragment_text)?.text}"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows an NPS-style grade picker of eleven radio buttons and lets the user either send a grade
 * and go on to the comments screen, or leave without grading. onViewCreated wires everything once
 * the layout is inflated. Each radio button click goes through onClick, which keeps one button
 * checked, stores the grade in MessengerSession.noteNps and enables the evaluate button. The
 * evaluate, "rather not evaluate" and exit paths call sendOnFeedbackHuman only when
 * MessengerSession.isAvi is false. Title and subtitle come from FileParseSegment, and page and
 * click events go to AnalyticsUtil under the path in AnalyticsUtil.sendTo.
 */
package itau.com.avimessenger.feature.feedback.ui.evaluate

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.TextView

import dop.seekTo

import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.feature.di.initFeedbackViewModel
import itau.com.avimessenger.feature.feedback.listener.FeedBackListener
import itau.com.avimessenger.feature.feedback.ui.FeedbackViewModel
import itau.com.avimessenger.feature.feedback.ui.comment.FeedbackCommentsFragment
import itau.com.avimessenger.util.FileParseSegment
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.Utils
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.toAccessibilityHeaderType

class FeedbackEvaluateFragment : BaseFragment(), FeedBackListener, View.OnClickListener {

    /**
     * initFeedbackViewModel is not called until a button first needs to send feedback.
     */
    private val feedbackEvaluateViewModel: FeedbackViewModel by lazy { initFeedbackViewModel() }
    /**
     * Set in onAttach from the host activity and used to push FeedbackCommentsFragment.
     */
    private lateinit var listener: FragmentListener
    private lateinit var fileParseSegment: FileParseSegment
    private lateinit var buttonNotEvaluate: Button
    private lateinit var buttonFeedbackEvaluate: Button
    /**
     * Container holding the grade radio buttons; getAllRadioButton walks its direct children.
     */
    private lateinit var gradesConstraint: seekTo
    private lateinit var textFeedbackRecommend: TextView
    private lateinit var textFeedbackTitle: TextView
    private lateinit var radioButtonEvaluateValue0: RadioButton
    private lateinit var radioButtonEvaluateValue1: RadioButton
    private lateinit var radioButtonEvaluateValue2: RadioButton
    private lateinit var radioButtonEvaluateValue3: RadioButton
    private lateinit var radioButtonEvaluateValue4: RadioButton
    private lateinit var radioButtonEvaluateValue5: RadioButton
    private lateinit var radioButtonEvaluateValue6: RadioButton
    private lateinit var radioButtonEvaluateValue7: RadioButton
    private lateinit var radioButtonEvaluateValue8: RadioButton
    private lateinit var radioButtonEvaluateValue9: RadioButton
    private lateinit var radioButtonEvaluateValue10: RadioButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.feedback_evaluate_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement FragmentListener; otherwise attaching fails with
        // NotImplementedError, whose message names that interface through the
        // not_implemented_class string.
        if (context is FragmentListener) {
            listener = context
        } else {
            throw NotImplementedError(
                getString(
                    R.string.not_implemented_class,
                    FragmentListener::class.simpleName
                )
            )
        }
    }

    /**
     * Order matters here. bindViews must run before the click setup, the accessibility step and
     * the text steps, because they all read lateinit views. getFileParseSegment must run before
     * setTextInViews, which reads fileParseSegment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPageEvaluate()
        bindViews(view)
        setRadioButtonClick()
        setButtonEvaluateClick()
        onClickButtonNotEvaluate()
        getFileParseSegment()
        configureAccessibility()
        setTextInViews()
        closeKeyBoard()
    }

    private fun trackPageEvaluate() {
        val path = AnalyticsUtil.sendTo
        AnalyticsUtil.trackPage("$path")
    }

    private fun setButtonEvaluateClick() {
        buttonFeedbackEvaluate.setOnClickListener {
            // The grade is sent only when isAvi is false, as a string such as "8" followed by two
            // empty arguments. In either case the comments screen is started next.
            if (!MessengerSession.isAvi) {
                feedbackEvaluateViewModel.sendOnFeedbackHuman("${MessengerSession.noteNps}", "","")
            }
            listener.startFragment(FeedbackCommentsFragment())
        }
    }

    private fun bindViews(view: View) {
        // Each lookup uses !!, so a layout missing any of these ids fails here with
        // NullPointerException.
        gradesConstraint = view.findViewById<seekTo>(R.id.layout_feedback_grades_constraint)!!
        buttonNotEvaluate =
            view.findViewById<Button>(R.id.feedback_evaluate_fragment_rather_not_evaluate)!!
        buttonFeedbackEvaluate =
            view.findViewById<Button>(R.id.feedback_evaluate_fragment_evaluate)!!
        textFeedbackTitle =
            view.findViewById<TextView>(R.id.feedback_evaluate_fragment_text_title)!!
        textFeedbackRecommend =
            view.findViewById<TextView>(R.id.feedback_evaluate_fragment_text_evaluate_recommend)!!
        radioButtonEvaluateValue0 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_0)!!
        radioButtonEvaluateValue1 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_1)!!
        radioButtonEvaluateValue2 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_2)!!
        radioButtonEvaluateValue3 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_3)!!
        radioButtonEvaluateValue4 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_4)!!
        radioButtonEvaluateValue5 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_5)!!
        radioButtonEvaluateValue6 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_6)!!
        radioButtonEvaluateValue7 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_7)!!
        radioButtonEvaluateValue8 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_8)!!
        radioButtonEvaluateValue9 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_9)!!
        radioButtonEvaluateValue10 =
            view.findViewById<RadioButton>(R.id.layout_feedback_grades_tag_evaluation_10)!!
    }

    /**
     * All eleven buttons share this fragment as their listener, so onClick handles every grade.
     */
    private fun setRadioButtonClick() {
        radioButtonEvaluateValue0.setOnClickListener(this)
        radioButtonEvaluateValue1.setOnClickListener(this)
        radioButtonEvaluateValue2.setOnClickListener(this)
        radioButtonEvaluateValue3.setOnClickListener(this)
        radioButtonEvaluateValue4.setOnClickListener(this)
        radioButtonEvaluateValue5.setOnClickListener(this)
        radioButtonEvaluateValue6.setOnClickListener(this)
        radioButtonEvaluateValue7.setOnClickListener(this)
        radioButtonEvaluateValue8.setOnClickListener(this)
        radioButtonEvaluateValue9.setOnClickListener(this)
        radioButtonEvaluateValue10.setOnClickListener(this)
    }

    private fun closeKeyBoard() {
        activity?.run { Utils.hideSoftKeyBoard(this) }
    }

    private fun configureAccessibility() {
        textFeedbackTitle.toAccessibilityHeaderType()
    }

    private fun getFileParseSegment() {
        // When context is null, fileParseSegment is left uninitialized.
        context?.run { fileParseSegment = FileParseSegment(this) }
    }

    private fun setTextInViews() {
        // The title and subtitle of the parsed tags fill the header and the recommendation text.
        val responseJsonTags = fileParseSegment.responseJsonTags
        textFeedbackTitle.text = responseJsonTags.title
        textFeedbackRecommend.text = responseJsonTags.subtitle

    }

    /**
     * Called on every grade selection: it enables and bolds the evaluate button, then records the
     * grade in the session, where the evaluate click reads it back.
     */
    private fun onClickButtonEvaluate(noteSelected: Int) {
        setStyleButtonEvaluate()
        MessengerSession.noteNps = noteSelected
    }

    /**
     * Only sets the listener. The click records analytics, sends empty feedback unless isAvi is
     * true, and closes the whole activity instead of going to comments.
     */
    private fun onClickButtonNotEvaluate() {
        buttonNotEvaluate.setOnClickListener {
            trackClickButtonNotEvaluate()
            if (!MessengerSession.isAvi) {
                feedbackEvaluateViewModel.sendOnFeedbackHuman("","","")
            }
            activity?.finish()
        }
    }

    private fun trackClickButtonNotEvaluate() {
        val path = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick("$path", "$path:NPS:PrefiroNaoAvaliar")
    }

    private fun trackClickClose() {
        val path = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick("$path", "$path:NPS:Fechar")
    }

    /**
     * Called through FeedBackListener; it acts like "rather not evaluate" except for the analytics
     * label ending in Fechar.
     */
    override fun onClickButtonExit() {
        trackClickClose()
        if (!MessengerSession.isAvi) {
            feedbackEvaluateViewModel.sendOnFeedbackHuman("","","")
        }
        activity?.finish()
    }

    // The grade is the number shown as the radio button's text
    private fun getNoteSelected(radioButton: RadioButton) = radioButton.text.toString().toInt()

    /**
     * Turns the evaluate button on with 16sp bold text. Nothing in this class turns it back off,
     * so once a grade is picked it stays enabled.
     */
    private fun setStyleButtonEvaluate() {
        buttonFeedbackEvaluate.apply {
            textSize = 16F
            typeface = Typeface.DEFAULT_BOLD
            isClickable = true
            isEnabled = true
        }
    }

    private fun checkRadioButtonClicked(view: RadioButton) {
        view.isChecked = true
    }

    private fun uncheckAllRadioButtons() {
        getAllRadioButton().forEach { radioButton ->
            radioButton.isChecked = false
        }
    }

    /**
     * Collects only direct RadioButton children of gradesConstraint. Other child views are
     * skipped, and a radio button nested inside another child group would not be found.
     */
    private fun getAllRadioButton(): ArrayList<RadioButton> {
        val radioButtons = arrayListOf<RadioButton>()
        val constraintLayout: seekTo = gradesConstraint

        for (i: Int in 0 until constraintLayout.childCount) {
            val button = constraintLayout.getChildAt(i)
            if (button is RadioButton) radioButtons.add(button)
        }
        return radioButtons
    }

    // Only one grade can be selected at a time
    override fun onClick(v: View?) {
        // The cast holds because only the eleven radio buttons register this listener; any other
        // view would throw ClassCastException.
        val radioButton = v as RadioButton
        // Clearing every button and then checking the tapped one leaves exactly one checked. For
        // example, tapping 3 after 7 unchecks 7, checks 3 and sets noteNps to 3, provided the
        // button's text parses as an integer; otherwise getNoteSelected throws
        // NumberFormatException.
        uncheckAllRadioButtons()
        checkRadioButtonClicked(radioButton)
        onClickButtonEvaluate(getNoteSelected(radioButton))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

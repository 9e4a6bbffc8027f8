/*
 * Shows the thank-you screen after feedback. onActivityCreated records a page view, builds a
 * FileParseSegment from the context, and fills the title, subtitle, accessibility text and image
 * from its responseJsonTags. The done button and the listener's exit callback each record a click
 * and finish the host activity. fileParseSegment is the only shared state: it must be set before
 * the text and image steps read it, and if there is no context it stays null and those steps leave
 * the views as inflated.
 */
package itau.com.avimessenger.feature.feedback.ui.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dop.BindingUtils
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.feature.feedback.listener.FeedBackListener
import itau.com.avimessenger.util.FileParseSegment
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.toAccessibilityHeaderType

class FeedbackReceiptFragment : BaseFragment(), FeedBackListener {

    private val mipmapDiretory = "@mipmap/"
    private var fileParseSegment: FileParseSegment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.feedback_receipt_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        trackPageReceipt()
        getFileParseSegment()
        configureAccessibility()
        setTextInViews()
        onClickButtonReady()
        configureImageReceipt()
    }

    private fun trackPageReceipt() {
        AnalyticsUtil.trackPage(AnalyticsUtil.sendTo + ":NPS:Sucesso")
    }

    private fun configureImageReceipt() {
        // The fallback after ?: runs when image is null, and also when getIdentifier returns null,
        // because the inner let then yields null. A found id yields Unit, so the fallback is
        // skipped.
        fileParseSegment?.run {
            responseJsonTags.image?.let {
                getIdentifier(it)?.let { idImage -> setImageReceipt(idImage) }
            } ?: run { setImageReceipt(R.mipmap.nps_confirmacao) }
        }
    }

    private fun setImageReceipt(idImage: Int) {
        requireView().findViewById<android.widget.ImageView>(R.id.feedback_receipt_fragment_image_ready)!!.setImageResource(idImage)
    }

    private fun getIdentifier(image: String): Int? {
        return context?.resources?.getIdentifier(
            mipmapDiretory + image, null, context?.packageName
        )
    }

    private fun configureAccessibility() {
        requireView().findViewById<android.widget.TextView>(R.id.feedback_receipt_fragment_text_thanks)!!.toAccessibilityHeaderType()
    }

    private fun setTextInViews() {
        fileParseSegment?.run {
            responseJsonTags.apply {
                requireView().findViewById<android.widget.TextView>(R.id.feedback_receipt_fragment_text_thanks)!!.text = thanksTitle
                requireView().findViewById<android.widget.TextView>(R.id.messenger_feedback_receipt_fragment_text_ending_message)!!.text =
                    thanksSubtitle
                requireView().findViewById<android.widget.TextView>(R.id.messenger_feedback_receipt_fragment_text_ending_message)!!.contentDescription =
                    thanksSubtitleAccessibilityText
            }
        }
    }

    private fun getFileParseSegment() {
        context?.let {
            fileParseSegment = FileParseSegment(it)
        }
    }

    private fun onClickButtonReady() {
        BindingUtils.extraCallback(requireView().findViewById<View>(R.id.feedback_receipt_fragment_button_ready)!!) {
            trackClickReady()
            activity?.finish()
        }
    }

    /**
     * Click events pass the page name first and the action name second, and both are built from
     * AnalyticsUtil.sendTo.
     */
    private fun trackClickReady() {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick(
            sendTo + ":NPS:Sucesso",
            sendTo + ":NPS:Pronto"
        )
    }

    private fun trackClickClose() {
        val sendTo = AnalyticsUtil.sendTo
        AnalyticsUtil.trackClick(
            sendTo + ":NPS:Sucesso",
            sendTo + ":NPS:Fechar"
        )
    }

    /**
     * This is called through FeedBackListener. Unlike the done button, it records the close action
     * before finishing.
     */
    override fun onClickButtonExit() {
        trackClickClose()
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Presents a bottom sheet where the user adds a comment to a like or dislike on an interaction.
 * newInstance stores the interaction id and the vote in the arguments, and onActivityCreated reads
 * them back and wires the send, close and comment views. Both buttons turn the comment into a
 * LikeDislikeEvent and emit it through the lazily created AviMessageViewModel, then dismiss the
 * sheet. The window is set to resize for the soft keyboard both in onCreateView and on the host
 * activity.
 */
package itau.com.avimessenger.feature.likeDislike.likeDislikeBottomDialog

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dop.BindingUtils
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.feature.di.initAviMessageViewModel
import itau.com.avimessenger.feature.likeDislike.dto.LikeDislikeEvent
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel
import itau.com.avimessenger.util.customviews.icon.TextIconView

class LikeDislikeBottomSheet : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.like_dislike_bottom_sheet_dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Outside taps are blocked while the view is built, but onActivityCreated turns them back
        // on, so that later setting is the one in effect.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return inflater.inflate(R.layout.bottom_sheet_like_dislike_comment, container, false)
    }

    /**
     * Set only when the host context implements FragmentListener; otherwise it stays null.
     */
    private var fragmentListener: FragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentListener) {
            fragmentListener = context
        }
    }

    /**
     * Registers a global layout listener that runs on every layout pass. It sizes the sheet
     * container to the screen height minus the send button's y position, so 2000 minus 1400 gives
     * 600 pixels, then moves focus from the comment field to the button. It does nothing while the
     * dialog, its sheet container or the button is missing.
     */
    private fun adjustHeightOnKeyboardShow() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val editText = view?.findViewById<EditText>(R.id.bottom_sheet_comment_edt)
        val decorView = dialog?.window?.decorView
        decorView?.let { decView ->
            val observer = decView.viewTreeObserver
            observer?.addOnGlobalLayoutListener {
                val r = Rect()
                decView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = decView.rootView.height

                val sheetContainer = dialog?.findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                )
                val btnSend = dialog?.findViewById<View>(R.id.like_dislike_send_btn)
                if (sheetContainer != null) {
                    val params = sheetContainer.layoutParams as CoordinatorLayout.LayoutParams
                    if (btnSend != null) {
                        val viewLoc = btnSend.y.toInt()

                        params.height = screenHeight - viewLoc
                        sheetContainer.layoutParams = params
                        editText?.clearFocus()
                        btnSend.requestFocus()
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = activity?.window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val btnSend = view?.findViewById<LinearLayout>(R.id.like_dislike_send_btn)
        val btnClose = view?.findViewById<TextIconView>(R.id.like_dislike_bottom_sheet_close)
        val edtCommentary = view?.findViewById<EditText>(R.id.bottom_sheet_comment_edt)

        val interactionId = arguments?.getString("interactionId")
        // getBoolean gives false when the key is absent, so isLike is null only when there are no
        // arguments at all.
        val isLike = arguments?.getBoolean("isLike")

        edtCommentary?.let {
            BindingUtils.extraCallback(it) {
                edtCommentary.clearFocus()
            }
        }
        btnSend?.let {
            BindingUtils.extraCallback(it) {
                // The sheet is dismissed even when no event could be built because the arguments
                // were missing.
                isLike?.let {
                    sendLikeDislikeEvent(edtCommentary, isLike, interactionId)
                }
                dismiss()
            }
        }

        btnClose?.let {
            BindingUtils.extraCallback(it) {
                sendLikeDislikeEvent(edtCommentary, isLike, interactionId)
                dismiss()
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * The view model is created on first access, which is the first emitted event.
     */
    private val aviMessageViewModel: AviMessageViewModel by lazy { initAviMessageViewModel(fragment = this) }

    private fun sendLikeDislikeEvent(editText: EditText?, isLike: Boolean?, interactionId: String?) {
        // A null editText gives the text "null" here, since toString on a null receiver returns
        // that string. A missing interactionId is sent as an empty string.
        val text = editText?.text.toString()
        isLike?.let {
            val likeDislikeEvent = LikeDislikeEvent(it, text, interactionId ?: "")
            aviMessageViewModel.emitLikeDislikeEvent(likeDislikeEvent)
        }
    }

    companion object {
        /**
         * These keys must match the ones onActivityCreated reads.
         */
        fun newInstance(interactionId: String, isLike: Boolean) = LikeDislikeBottomSheet().apply {
            val bundle = Bundle().apply {
                putString("interactionId", interactionId)
                putBoolean("isLike", isLike)
            }
            arguments = bundle
        }
    }
}

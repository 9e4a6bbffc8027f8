/*
 * Base for dialog fragments that show one message and one positive button: subclasses give both
 * texts as string resource ids and decide what onConfirm does, for instance telling callback().
 * callback() looks up the host on every call, taking the parent fragment when there is one and the
 * activity otherwise; that host must implement Callback or the cast throws ClassCastException.
 * CallbackDialogDelegate carries a Callback as a DialogDelegate.
 */
package crypto

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A message dialog ([SimpleMessageDialog]): its primary text, and a button of its secondary text that
 * confirms to the host's [Callback].
 */
abstract class BaseMessageDialog : DialogFragment() {
    /** What the host of a message dialog is told. */
    interface Callback {
        fun onConfirmed()
    }

    abstract fun delegate(): DialogDelegate

    abstract fun primaryTextRes(): Int

    abstract fun secondaryTextRes(): Int

    abstract fun onConfirm()

    /** The host that hears the dialog: its parent fragment, or else its activity. */
    fun callback(): Callback = (parentFragment ?: requireActivity()) as Callback

    /**
     * The dialog is rebuilt from the resource ids each time the fragment creates it; the positive
     * button runs onConfirm, and AlertDialog dismisses itself after that click.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(primaryTextRes())
            .setPositiveButton(secondaryTextRes()) { _, _ -> onConfirm() }
            .create()
}

/** What a message dialog hands its host to; [CallbackDialogDelegate] holds the host's callback. */
interface DialogDelegate

class CallbackDialogDelegate(val callback: BaseMessageDialog.Callback) : DialogDelegate

/** The fragment manager that a message dialog is shown in. */
typealias DialogHost = androidx.fragment.app.FragmentManager

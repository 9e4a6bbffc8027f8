/*
 * Binds the title and the two buttons of a merge layout that is inflated directly into a parent;
 * the parent itself becomes the binding's root.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of layout view_confirmation (a merge layout that ConfirmationView hosts). */
class ViewConfirmationBinding private constructor(
    private val rootView: View,
    val titleText: TextView,
    val positiveButton: Button,
    val negativeButton: Button,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ViewConfirmationBinding {
            // A merge layout's children attach to the parent, so binding searches the parent
            // rather than anything the inflate call returns.
            inflater.inflate(R.layout.view_confirmation, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(rootView: View): ViewConfirmationBinding = ViewConfirmationBinding(
            rootView,
            ViewFinder.find(rootView, R.id.titleText) ?: missing(rootView, R.id.titleText),
            ViewFinder.find(rootView, R.id.positiveButton) ?: missing(rootView, R.id.positiveButton),
            ViewFinder.find(rootView, R.id.negativeButton) ?: missing(rootView, R.id.negativeButton),
        )

        /**
         * A missing view throws a NullPointerException naming the absent resource, so a layout
         * that lacks one of these ids fails at bind time.
         */
        private fun missing(rootView: View, id: Int): Nothing =
            throw NullPointerException(rootView.resources.getResourceName(id))
    }
}

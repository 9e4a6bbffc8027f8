/*
 * Binds the four children of the search bar layout to typed fields. A missing one causes a
 * NullPointerException whose message is that view's resource name.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of layout search_bar (a merge layout that SearchBarView hosts). */
class SearchBarBinding private constructor(
    private val rootView: View,
    val firstDivider: View,
    val searchInput: EditText,
    val closeButton: TextView,
    val secondDivider: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): SearchBarBinding {
            // Given a parent, inflate attaches the layout's children to it, so the parent itself
            // becomes the root of the binding.
            inflater.inflate(R.layout.search_bar, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(rootView: View): SearchBarBinding = SearchBarBinding(
            rootView,
            find(rootView, R.id.firstDivider),
            find(rootView, R.id.searchInput),
            find(rootView, R.id.closeButton),
            find(rootView, R.id.secondDivider),
        )

        private fun <T : View> find(rootView: View, id: Int): T =
            ViewFinder.find(rootView, id) ?: throw NullPointerException(rootView.resources.getResourceName(id))
    }
}

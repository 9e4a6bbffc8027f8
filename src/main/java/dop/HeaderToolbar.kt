/*
 * Builds a toolbar view by inflating its layout into itself and caching the back button and the
 * title in a Binding. The file also holds a screen binding that inflates the tracking layout and
 * finds that toolbar inside it.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

/** The screens' toolbar: a back button and a title. */
class HeaderToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    class Binding(val backButton: ImageButton, val titleText: TextView)

    val binding: Binding

    init {
        // Passing this as the parent attaches the inflated children to this LinearLayout, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.header_toolbar, this)
        // The !! operator throws NullPointerException during construction if the layout lacks
        // either id.
        binding = Binding(findViewById<ImageButton>(R.id.backButton)!!, findViewById<TextView>(R.id.titleText)!!)
    }

    fun setBackButtonClickListener(listener: () -> Unit) {
        // Replaces any earlier listener; the clicked view is not passed on to listener.
        binding.backButton.setOnClickListener { listener() }
    }

    fun setTitle(title: String?) {
        binding.titleText.text = title
    }
}

/** View binding of the tracking screen (layout tracking): its toolbar over the tracking content. */
class TrackingBinding private constructor(private val rootView: View, val toolbar: HeaderToolbar) :
    androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TrackingBinding {
            // Inflated with no parent, so the root is unattached and its layout_ attributes are
            // ignored; the caller must attach it, for example with setContentView.
            val root = inflater.inflate(R.layout.tracking, null, false)
            return TrackingBinding(root, root.findViewById<HeaderToolbar>(R.id.toolbar)!!)
        }
    }
}

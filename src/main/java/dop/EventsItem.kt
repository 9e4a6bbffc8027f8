/*
 * A Fragment that inflates info_screen itself. binding() must be called once the view exists,
 * since requireView throws before then, and requireViewById throws if an id is missing.
 */
package dop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * An information screen: an icon over a title and a message (layout info_screen), which its
 * subclasses fill.
 */
abstract class EventsItem : Fragment(R.layout.info_screen) {

    class Binding(val iconView: ImageView, val titleView: TextView, val messageView: TextView)

    protected fun binding(): Binding {
        val view: View = requireView()
        return Binding(view.requireViewById(R.id.info_icon), view.requireViewById(R.id.info_title), view.requireViewById(R.id.info_message))
    }
}

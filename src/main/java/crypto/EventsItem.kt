/*
 * Base for info screens whose fixed layout holds an icon, a title and a message.
 */
package crypto

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment

/** An information screen: an icon over a title and a message (layout info_screen). */
abstract class EventsItem : Fragment(br.com.nornetro.R.layout.info_screen) {

    class Binding(val icon: ImageView, val title: TextView, val message: TextView)

    /**
     * Finds the views on every call; requireView throws outside the view's lifetime, and
     * requireViewById throws if an id is missing.
     */
    protected fun binding(): Binding {
        val view: View = requireView()
        return Binding(
            view.requireViewById(br.com.nornetro.R.id.info_icon),
            view.requireViewById(br.com.nornetro.R.id.info_title),
            view.requireViewById(br.com.nornetro.R.id.info_message)
        )
    }
}

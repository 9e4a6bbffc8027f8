/*
 * Inflates the domicile_holder layout without attaching it and finds six text views by id. It
 * fails at once through !! if any of them is missing. containerView returns the same root as
 * getRoot.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/** View binding of layout domicile_holder. */
class DomicileHolder private constructor(
    private val rootView: View,
    val nameView: TextView,
    val documentView: TextView,
    val iconView: TextView,
    val descriptionView: TextView,
    val sectionRef: TextView,
    val accessibilityView: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    val containerView: View get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null): DomicileHolder {
            // attachToRoot is false: parent, which may be null, only supplies layout params, and
            // the caller adds the root itself.
            val root = inflater.inflate(R.layout.domicile_holder, parent, false)
            return DomicileHolder(
                root,
            ViewFinder.findChildViewById(root, R.id.nameView)!!,
            ViewFinder.findChildViewById(root, R.id.documentView)!!,
            ViewFinder.findChildViewById(root, R.id.iconView)!!,
            ViewFinder.findChildViewById(root, R.id.descriptionView)!!,
            ViewFinder.findChildViewById(root, R.id.sectionRef)!!,
            ViewFinder.findChildViewById(root, R.id.accessibilityView)!!
            )
        }
    }
}

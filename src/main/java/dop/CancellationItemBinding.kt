/*
 * Typed view holders for the three row layouts of the cancellations history: a cancellation row,
 * an image row and an action row. Each binding's static inflate inflates its layout without
 * attaching it, finds each child by id through ViewFinder.find, and passes the views positionally
 * to a private constructor, so inflate is the only way to get a binding. The detailed row reuses
 * the cancellation binding and its layout through a type alias, so both row kinds share the same
 * set of views.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of layout cancellation_item: a cancellation of the history, with its note for the detailed row. */
class CancellationItemBinding private constructor(
    private val rootView: View,
    val container: View,
    val badge: View,
    val secondaryBadge: View,
    val titleText: TextView,
    val subtitleText: TextView,
    val valueText: TextView,
    val secondaryValueText: TextView,
    val labelText: TextView,
    val noteContainer: View,
    val noteText: TextView,
    val icon: ImageView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): CancellationItemBinding {
            // attachToParent is false, so the parent only supplies layout parameters and the
            // caller decides where the root is added.
            val root = inflater.inflate(R.layout.cancellation_item, parent, false)
            // The arguments are positional, so each lookup must sit in the same order as the
            // constructor's parameters. Swapping two TextView ids would still compile but bind the
            // wrong views.
            return CancellationItemBinding(
                root, ViewFinder.find(root, R.id.cancellationContainer), ViewFinder.find(root, R.id.cancellationBadge),
                ViewFinder.find(root, R.id.cancellationSecondaryBadge), ViewFinder.find(root, R.id.cancellationTitle),
                ViewFinder.find(root, R.id.cancellationSubtitle), ViewFinder.find(root, R.id.cancellationValue),
                ViewFinder.find(root, R.id.cancellationSecondaryValue), ViewFinder.find(root, R.id.cancellationLabel),
                ViewFinder.find(root, R.id.cancellationNoteContainer), ViewFinder.find(root, R.id.cancellationNote),
                ViewFinder.find(root, R.id.cancellationIcon)
            )
        }
    }
}

// The detailed row has the same views.
typealias DetailedCancellationItemBinding = CancellationItemBinding

/** View binding of layout cancellation_image_item: the history's image. */
class ImageItemBinding private constructor(private val rootView: View, val image: ImageView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ImageItemBinding {
            val root = inflater.inflate(R.layout.cancellation_image_item, parent, false)
            // The image row has a single child, which is looked up by id under the unattached
            // root.
            return ImageItemBinding(root, ViewFinder.find(root, R.id.cancellationImage))
        }
    }
}

/** View binding of layout cancellation_action_item: the history's action button. */
class ActionItemBinding private constructor(private val rootView: View, val actionButton: Button) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ActionItemBinding {
            val root = inflater.inflate(R.layout.cancellation_action_item, parent, false)
            // The button is found by id under the unattached root and exposed as actionButton, so
            // the holder can attach its click handling.
            return ActionItemBinding(root, ViewFinder.find(root, R.id.cancellationAction))
        }
    }
}

/*
 * Bindings for included layouts that expose only the root view. Each holder has a private
 * constructor, so its from factory is the only way to build one. The four holders differ only in
 * type, which keeps callers' bindings apart.
 */
package crypto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The bindings of the layouts that [ContentBinding] and [ButtonBinding] include: their callers use only the root. */
open class IncludedRoot(private val root: View) : ViewBinding {
    /**
     * Every subclass inherits this getRoot, so each returns exactly the view given to from.
     */
    override fun getRoot(): View = root
}

class DataHolder private constructor(root: View) : IncludedRoot(root) {
    companion object {
        @JvmStatic
        fun from(view: View) = DataHolder(view)
    }
}

class PositionHolder private constructor(root: View) : IncludedRoot(root) {
    companion object {
        @JvmStatic
        fun from(view: View) = PositionHolder(view)
    }
}

class RequesterHolder private constructor(root: View) : IncludedRoot(root) {
    companion object {
        @JvmStatic
        fun from(view: View) = RequesterHolder(view)
    }
}

class ViewUpdater private constructor(root: View) : IncludedRoot(root) {
    companion object {
        @JvmStatic
        fun from(view: View) = ViewUpdater(view)
    }
}

/** The group of buttons that [ButtonBinding] finds. */
class ButtonGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)

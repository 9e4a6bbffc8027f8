/*
 * Keeps the filter bar's views as protected fields for a data-binding subclass, which must
 * implement setViewModel. Two adapter objects supply what the binding expressions call: one sets
 * the checked state and one sets click listeners.
 */
package crypto

import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.ViewDataBinding
import dop.LabelView
import dop.SeekBarView

/**
 * The data-binding base of [FilterBarBinding]: the filter bar's views that it binds (the search
 * button, the four buttons and the group, `R.id.group`), and the view model it binds. Its two
 * filters are its two observed fields.
 */
abstract class ViewBindingBase(
    bindingComponent: Any?,
    root: View,
    scrollView: HorizontalScrollView,
    @JvmField protected val mSearchButton: FrameLayout,
    label: LabelView,
    @JvmField protected val mLeftButton: RadioButton,
    @JvmField protected val mRightButton: RadioButton,
    @JvmField protected val mGroup: RadioGroup,
    @JvmField protected val mTopButton: RadioButton,
    @JvmField protected val mBottomButton: RadioButton,
    seekBar: SeekBarView,
) : ViewDataBinding(bindingComponent, root, 2) {
    /**
     * Stays null until a subclass assigns it.
     */
    @JvmField protected var mViewModel: FilterViewModel? = null

    abstract fun setViewModel(viewModel: FilterViewModel?)
}

// The binding adapters that FilterBarBinding calls.
object CheckedBindingAdapter {
    // Neither the search button's frame nor the group is checkable: a view's activated state is its lasting check.
    @JvmStatic fun setChecked(view: View, checked: Boolean) {
        // Activated is a flag every View has, so this works the same on a frame, a group or a
        // radio button.
        view.isActivated = checked
    }
}

object ClickBindingAdapter {
    /**
     * Forwards the view and listener unchanged to dop.ClickBindingAdapters, including a null
     * listener.
     */
    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = dop.ClickBindingAdapters.setOnClick(view, listener)
}

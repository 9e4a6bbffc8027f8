/*
 * Groups what a help sub-category row needs. IdSubCategory holds the row's fixed texts, colours
 * and background, plus two LiveData values. ReducedTitle receives the row's three kinds of click
 * together with the category. HelpSubCategoryBinding finds the row's seven child views by id. The
 * fixed getters return the same values for the object's whole life, but contentDescription and
 * iconBackgroundColor can change; observe delivers each later value and stops once the owner is
 * destroyed.
 */
package dop

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Shows each value of [data] while this owner is active. */
fun <T> LifecycleOwner.observe(data: LiveData<T>, show: (T) -> Unit) = data.observe(this) { show(it) }

/**
 * A help sub-category as its row ([HelpSubCategory]) shows it: its title and label, its colours and
 * background, and its description and icon colour, which can change while it is shown.
 */
class IdSubCategory(
    private val title: CharSequence,
    private val label: CharSequence,
    private val accent: Int,
    private val forwardColor: Int,
    private val background: Int,
    private val description: LiveData<CharSequence?>,
    private val iconColor: LiveData<Int>
) {
    fun titleText(): CharSequence = title

    fun labelText(): CharSequence = label

    fun accentColor(): Int = accent

    fun forwardIconColor(): Int = forwardColor

    fun backgroundResource(): Int = background

    /**
     * Null is a valid value here, so whatever shows it must accept a missing description.
     */
    fun contentDescription(): LiveData<CharSequence?> = description

    fun iconBackgroundColor(): LiveData<Int> = iconColor
}

/** Hears the clicks on a help sub-category's row: the row itself, its action and its icon. */
interface ReducedTitle {
    fun onSubCategoryClick(category: IdSubCategory)

    fun onActionClick(category: IdSubCategory)

    fun onIconClick(category: IdSubCategory)
}

/** View binding of a help sub-category's row (layout help_sub_category). */
class HelpSubCategoryBinding private constructor(
    private val rootView: View,
    val buttonMessage: TextView,
    val iconImage: LinearLayout,
    val imageBackground: LabelView,
    val forwardIcon: View,
    val accentStart: View,
    val accentEnd: View,
    val actionButton: View
) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws IllegalArgumentException for a missing id, so a layout lacking
         * any of the seven children fails here. The arguments follow constructor order, so
         * help_icon fills iconImage and help_label fills imageBackground.
         */
        @JvmStatic
        fun bind(view: View) = HelpSubCategoryBinding(
            view, view.requireViewById(R.id.help_title), view.requireViewById(R.id.help_icon),
            view.requireViewById(R.id.help_label), view.requireViewById(R.id.help_forward),
            view.requireViewById(R.id.help_accent_start), view.requireViewById(R.id.help_accent_end),
            view.requireViewById(R.id.help_action)
        )
    }
}

/*
 * Models the rows of the sale cancellations history and the helpers that style them. The sealed
 * interface limits the direct row kinds to cancellation items and the single ActionItem, so a when
 * over a row can cover every case, with detailed items as a subtype of cancellation items. Items
 * expose their fields through getter methods. CancellationStatus carries a text appearance that
 * AmountStyler applies to an amount view, striking it through when the item's state is true.
 * Drawables starts an icon's animation when the drawable can animate.
 */
package dop

import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** A row of the sale cancellations history ([SaleCancellationHistoricItemResponse]). */
sealed interface CancellationListItem

/** How a cancellation's status shows: whether it is highlighted, and the text appearance of its amounts. */
data class CancellationStatus(val highlighted: Boolean, val style: Int) {
    fun isHighlighted(): Boolean = highlighted

    fun style(): Int = style
}

/**
 * A cancellation of the history: its title and subtitle with their colours, its value and second
 * value, its status, whether it is undone ([state]), its icon and the text read out for it.
 */
open class CancellationItem(
    private val title: String,
    private val titleColor: Int,
    private val subtitle: String,
    private val subtitleColor: Int,
    private val value: String,
    private val secondaryValue: String,
    private val status: CancellationStatus,
    private val state: Boolean,
    private val iconRes: Int,
    private val contentDescription: String
) : CancellationListItem {
    fun title(): String = title

    fun titleColor(): Int = titleColor

    fun subtitle(): String = subtitle

    fun subtitleColor(): Int = subtitleColor

    fun value(): String = value

    fun secondaryValue(): String = secondaryValue

    fun status(): CancellationStatus = status

    fun state(): Boolean = state

    fun iconRes(): Int = iconRes

    fun contentDescription(): String = contentDescription
}

/** A cancellation shown in detail: a [CancellationItem] with a note. */
class DetailedCancellationItem(
    title: String,
    titleColor: Int,
    subtitle: String,
    subtitleColor: Int,
    value: String,
    secondaryValue: String,
    status: CancellationStatus,
    state: Boolean,
    iconRes: Int,
    contentDescription: String,
    private val note: String?
) : CancellationItem(title, titleColor, subtitle, subtitleColor, value, secondaryValue, status, state, iconRes, contentDescription) {
    /**
     * Null and empty both count as no note.
     */
    fun hasNote(): Boolean = !note.isNullOrEmpty()

    /**
     * Always returns a non-null string, empty when there is no note, so callers can pair it with
     * hasNote without null checks.
     */
    fun note(): String = note.orEmpty()
}

/** The history's action row. */
object ActionItem : CancellationListItem

/** Told what a row of the cancellations history was pressed. */
interface CancellationClickListener {
    fun onItemClick(item: CancellationItem)

    fun onDetailedItemClick(item: DetailedCancellationItem)

    fun onActionClick()
}

/** Gives an amount its status's text appearance, struck through when the cancellation is undone. */
object AmountStyler {
    @JvmStatic
    fun applyStyle(view: TextView, style: Int, undone: Boolean) {
        // A style of 0 leaves the view's current text appearance in place. Any other value is
        // applied as a text appearance resource.
        if (style != 0) TextViewCompat.setTextAppearance(view, style)
        // Only the strike-through bit is set or cleared; the other paint flags are kept. A view
        // reused for an item that is not undone therefore loses a strike-through left over from an
        // earlier item.
        view.paintFlags = if (undone) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/** Starts an image's animation once it is shown. */
object Drawables {
    /**
     * Does nothing for null or for a drawable that is not Animatable.
     */
    @JvmStatic
    fun refresh(drawable: Drawable?) {
        (drawable as? Animatable)?.start()
    }
}

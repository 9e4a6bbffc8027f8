/*
 * A dropdown field built on FrameLayout that inflates its layout, reads a title, hint and
 * underline background from XML attributes, and opens a popup list about 100 ms after the
 * container is tapped. setItems must run first: it builds the popup whose item clicks feed
 * setSelectedItem. The selection is kept as a map key, and getSelectedValue turns it back into the
 * mapped value. showError and clearError switch the title, underline and error views between an
 * error look and the normal look.
 */
package dop

import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class DropdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: ViewDropdownBinding
    /**
     * Holds a resource id. init replaces it with the styled background id so that clearError can
     * put the underline colour back.
     */
    private var defaultColor = R.color.dropdown_default

    private var hint: String?
    private var items: LinkedHashMap<String, *>? = null
    /**
     * Map key of the current choice. It is null before any choice and the empty string after
     * clearSelection.
     */
    private var selected: String? = null
    private var popup: DropdownPopup? = null

    init {

        binding = ViewDropdownBinding.inflate(

            LayoutInflater.from(context),
            this

        )
        val styleArray = context.obtainStyledAttributes(
            attrs, R.styleable.DropdownView
        )
        hint =
            styleArray.getString(R.styleable.DropdownView_hint)
        // Falls back to the default colour resource when the attribute is not set.
        val dropDownBackground =
            styleArray.getResourceId(R.styleable.DropdownView_background,
                R.color.dropdown_default)
        binding.underline.background = ContextCompat.getDrawable(
            context, dropDownBackground
        )
        defaultColor = dropDownBackground

        binding.title.text = styleArray.getString(R.styleable.DropdownView_title)
        binding.value.text = hint

        // Recycled only after every attribute has been read, because the array cannot be used
        // after recycle.
        styleArray.recycle()

        // The pre-open hook runs only when the hosting context is a BaseActivity. Any other
        // context goes straight to the delayed showPopup.
        binding.container.onSingleClick {
            if (context is BaseActivity) {
                ActivityUtils.beforeDropdownOpen(context)
            }
            // Let the click settle before the popup opens
            Handler().postDelayed({
                showPopup()
            }, 100L)
        }
    }

    fun setItems(items: LinkedHashMap<String, *>) {
        this.items = items
        // Each call builds a new popup anchored to the value view and replaces the previous one.
        // The popup lists the map keys in insertion order.
        val popup = DropdownPopup(context, binding.value)
        for (entry in items) popup.items.add(entry.key)
        popup.onDismiss = Runnable {
            binding.icon.setText(R.string.dropdown_icon_expand)
        }
        // Returns true so the popup treats the click as handled. The item title is the map key
        // that setSelectedItem stores.
        popup.onItemClick = {
            setSelectedItem(it.title as String)

            true
        }
        this.popup = popup
    }

    fun getSelectedValue(): Any? {
        if (items == null) return null
        // A null or unknown selected key makes the map lookup return null.
        return items!![selected]
    }

    /**
     * Takes a colour resource id, not a resolved colour. The underline height is left as it is.
     */
    fun showError(color: Int = R.color.dropdown_error) {
        binding.errorIcon.visibility = View.VISIBLE
        binding.errorMessage.visibility = View.VISIBLE
        binding.underline.apply {
            setBackgroundColor(ContextCompat.getColor(context, color))
        }
        binding.title.apply {
            setTypeface(
                /* tf = */
                FontLoader.getFont(
                    context,
                    R.font.bold
                ),
                /* style = */
                Typeface.BOLD
            )
            setTextColor(ContextCompat.getColor(context, color))
        }
        binding.errorMessage.setTextColor(ContextCompat.getColor(context, color))

        requestLayout()

    }

    fun clearError() {
        binding.errorIcon.visibility = View.GONE
        binding.errorMessage.visibility = View.GONE
        binding.underline.apply {
            setBackgroundColor(ContextCompat.getColor(context, defaultColor))
            // Resets the underline to a 1 dp height.
            layoutParams.height = 1.dpToPx(context)
        }
        binding.title.apply {
            setTypeface(
                /* tf = */
                FontLoader.getFont(
                    context,
                    R.font.regular
                ),
                /* style = */
                Typeface.NORMAL
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.dropdown_title
                )
            )

        }

        requestLayout()

    }

    fun setTitleAndHintPadding(start: Int = 0, end: Int = 0, top: Int = 0, bottom: Int = 0) {
        binding.title.setPadding(start, top, end, bottom)
        binding.value.setPadding(start, top, end, bottom)
    }

    fun setIconPadding(start: Int = 0, end: Int = 0, top: Int = 0, bottom: Int = 0) {
        binding.icon.setPadding(start, top, end, bottom)
    }

    fun setErrorMessage(errorMessage: Int) {
        binding.errorMessage.text = context.getString(errorMessage)
    }

    fun clearSelection() {
        binding.value.text = ""
        binding.value.hint = hint
        selected = ""
    }

    /**
     * Does not check that the key exists in items. An unknown key is still shown, and
     * getSelectedValue then returns null. The selection also clears any error state.
     */
    fun setSelectedItem(selectedItem: String, sendFocus: Boolean = false) {
        selected = selectedItem
        binding.value.text = selectedItem
        binding.value.setTextColor(
            ContextCompat.getColor(context, R.color.dropdown_text)
        )
        clearError()
        if (sendFocus) {
            binding.container.requestInputFocus()
        }
    }

    private fun showPopup() {
        popup?.popupMenu?.show()

        // The icon switches to collapse even when no popup exists. The popup's onDismiss switches
        // it back to expand.
        binding.icon.setText(R.string.dropdown_icon_collapse)
    }

    companion object
}

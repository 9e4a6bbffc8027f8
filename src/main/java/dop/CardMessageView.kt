/*
 * Builds a message card with an action button and a close button from the view_card_message
 * layout, and exposes setters that restyle its title, message, buttons and accent icon at runtime.
 * The layout is inflated into this view first, then each child is looked up once and kept in a
 * private field that the setters write to. Colour setters resolve a colour resource through
 * requestExtraBinder.getColorStateList, and font setters load fonts through ResourcesCompat. Click
 * callbacks are wrapped as View.OnClickListener and handed to ViewClickHelper.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class CardMessageView(context: Context, attrs: AttributeSet? = null) : seekTo(context, attrs) {

    init {
        // Init blocks and property initializers run in declaration order, so this inflate must
        // stay above the requireViewById fields; if it were moved below them, those lookups would
        // find no child and throw.
        View.inflate(context, R.layout.view_card_message, this)
    }

    private val card: MaterialCardView = requireViewById(R.id.card)
    private val titleView: TextView = requireViewById(R.id.title)
    private val messageView: TextView = requireViewById(R.id.message)
    private val actionButton: MaterialButton = requireViewById(R.id.action_button)
    private val closeButton: ImageView = requireViewById(R.id.close_button)
    private val accentIcon: ImageView = requireViewById(R.id.accent_icon)

    init {
        // Default description for the whole card; setAccessibilityText overwrites it.
        setContentDescription(context.getString(R.string.card_message_description))
        // The card root is given NoOpClickListener, whose onClick does nothing.
        ViewClickHelper.setClickListener(this, NoOpClickListener)
    }

    fun setCardBackgroundColor(@ColorRes color: Int) {
        // The same colour also tints the accent icon on the next line, so the card and the icon
        // stay in step.
        card.setCardBackgroundColor(requestExtraBinder.getColorStateList(context, color))
        accentIcon.setImageTintList(requestExtraBinder.getColorStateList(context, color))
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setTitleFont(@FontRes font: Int) {
        titleView.typeface = ResourcesCompat.getFont(context, font)
    }

    fun setTitleFontColor(@ColorRes color: Int) {
        titleView.setTextColor(requestExtraBinder.getColorStateList(context, color))
    }

    fun setTitleSize(size: Float) {
        // TextView.setTextSize(Float) reads the value as scaled pixels, so 16f means 16sp.
        titleView.setTextSize(size)
    }

    fun setMessage(message: String) {
        messageView.text = message
    }

    fun setMessageFont(@FontRes font: Int) {
        messageView.typeface = ResourcesCompat.getFont(context, font)
    }

    fun setMessageFontColor(@ColorRes color: Int) {
        messageView.setTextColor(requestExtraBinder.getColorStateList(context, color))
    }

    fun setMessageSize(size: Float) {
        messageView.setTextSize(size)
    }

    fun setActionButtonLabel(label: String) {
        actionButton.text = label
    }

    fun setActionButtonBorderColor(@ColorRes color: Int) {
        actionButton.setStrokeColor(requestExtraBinder.getColorStateList(context, color))
    }

    fun setActionButtonTextColor(@ColorRes color: Int) {
        actionButton.setTextColor(requestExtraBinder.getColorStateList(context, color))
    }

    fun setActionButtonTextFont(@FontRes font: Int) {
        actionButton.typeface = ResourcesCompat.getFont(context, font)
    }

    fun setCloseButtonIcon(@DrawableRes icon: Int) {
        closeButton.setImageDrawable(AppCompatResources.getDrawable(context, icon))
    }

    fun setCloseButtonIconColor(@ColorRes color: Int) {
        closeButton.setImageTintList(requestExtraBinder.getColorStateList(context, color))
    }

    fun setAccessibilityText(text: String) {
        setContentDescription(text)
    }

    fun setActionButtonAccessibilityText(text: String) {
        actionButton.setContentDescription(text)
    }

    fun setCloseButtonAccessibilityText(text: String) {
        closeButton.setContentDescription(text)
    }

    fun setOnActionClicked(event: () -> Unit) {
        // The wrapper ignores which view was clicked and only calls event.
        ViewClickHelper.setClickListener(actionButton, View.OnClickListener {
            event()
        })
    }

    fun setOnCloseClicked(event: () -> Unit) {
        ViewClickHelper.setClickListener(closeButton, View.OnClickListener {
            event()
        })
    }
}

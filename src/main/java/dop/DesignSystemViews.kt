/*
 * Small design-system views and view helpers. Most views take a style resource through
 * setIdsStyle, where 0 means no style and any other id has its attributes read and applied to the
 * view. StyledTextView, DividerView, AvatarView and ShapedImageView each read different
 * attributes. Extension helpers set click listeners and the accessibility class name, and convert
 * a drawable to a bitmap.
 */
package dop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.TextViewCompat
import androidx.core.graphics.drawable.toBitmap as toBitmapCompat

// The design system's small views and helpers that its header, attribution and button views use.

/** The base of the headers: a horizontal row, styled by its attribute and style. */
open class BaseHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes)

/** A text whose appearance is a design-system style. */
open class StyledTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    open fun setIdsStyle(style: Int) {
        // setTextAppearance applies the style's text attributes, such as size and color, over the
        // current ones.
        if (style != 0) TextViewCompat.setTextAppearance(this, style)
    }
}

/** A header's title. */
typealias TitleTextView = StyledTextView

/** A timer's text. */
class TimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : StyledTextView(context, attrs)

/** A line between a header and its content; its style gives its color. */
class DividerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun setIdsStyle(style: Int) {
        if (style == 0) return
        // A style without iconColor yields 0, which is fully transparent, so the background
        // clears; the TypedArray is recycled once it has been read.
        context.obtainStyledAttributes(style, R.styleable.Icon).apply {
            setBackgroundColor(getColor(R.styleable.Icon_iconColor, 0))
        }.recycle()
    }
}

/** A person's or company's avatar: an icon, a letter or a photo. */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    enum class Type { ICON, LETTER, PHOTO }

    /**
     * Starts as ICON; setIcon returns it to ICON, and a non-null bitmap makes it PHOTO.
     */
    private var type = Type.ICON
    private var icon: String = ""

    fun type(): Type = type

    /** The icon font's glyph name that the avatar shows; the tree has no glyph table, so it stays a name. */
    fun setIcon(icon: String) {
        // Stores the name and marks the type; the drawn image isn't changed here.
        this.icon = icon
        type = Type.ICON
    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        // A null bitmap clears the image but keeps the last type, so a PHOTO avatar still reports
        // PHOTO.
        if (bitmap != null) type = Type.PHOTO
    }

    fun setIdsStyle(style: Int) {
        if (style == 0) return
        context.obtainStyledAttributes(style, R.styleable.Icon).apply {
            // Unlike DividerView, a style without iconColor leaves any existing color filter in
            // place.
            if (hasValue(R.styleable.Icon_iconColor)) setColorFilter(getColor(R.styleable.Icon_iconColor, 0))
        }.recycle()
    }
}

/** An image shown as it is or with rounded corners. */
class ShapedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    enum class Shape { ORIGINAL, ROUNDED }

    private var shape = Shape.ORIGINAL

    fun shape(): Shape = shape

    fun setIdsStyle(style: Int) {
        if (style == 0) return
        context.obtainStyledAttributes(style, R.styleable.StatusBadgeView).apply {
            // This only records the shape: a cornerRadius above 0 means ROUNDED, and an absent or
            // zero radius means ORIGINAL. Nothing here clips the image.
            shape = if (getDimension(R.styleable.StatusBadgeView_cornerRadius, 0f) > 0f) Shape.ROUNDED else Shape.ORIGINAL
        }.recycle()
    }
}

/** A group of icon buttons that a header adds to its icons. */
class IconButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Rebuilt on each read from the direct children, in child order, skipping any that aren't
     * IconButton.
     */
    val buttons: List<IconButton>
        get() = (0 until childCount).map(::getChildAt).filterIsInstance<IconButton>()
}

/** Click listeners of the design-system views. */
object ClickUtils {
    /**
     * setOnClickListener also makes the view clickable, even when listener is null.
     */
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
}

fun View.onClick(listener: View.OnClickListener) = setOnClickListener(listener)

/** Announces the view to accessibility as a [className] (a button, a heading...). */
fun View.setAccessibilityInfo(className: String) {
    // Replaces any delegate set earlier on the view; the node keeps everything the default gives,
    // and only its class name changes.
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.className = className
        }
    })
}

/**
 * Draws at the drawable's intrinsic size. A drawable without such a size, like a color drawable,
 * reports -1, and the conversion then throws.
 */
fun Drawable.toBitmap(): Bitmap = toBitmapCompat()

package crypto

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * A view that displays a credit card brand image.
 *
 * It can be customized with these xml attributes:
 *
 * - `imageWidth`: the image width, defaults to `0`.
 * - `imageHeight`: the image height, defaults to `0`.
 * - `backgroundColor`: the background color. Default value is [Color.BLACK].
 * - `background`: a background drawable, used only when `backgroundColor` is not defined.
 * - `strokeWidth`: the rectangle border stroke width, defaults to `0`.
 * - `cornerRadius`: the rectangle corner radius.
 * - `cardBrand`: the card brand (see [CardBrand]), defaults to [CardBrand.Placeholder].
 * - `iconContrast`: icon color brightness used only with [CardBrand.Placeholder]:
 *   [Theme.OnLight] (default) or [Theme.OnDark].
 *
 */
class StatusBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.statusBadgeViewStyle,
    defStyleRes: Int = R.style.Widget_StatusBadgeView
) : View(context, attrs, defStyleAttr, defStyleRes), StyleableComponent {

    /**
     * Paint used to draw the background rectangle.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            // Anti-aliasing smooths the rounded corners of the background.
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    /**
     * Gets the image height, defaults to `0`.
     */
    var imageHeight: Int = 0
        set(value) {
            field = value

            // invalidate only redraws; the new size is applied at the next measure pass.
            invalidate()
        }

    /**
     * Gets the image width, defaults to `0`.
     */
    var imageWidth: Int = 0
        set(value) {
            field = value

            invalidate()
        }

    /**
     * Cards background color, default is [Color.BLACK].
     */
    @ColorInt
    private var colorValue: Int = Color.BLACK

    /**
     * Card background drawable
     */
    private var backgroundDrawable: GradientDrawable? = null

    /**
     * The rectangle stroke width.
     */
    private var strokeWidth: Float = 0f

    /**
     * The rectangle corner radius.
     */
    private var cornerRadius = 0f

    /**
     * The card brand (see [CardBrand]), defaults to [CardBrand.Placeholder].
     */
    private var cardBrand: CardBrand = CardBrand.Placeholder

    /**
     * Icon color brightness used only with [CardBrand.Placeholder].
     */
    private var iconContrast: Theme = Theme.OnLight

    /**
     * Allowed card brand.
     */
    enum class CardBrand(val code: Int) {
        Placeholder(0),
        Master(1),
        Visa(2),
        AmericanExpress(3),
        ApplePay(4),
        Banescard(5),
        CaixaTem(6),
        Diners(7),
        Discover(8),
        Elo(9),
        GooglePay(10),
        Hiper(11),
        Hipercard(12),
        JCB(13),
        SamsungPay(14),
        Sorocred(15),
        UnionPay(16);

        companion object {

            fun fromValue(value: Int): CardBrand? {
                // Returns null for any code not listed above.
                return values().firstOrNull { it.code == value }
            }

        }
    }


    /**
     * Allowed placeholder theme.
     */
    enum class Theme(private val code: Int) {
        OnLight(0),
        OnDark(1);

        companion object {

            fun fromValue(value: Int): Theme? {
                return values().firstOrNull { it.code == value }
            }

        }
    }

    private var initialized = false

    /**
     * Sets this [StatusBadgeView] paint color.
     */
    fun setBackgroundColorProp(value: Int) {
        colorValue = value
        // Keeps the paint in step with colorValue, which getBackgroundColor returns.
        paint.color = value
        invalidate()
    }

    /**
     * Initializes a new [StatusBadgeView].
     *
     * @see [StatusBadgeView]
     */
    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.StatusBadgeView,
            defStyleAttr,
            defStyleRes
        )

        // readAttributes recycles the array, so it must not be used after this call.
        readAttributes(attributes)

        initialized = true
    }

    /**
     * Sets the card brand (see [CardBrand]), defaults to [CardBrand.Placeholder].
     *
     * @param value the card brand (see [CardBrand]), defaults to [CardBrand.Placeholder].
     */
    fun setType(value: CardBrand) {
        cardBrand = value
        invalidate()
    }

    /**
     * Sets the icon color brightness used only with [CardBrand.Placeholder].
     *
     * @param value the icon color brightness used only with [CardBrand.Placeholder].
     */
    fun setIconContrast(value: Theme) {
        iconContrast = value
        invalidate()
    }

    /**
     * Gets the background color.
     */
    private fun getBackgroundColor(): Int = colorValue

    /**
     * Sets the rectangle corner radius.
     */
    fun setCornerRadius(value: Float) {
        cornerRadius = value
        invalidate()
    }

    /**
     * Applies the attributes of the style resource [id] to this [StatusBadgeView].
     *
     * @param id the style resource.
     */
    fun setIdsStyle(id: Int) {
        // The card brand is left unchanged here. Size and corner radius missing from the style
        // fall back to 0, and with neither background attribute the current background is kept.
        val typedArray: TypedArray = context.obtainStyledAttributes(id, R.styleable.StatusBadgeView)
        applyStyle(attributes = typedArray)
    }

    /**
     * Reads all xml attributes passed to this [StatusBadgeView].
     *
     * @param attributes the xml attributes.
     *
     */
    private fun readAttributes(attributes: TypedArray) {
        readSizeAndBackground(attributes)
        readCardBrand(attributes)
        readIconContrast(attributes)

        // Recycled only after every reader has finished, since the array can't be used afterwards.
        attributes.recycle()
    }

    /**
     * Reads the attributes of a style applied with [setIdsStyle]; the card brand is not read.
     *
     * @param attributes the style attributes.
     *
     */
    private fun applyStyle(attributes: TypedArray) {
        readSizeAndBackground(attributes)
        readIconContrast(attributes)

        attributes.recycle()
    }

    /**
     * Reads the attributes shared by [readAttributes] and [applyStyle].
     *
     * @param attributes the xml attributes.
     *
     */
    private fun readSizeAndBackground(attributes: TypedArray) {
        /** get image height from attribute */
        val imageHeightFromAttrs = attributes.getDimension(
            R.styleable.StatusBadgeView_imageHeight,
            0f
        ).toInt()
        imageHeight = imageHeightFromAttrs

        /** get image width from attribute */
        val imageWidthFromAttrs = attributes.getDimension(
            R.styleable.StatusBadgeView_imageWidth,
            0f
        ).toInt()
        imageWidth = imageWidthFromAttrs

        // A background color wins over a background drawable; the drawable is read only when no
        // color attribute is present.
        if (attributes.hasValue(R.styleable.StatusBadgeView_backgroundColor)) {
            /** get custom color from attribute */
            val bgColorFromAttrs = attributes.getColor(
                R.styleable.StatusBadgeView_backgroundColor,
                Color.WHITE
            )
            // A color attribute that resolves to Color.WHITE is treated as unset, so the current
            // color is kept (Color.BLACK on first read) and white can't be chosen through this
            // attribute.
            val bgColor = if (bgColorFromAttrs == Color.WHITE) getBackgroundColor() else bgColorFromAttrs
            setBackgroundColorProp(bgColor)
            /** get background drawable from attribute */
        } else if (attributes.hasValue(R.styleable.StatusBadgeView_background)) {
            val value = attributes.getDrawable(R.styleable.StatusBadgeView_background)

            // Only a GradientDrawable is kept; any other drawable clears the field, so onDraw
            // falls back to the painted rounded rectangle.
            updateBackgroundDrawable(
                if (value is GradientDrawable) value else null
            )
        }

        /** get corner radius from attribute */
        val cornerRadiusFromAttrs = attributes.getDimension(
            R.styleable.StatusBadgeView_cornerRadius,
            0f
        )
        setCornerRadius(cornerRadiusFromAttrs)

        /** get border stroke width from attribute */
        strokeWidth = attributes.getDimension(
            R.styleable.StatusBadgeView_strokeWidth,
            0f
        )


        // Keeps the minimum size in step with the image size read above.
        minimumWidth = imageWidth
        minimumHeight = imageHeight
    }

    /**
     * Read card brand from xml attributes
     *
     * @param attributes the xml attributes.
     *
     */
    private fun readCardBrand(attributes: TypedArray) {
        /** get card brand from attribute */
        val brand = attributes.getInt(
            R.styleable.StatusBadgeView_cardBrand,
            0
        )
        // An unknown code falls back to Placeholder instead of failing.
        val brandFromAttrs = CardBrand.fromValue(brand) ?: CardBrand.Placeholder

        setType(brandFromAttrs)
    }

    /**
     * Read icon contrast from xml attributes.
     *
     * @param attributes the xml attributes.
     *
     */
    private fun readIconContrast(attributes: TypedArray) {
        /** get icon contrast from attribute */
        val themeIndex = attributes.getInt(
            R.styleable.StatusBadgeView_iconContrast,
            0
        )
        // An unknown index falls back to Theme.OnLight.
        val themeFromAttrs = Theme.fromValue(themeIndex) ?: Theme.OnLight

        setIconContrast(themeFromAttrs)
    }

    private fun updateBackgroundDrawable(value: GradientDrawable?) {
        this.backgroundDrawable = value

        invalidate()
    }

    /**
     * Convenience method to determine which card brand is set and if there's a specific placeholder
     * to be set.
     *
     * @return the brand icon:
     *      - [CardBrand.Placeholder] [Theme.OnLight]: placeholder icon.
     *      - [CardBrand.Placeholder] [Theme.OnDark]: placeholder_dark icon.
     *      - [CardBrand.Master]: mastercard icon.
     *      - [CardBrand.Visa]: visa icon.
     *      - [CardBrand.AmericanExpress]: amex icon.
     *      - [CardBrand.ApplePay]: apple_pay icon.
     *      - [CardBrand.Banescard]: banescard icon.
     *      - [CardBrand.CaixaTem]: caixa_tem icon.
     *      - [CardBrand.Diners]: diners icon.
     *      - [CardBrand.Discover]: discover icon.
     *      - [CardBrand.Elo]: elo icon.
     *      - [CardBrand.GooglePay]: google_pay icon.
     *      - [CardBrand.Hiper]: hiper icon.
     *      - [CardBrand.Hipercard]: hipercard icon.
     *      - [CardBrand.JCB]: jcb icon.
     *      - [CardBrand.SamsungPay]: samsung_pay icon.
     *      - [CardBrand.Sorocred]: sorocred icon.
     *      - [CardBrand.UnionPay]: union_pay icon.
     */
    private fun currentIconDrawable(): Drawable {
        val placeholderIcon = R.drawable.cc_placeholder
        val placeholderDarkIcon = R.drawable.cc_placeholder_dark

        val currentResource = if (cardBrand == CardBrand.Placeholder && iconContrast == Theme.OnLight) {
            placeholderIcon
        } else if (cardBrand == CardBrand.Placeholder && iconContrast == Theme.OnDark) {
            placeholderDarkIcon
        } else {
            // Must stay exhaustive so that a new brand needs its own icon branch. The Placeholder
            // branch is reached only by a Theme value other than the two checked above.
            when (cardBrand) {
                CardBrand.AmericanExpress -> R
                    .drawable.amex
                CardBrand.ApplePay -> R.drawable.apple_pay
                CardBrand.Banescard -> R.drawable.banescard
                CardBrand.CaixaTem -> R.drawable.caixa_tem
                CardBrand.Diners -> R.drawable.diners
                CardBrand.Discover -> R.drawable.discover
                CardBrand.Elo -> R.drawable.elo
                CardBrand.GooglePay -> R.drawable.google_pay
                CardBrand.Hiper -> R.drawable.hiper
                CardBrand.Hipercard -> R.drawable.hipercard
                CardBrand.JCB -> R.drawable.jcb
                CardBrand.Master -> R.drawable.mastercard
                CardBrand.SamsungPay -> R.drawable.samsung_pay
                CardBrand.Sorocred -> R.drawable.sorocred
                CardBrand.UnionPay -> R.drawable.union_pay
                CardBrand.Visa -> R.drawable.visa
                CardBrand.Placeholder -> placeholderIcon
            }
        }

        // The cast throws if the loader returns null.
        return ContextCompat.getDrawable(
            context,
            currentResource
        ) as Drawable
    }

    private fun drawIcon(canvas: Canvas) {
        val icon = currentIconDrawable()

        // The icon is stretched to the same rectangle as the background; with a zero size nothing
        // is visible.
        icon.setBounds(0, 0, imageWidth, imageHeight)
        icon.draw(canvas)
    }

    private fun drawBackgroundDrawable(
        canvas: Canvas,
        value: GradientDrawable,
        width: Int,
        height: Int
    ) {
        // Overwrites the radius defined in the drawable itself, and is reapplied on every draw.
        value.cornerRadius = cornerRadius
        value.setBounds(0, 0, width, height)
        value.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The measure specs are ignored, so the final size always equals imageWidth by
        // imageHeight, even under match_parent.
        setMeasuredDimension(imageWidth, imageHeight)
    }

    /**
     * Other drawable types are ignored and never passed to the superclass, because the background
     * is drawn only in onDraw.
     */
    override fun setBackground(background: Drawable?) {
        // View's constructor applies android:background before the paint exists, so a color from
        // it is ignored; a GradientDrawable is kept.
        if (background is ColorDrawable && initialized) {
            setBackgroundColorProp(background.color)
        } else if (background is GradientDrawable) {
            updateBackgroundDrawable(background)
        }
    }

    /**
     * Draws the background and the brand icon.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Floats for drawRoundRect; they are converted back to ints for the drawable bounds.
        val width = imageWidth.toFloat()
        val height = imageHeight.toFloat()

        // Sizes are read first, but nothing is drawn without a canvas.
        if (canvas == null) return

        // Once a GradientDrawable is set, it replaces the paint color until it is cleared.
        backgroundDrawable?.let {
            drawBackgroundDrawable(canvas, it, width.toInt(), height.toInt())
        } ?: canvas.drawRoundRect(
            /* left = */ 0f,
            /* top = */ 0f,
            /* right = */ width,
            /* bottom = */ height,
            /* rx = */ cornerRadius,
            /* ry = */ cornerRadius,
            /* paint = */ paint
        )

        drawIcon(canvas)
    }
}

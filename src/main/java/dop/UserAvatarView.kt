package dop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import kotlin.math.min

/**
 * UserAvatarView represents a profile picture in an application. It resembles a circle and
 * can be created in different types allowing you to use either text,
 * font icons or image.
 */
@Deprecated(
    message = "IdsUserAvatar from components:ids-user-avatar is " +
            "deprecated, use the new IdsImage from ids-components instead. " +
            "For more information visit ImageAvatar documentation on docs folder.",
    replaceWith = ReplaceWith("IdsImage", "com.daldadex.ids.components.image.IdsImage"),
    level = DeprecationLevel.WARNING
)
class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.avatarStyle,
    defStyleRes: Int = R.style.Avatar
) : View(context, attrs, defStyleAttr, defStyleRes), StyleableComponent {
    enum class IconType(private val code: Int) {
        ICON(0),
        LETTER(1),
        PHOTO(2);

        companion object {
            /**
             * Returns the IconType enum from a given integer
             */
            fun fromCode(value: Int): IconType? {
                return values().find { it.code == value }
            }
        }
    }

    private var diameter = 0f
    private var strokeColor: Int = 0
    private var backgroundColor: Int = Color.BLACK
    private var iconType: IconType = IconType.ICON
    private var text: String = ""
    private var iconText: String = ""
    private var iconColor: Int = 0
    private var textColor: Int = 0
    private var iconSize: Float = 0f
    private var textSize: Float = 0f
    private var strokeWidth = 0f
    private var imageBitmap: Bitmap? = null
    private val styleAttr: Int = defStyleAttr

    fun setStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        invalidate()
    }

    fun setDiameter(diameter: Float) {
        this.diameter = diameter
        invalidate()
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
        invalidate()
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
        invalidate()
    }

    fun setIconColor(iconColor: Int) {
        this.iconColor = iconColor
        invalidate()
    }

    fun setIconSize(iconSize: Float) {
        this.iconSize = iconSize
        invalidate()
    }

    fun setTextSize(textSize: Float) {
        this.textSize = textSize
        invalidate()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    fun setIconFontTypeface(iconTypeface: Typeface?) {
        this.iconTypeface = iconTypeface
        invalidate()
    }

    fun setTextFontTypeface(textTypeface: Typeface?) {
        this.textTypeface = textTypeface
        invalidate()
    }

    fun setIcon(iconText: String) {
        this.iconText = iconText
        invalidate()
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        imageBitmap = bitmap
        invalidate()
    }

    fun setBackgroundColorProp(color: Int) {
        this.backgroundColor = color
    }

    fun getType(): IconType {
        return iconType
    }

    fun setType(iconType: IconType) {
        this.iconType = iconType
        invalidate()
    }

    fun setIdsStyle(styleRes: Int) {
        val a = context.obtainStyledAttributes(
            styleRes,
            R.styleable.Avatar
        )
        applyIdsStyle(a)
    }

    /**
     * Applies style attributes from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyAttributes(a: TypedArray) {
        applyIconType(a)
        applyColors(a)
        applyDimensions(a)
        applyIconAttributes(a)
        applyIconString(a)
        applyTextAttributes(a)
        applyTextString(a)
        applyImageAttribute(a)
        applyDefaultText(a)
        a.recycle()
        setupAccessibility(
            contentDescription =
            context.getString(R.string.avatar_content_description)
        )
    }

    /**
     * Applies style attributes from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyIdsStyle(a: TypedArray) {
        applyIconType(a)
        applyColors(a)
        applyDimensions(a)
        applyIconAttributes(a)
        applyTextAttributes(a)
        a.recycle()
        setupAccessibility(
            contentDescription =
            context.getString(R.string.avatar_content_description)
        )
    }

    /**
     * Applies icon-related attributes from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyIconAttributes(a: TypedArray) {
        setIconColor(a.getColor(
            R.styleable.Avatar_iconColor,
            Color.WHITE))
        setIconSize(a.getDimension(
            R.styleable.Avatar_iconSize,
            resources.getDimension(R.dimen.avatar_icon_size)))
        setIconFontTypeface(a.getTypefaceCompat(
            context,
            R.styleable.Avatar_iconFont))
    }

    /**
     * Applies icon text attribute from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyIconString(a: TypedArray) {
        val iconText = a.getString(
            R.styleable.Avatar_icon)
        setIcon(iconText ?: "")
    }

    /**
     * Applies text attributes from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyTextAttributes(a: TypedArray) {
        if (!isInEditMode) {
            val appearance = a.getResourceId(
                R.styleable.Avatar_textAppearance, 0
            )
            textPaint.applyTextAppearance(context, appearance)
        }

        setTextColor(a.getColor(
            R.styleable.Avatar_textColor,
            Color.WHITE
        ))
        setTextFontTypeface(textPaint.typeface)
        setTextSize(textPaint.textSize)
    }

    /**
     * Applies text string attribute from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyTextString(a: TypedArray) {
        val text = a.getString(R.styleable.Avatar_text) ?: ""
        setText(text)
    }

    /**
     * Applies image attribute from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyImageAttribute(a: TypedArray) {
        if (a.hasValue(R.styleable.Avatar_image)) {
            val resId = a.getResourceId(R.styleable.Avatar_image, 0)
            setImageBitmap(BitmapFactory.decodeResource(context.resources, resId))
        }
    }

    /**
     * Applies placeholder text for the letter type when in edit mode and no text is set.
     * @param a TypedArray containing attribute values.
     */
    private fun applyDefaultText(a: TypedArray) {
        if (isInEditMode && !a.hasValue(R.styleable.Avatar_text)
            && iconType == IconType.LETTER
        ) {
            setText("AA")
        }
    }

    /**
     * Applies icon type attribute from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyIconType(a: TypedArray) {
        val iconTypeCode = a.getInt(R.styleable.Avatar_type, 0)
        val iconType = IconType.fromCode(iconTypeCode) ?: IconType.ICON
        setType(iconType)
    }

    /**
     * Applies color attributes from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyColors(a: TypedArray) {
        backgroundColor = a.getColor(
            R.styleable.Avatar_backgroundColor, backgroundColor
        )
        setStrokeColor(a.getColor(
            R.styleable.Avatar_strokeColor, Color.BLACK
        ))
    }

    /**
     * Applies dimension attributes from a TypedArray.
     * @param a TypedArray containing attribute values.
     */
    private fun applyDimensions(a: TypedArray) {
        setDiameter(a.getDimension(
            R.styleable.Avatar_diameter,
            resources.getDimension(R.dimen.avatar_diameter)
        ))
        setStrokeWidth(a.getDimension(
            R.styleable.Avatar_strokeWidth, 0f
        ))
    }

    /**
     * Draws the avatar circle and its content on the canvas.
     * @param canvas Canvas on which the avatar will be drawn.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val radius = (min(width, height) / 2.0f)

        if (strokeWidth > 0 ) {
            drawStrokeCircle(canvas, radius, radius)
        }
        drawBackgroundCircle(canvas, radius, radius)

        when (iconType) {
            IconType.ICON -> drawIconText(canvas, radius)
            IconType.LETTER -> drawText(canvas, radius)
            IconType.PHOTO -> drawBitmapIcon(canvas)
        }
    }

    /**
     * Draws the stroke circle on the canvas.
     * @param canvas Canvas on which the stroke circle will be drawn.
     * @param radius Radius of the circle.
     * @param radius1 Radius of the circle.
     */
    private fun drawStrokeCircle(canvas: Canvas, radius: Float, radius1: Float) {
        strokePaint.color = strokeColor
        canvas.drawCircle(radius, radius, radius1, strokePaint)
    }

    /**
     * Draws the background circle on the canvas.
     * @param canvas Canvas on which the background circle will be drawn.
     * @param radius Radius of the circle.
     * @param radius1 Radius of the circle.
     */
    private fun drawBackgroundCircle(canvas: Canvas, radius: Float, radius1: Float) {
        backgroundPaint.color = backgroundColor
        canvas.drawCircle(radius, radius, radius1 - strokeWidth, backgroundPaint)
    }

    /**
     * Draws the icon text on the canvas.
     * @param canvas Canvas on which the icon text will be drawn.
     * @param radius Radius of the circle.
     */
    private fun drawIconText(canvas: Canvas, radius: Float) {
        iconTextPaint.typeface = iconTypeface
        iconTextPaint.color = iconColor
        iconTextPaint.textSize = iconSize
        drawCenteredText(canvas, iconText, iconTextPaint, radius)
    }

    /**
     * Draws the text on the canvas.
     * @param canvas Canvas on which the text will be drawn.
     * @param radius Radius of the circle.
     */
    private fun drawText(canvas: Canvas, radius: Float) {
        textPaint.typeface = textTypeface
        textPaint.color = textColor
        textPaint.textSize = textSize
        drawCenteredText(canvas, text, textPaint, radius)
    }

    /**
     * Draws centered text on the canvas.
     * @param canvas Canvas on which the text will be drawn.
     * @param text String to be drawn.
     * @param paint Paint object used for drawing the text.
     * @param radius Radius of the circle.
     */
    private fun drawCenteredText(canvas: Canvas, text: String, paint: Paint, radius: Float) {
        paint.getTextBounds(text, 0, text.length, textBounds)
        val textWidth = textBounds.exactCenterX()
        val textHeight = textBounds.exactCenterY()
        canvas.drawText(text, radius - textWidth, radius - textHeight, paint)
    }

    /**
     * Draws a bitmap icon on the canvas.
     * @param canvas Canvas on which the bitmap icon will be drawn.
     */
    private fun drawBitmapIcon(canvas: Canvas) {
        imageBitmap?.let {
            val scaledBitmapImage = it.scaleTo(
                diameter.toDouble(), diameter.toDouble())


            val width: Int = scaledBitmapImage.width
            val height: Int = scaledBitmapImage.height

            val roundedBitmapImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            val canvasRounded = Canvas(roundedBitmapImage)

            val bitmapPaint2 = Paint()
            val rect = Rect(0, 0, scaledBitmapImage.width, scaledBitmapImage.height)
            bitmapPaint2.isAntiAlias = true
            canvasRounded.drawARGB(0, 0, 0, 0)

            bitmapPaint2.color = -0xbdbdbe
            canvasRounded.drawCircle(
                width / 2.0f, height / 2.0f, width / 2.0f -
                        (strokeWidth), bitmapPaint2
            )
            bitmapPaint2.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            canvasRounded.drawBitmap(scaledBitmapImage, rect, rect, bitmapPaint2)


            canvas.drawBitmap(
                roundedBitmapImage,
                (canvas.width - canvasRounded.width) / 2.0f,
                (canvas.height - canvasRounded.height) / 2.0f,
                bitmapPaint
            )
            roundedBitmapImage.recycle()
        }
    }

    override fun getAccessibilityClassName(): CharSequence =
        ImageView::class.java.name

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = kotlin.math.max(
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec),
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        ).let {
            if (it > diameter) diameter.toInt() else it
        }
        setMeasuredDimension(size, size)
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
        invalidate()
    }

    private val strokePaint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    private val backgroundPaint by lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    private val bitmapPaint = Paint()
    private val textPaint = TextPaint()
    private var textTypeface: Typeface? = null
    private val iconTextPaint = TextPaint()
    private var iconTypeface: Typeface? = null

    private val textBounds by lazy { Rect() }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.Avatar, defStyleAttr, defStyleRes
        )
        applyAttributes(a)
    }

    companion object
}

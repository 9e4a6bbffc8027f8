/*
 * Draws a square avatar: either a bitmap scaled by one of three modes and optionally clipped to a
 * circle, or, when no bitmap is set, a black circle with a centered text label. Styled attributes
 * from the layout, the default style or a style resource go through initAttributes, which reads
 * diameter, text and text appearance, shape, scale type and image in that order. onMeasure makes
 * the view square and caps it at diameter. onDraw picks the image path or the label path, and the
 * image path builds and recycles fresh bitmaps on every draw.
 */
package dop

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

@Deprecated(
    message = "IdsBrandAvatar from components:ids-brand-avatar is " +
            "deprecated, use the new IdsImage from ids-components instead. For more information visit " +
            "ImageBrand documentation on docs folder.",
    replaceWith = ReplaceWith(
        expression = "IdsImage",
        imports = ["com.daldadex.ids.components.image.IdsImage"]
    ),
    level = DeprecationLevel.WARNING,
)
/**
 * JvmOverloads generates Java constructors for each argument prefix, and the default style
 * attribute and style resource fill in any value the layout leaves out.
 */
class IdsBrandAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.idsBrandAvatarStyle,
    defStyleRes: Int = R.style.IdsBrandAvatar,
) : View(context, attrs, defStyleAttr, defStyleRes), IdsComponent {

    /**
     * Each Paint is built on first use through its accessor; textPaint is first touched in init,
     * when readText applies the text appearance to it.
     */
    private val bitmapPaintLazy: Lazy<Paint> = lazy {
        val paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint
    }

    private val textPaintLazy: Lazy<TextPaint> = lazy {
        val paint = TextPaint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint
    }

    private val circlePaintLazy: Lazy<Paint> = lazy {
        val paint = Paint()
        paint.color = Color.BLACK
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint
    }

    private var text: String = ""
    /**
     * Set only from attributes, and setting it does not invalidate, so a change shows on the next
     * draw.
     */
    var shape: Shape = Shape.ORIGINAL
        private set
    var scaleType: ScaleType = ScaleType.CENTER_CROP
        set(callback) {
            field = callback
            invalidate()
        }
    /**
     * Caps the measured size and is the target size for every scale mode; a public assignment
     * neither invalidates nor requests layout.
     */
    var diameter: Float = 0F
    var imageBitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.IdsBrandAvatar,
            defStyleAttr,
            defStyleRes,
        )

        initAttributes(typedArray)
    }

    /**
     * Recycles the TypedArray at the end, so each caller must pass a freshly obtained array and
     * not touch it afterwards.
     */
    private fun initAttributes(typedArray: TypedArray) {
        readDiameter(typedArray)
        readText(typedArray)
        readShapeAndScaleType(typedArray)
        typedArray.recycle()
    }

    private fun readDiameter(typedArray: TypedArray) {
        diameter = typedArray.getDimension(R.styleable.IdsBrandAvatar_diameter, 0F)
    }

    private fun readText(typedArray: TypedArray) {
        // A missing text attribute becomes the empty string, which draws no visible label.
        text = typedArray.getString(R.styleable.IdsBrandAvatar_text) ?: ""
        TextAppearanceHelper.applyTextAppearance(
            textPaint(),
            context,
            typedArray,
            R.styleable.IdsBrandAvatar_textAppearance,
        )
    }

    private fun readShapeAndScaleType(typedArray: TypedArray) {
        // Both an unknown value and the default 0 resolve to ORIGINAL.
        shape = Shape.fromValue(
            typedArray.getInt(
                R.styleable.IdsBrandAvatar_shape, 0
            )
        ) ?: Shape.ORIGINAL
        // An integer with no matching entry gives null, which falls back to CENTER_CROP.
        val callback = ScaleType.byValue[typedArray.getInt(
            R.styleable.IdsBrandAvatar_scaleType,
            0
        )]
        scaleType = callback ?: ScaleType.CENTER_CROP
        // Without src the current imageBitmap is kept, so a style applied later through
        // setIdsStyle without src leaves the existing image in place.
        if (typedArray.hasValue(R.styleable.IdsBrandAvatar_src)) {
            val imgResId = typedArray.getResourceId(
                R.styleable.IdsBrandAvatar_src, 0
            )
            val imgDrawable = ContextCompat.getDrawable(context, imgResId)
            imageBitmap = imgDrawable?.let {
                BitmapConverter.toBitmap(it)
            }
        }
    }

    /**
     * Re-reads every attribute from the given style resource alone. Only the scaleType and
     * imageBitmap assignments invalidate; new text, shape or diameter appear on the next draw or
     * measure.
     */
    fun setIdsStyle(resid: Int) {
        val typedArray =
            context.obtainStyledAttributes(
                resid,
                R.styleable.IdsBrandAvatar
            )

        initAttributes(typedArray)
    }

    private fun bitmapPaint(): Paint {
        return bitmapPaintLazy.value
    }

    private fun textPaint(): TextPaint {
        return textPaintLazy.value
    }

    private fun circlePaint(): Paint {
        return circlePaintLazy.value
    }

    /**
     * The center is used for both axes, so the circle sits in the top-left square whose side is
     * the smaller view dimension.
     */
    private fun drawCircleBackground(canvas: Canvas, center: Float, radius: Float) {
        canvas.drawCircle(center, center, radius, circlePaint())
    }

    /**
     * Subtracting the bounds' exact center puts the text's center on the point (centerX, centerX).
     * Bounds 0..40 wide and -20..0 high with centerX 50 draw at (30, 60), so the text covers x
     * 30..70 and y 40..60.
     */
    private fun drawLabel(canvas: Canvas, centerX: Float) {
        val textBounds: Rect by lazy { Rect() }
        textPaint().getTextBounds(
            text, 0, text.length, textBounds
        )
        canvas.drawText(
            text,
            centerX - textBounds.exactCenterX(),
            centerX - textBounds.exactCenterY(),
            textPaint(),
        )
    }

    private fun drawImage(canvas: Canvas) {
        // Working on an ARGB_8888 copy keeps imageBitmap out of the scaling and recycling below; a
        // null image or a failed copy draws nothing.
        val bitmap = imageBitmap
        val scaledBitmap =
            bitmap?.copy(Bitmap.Config.ARGB_8888, false) ?: return

        val geBitmap =
            when (scaleType) {
                ScaleType.CENTER_CROP -> {
                    BitmapScaler.centerCrop(
                        scaledBitmap,
                        diameter.toDouble(),
                        diameter.toDouble(),
                    )
                }

                ScaleType.FIT_XY -> {
                    val size = diameter.toInt()
                    Bitmap.createScaledBitmap(scaledBitmap, size, size, false)
                }

                ScaleType.FIT_CENTER -> {
                    val width = diameter.toDouble()
                    val height = diameter.toDouble()

                    // Width and height both come from diameter, so this throws exactly when
                    // diameter is zero.
                    if (width == 0.0 && height == 0.0) {
                        throw IllegalArgumentException("'width' and 'height' cannot be zero at the same time")
                    } else {
                        val bitmapWidth: Double = scaledBitmap.width.toDouble()
                        val bitmapHeight: Double = scaledBitmap.height.toDouble()

                        // The ratio of the longer side to the shorter one; a square image takes
                        // the first branch and gets 1.
                        val scale: Double =
                            if (maxOf(bitmapWidth, bitmapHeight) == bitmapWidth) {
                                bitmapWidth / bitmapHeight
                            } else {
                                bitmapHeight / bitmapWidth
                            }

                        // Dividing by that ratio shrinks the longer side to the shorter side's
                        // length: 200x100 becomes 100x50.
                        val scaledWidth = (bitmapWidth / scale).toInt()
                        val scaledHeight = (bitmapHeight / scale).toInt()

                        val rect =
                            RectF(
                                0F,
                                0F,
                                scaledWidth.toFloat(),
                                scaledHeight.toFloat(),
                            )

                        // Maps the reduced size into a diameter-by-diameter box, keeping the
                        // aspect ratio: with diameter 80, 100x50 is scaled by 0.8 to 80x40.
                        val matrix =
                            Matrix().apply {
                                setRectToRect(
                                    rect,
                                    RectF(0F, 0F, width.toFloat(), height.toFloat()),
                                    Matrix.ScaleToFit.CENTER,
                                )
                            }

                        val diameterItem =
                            Bitmap.createScaledBitmap(scaledBitmap, scaledWidth, scaledHeight, false)

                        val fitCenteredBitmap =
                            Bitmap.createBitmap(
                                diameterItem,
                                0,
                                0,
                                scaledWidth,
                                scaledHeight,
                                matrix,
                                false,
                            )
                        val result =
                            if (fitCenteredBitmap == scaledBitmap) scaledBitmap else fitCenteredBitmap
                        result
                    }
                }
            }
        // Only ROUNDED shape clips the scaled bitmap to a circle.
        val finalBitmap = if (shape == Shape.ROUNDED) roundBitmap(geBitmap) else geBitmap

        // Centers the bitmap in the canvas; a bitmap larger than the canvas gets negative offsets
        // and its edges are cut off.
        canvas.drawBitmap(
            finalBitmap,
            (canvas.width - finalBitmap.width) / 2F,
            (canvas.height - finalBitmap.height) / 2F,
            bitmapPaint(),
        )

        finalBitmap.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Half the smaller dimension serves as both the center coordinate and the radius of the
        // label circle.
        val centerX = minOf(width, height) / 2F

        // The circle and label are drawn only when there is no image; an image is drawn with no
        // background behind it.
        if (imageBitmap != null) {
            drawImage(canvas)
        } else {
            drawCircleBackground(canvas, centerX, centerX)
            drawLabel(canvas, centerX)
        }
    }

    /**
     * Takes the larger of the two default sizes and uses it for both sides. Specs giving 120x90
     * with diameter 100 give 120, which is capped to 100x100; a zero diameter measures 0x0 unless
     * both defaults are zero.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val size = maxOf(width, height)
        // The measured size never exceeds the configured diameter
        val measureSize = if (size > diameter) diameter.toInt() else size
        setMeasuredDimension(measureSize, measureSize)
    }

    enum class Shape(private val value: Int) {
        ORIGINAL(0),
        ROUNDED(1),
        ;

        companion object {
            /**
             * Linear search over the entries; an integer with no match returns null.
             */
            fun fromValue(value: Int): Shape? = values().find {
                value == it.value
            }
        }
    }

    enum class ScaleType(private val value: Int) {
        CENTER_CROP(0),
        FIT_XY(1),
        FIT_CENTER(2),
        ;

        companion object {
            /**
             * Built once per class load, so lookups are a single map access.
             */
            val byValue: Map<Int, ScaleType> = values().associateBy {
                it.value
            }
        }
    }

    companion object {

        /**
         * Fills the new bitmap with transparent pixels, draws an opaque circle, and then draws the
         * source with SRC_IN, so source pixels survive only inside the circle.
         */
        private fun roundBitmap(scaledBitmap: Bitmap): Bitmap {
            val bitmap = Bitmap.createBitmap(
                scaledBitmap.width,
                scaledBitmap.height,
                Bitmap.Config.ARGB_8888,
            )
            val canvas = Canvas(bitmap)
            val paint = Paint()
            val src =
                Rect(
                    0, 0, scaledBitmap.width,
                    scaledBitmap.height
                )
            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            // The radius is half the width, so on a wide bitmap such as 80x40 the circle covers
            // the full height and only the left and right ends get curved.
            canvas.drawCircle(
                scaledBitmap.width / 2F,
                scaledBitmap.height / 2F,
                scaledBitmap.width / 2F, paint
            )
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            canvas.drawBitmap(
                scaledBitmap,
                src,
                src,
                paint
            )

            return bitmap
        }
    }
}

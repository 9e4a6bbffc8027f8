package dop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * A simple horizontal divider.
 *
 * @constructor
 * Creates a new IdsDivider instance
 *
 * @param context The context of the current view hierarchy.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyle An attribute in the current theme that contains a reference to a style resource
 * that supplies default values for the view. Can be 0 to not look for defaults.
 * @param defStyleRes A resource identifier of a style resource that supplies default values for the view,
 * used only if defStyle is 0 or can not be found in the theme. Can be 0 to not look for defaults.
 */
@Deprecated(message = "IdsDivider from components:ids-divider is deprecated, use the IdsDivider from com.example.ids:ids-components instead")
class IdsDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val defStyle: Int = StyleIds.Defaults.defStyleAttr,
    defStyleRes: Int = StyleIds.Styles.defStyleRes,
) : View(context, attrs, defStyle, defStyleRes) {

    /**
     * Declared above init so the paint exists when init calls setThickness and setColor, because
     * property initializers and init blocks run in source order.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * These must also stay above init; if they came after it, their initializers would reset the
     * styled values to 0.
     */
    private var thickness: Float = 0F
    private var colorValue: Int = 0

    init {
        val array = context.obtainStyledAttributes(attrs, StyleIds.Attrs.styleable, defStyle, defStyleRes)
        applyAttributes(array)
    }

    /**
     * invalidate only schedules a redraw, so storing the field after it still reaches onDraw.
     */
    fun setThickness(thickness: Float) {
        paint.strokeWidth = thickness
        invalidate()
        this.thickness = thickness
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
        this.colorValue = color
    }

    /**
     * Apply a new style resource through the style code.
     */
    fun setIdsStyle(style: Int) {
        val array = context.obtainStyledAttributes(style, StyleIds.Attrs.styleable)
        applyAttributes(array)
    }

    private fun applyAttributes(array: TypedArray) {
        // Thickness defaults to 20px and is clamped to at least 1px, so 0.4 becomes 1. The array
        // is recycled below and must not be read after this call.
        setThickness(max(array.getDimension(StyleIds.Attrs.thickness, 20F), 1F))
        setColor(array.getColor(StyleIds.Attrs.color, Color.BLACK))
        array.recycle()
    }

    /**
     * Draws the divider line on the Canvas.
     *
     * @param canvas The Canvas instance.
     */
    protected override fun onDraw(canvas: Canvas) {
        // The line sits at half the thickness, so a 4px stroke centered at y=2 fills rows 0 to 4.
        canvas.drawLine(0F, thickness / 2F, width.toFloat(), thickness / 2F, paint)
    }

    /**
     * Measures the size of this view.
     *
     * @param widthMeasureSpec The width spec.
     * @param heightMeasureSpec The height spec.
     */
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width keeps what super measured. Height is the thickness truncated to whole pixels, so
        // 2.7 gives 2.
        setMeasuredDimension(measuredWidth, thickness.toInt())
    }

    companion object
}

package dop

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.TypedArray
import android.os.Process
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewConfiguration
import androidx.annotation.ColorInt

public class PlanHeaderView : BaseLayout {
    companion object {

        private const val keyLong : Long = 7077144661316840682L

        private val keyChars : CharArray = CharArray(0)

        /**
         * Rolling counters stepped by every method; on some parities a method fails on purpose.
         */
        private var stateDefault : Int = 1
        private var stateStub : Int = 0

        /**
         * Decoded default text, built from the same values as the title and description fallbacks.
         */
        private val DEFAULT_TEXT : String = decode(
            (6920 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
            12 - TextUtils.indexOf("", ""),
            Process.myPid() shr 22
        ).intern()

        init {
            val step = stateDefault + 75
            stateStub = step % 128
            if (step % 2 != 0) throw NullPointerException()
        }

        /**
         * Steps the counters the way the defaulted constructor does and returns no attributes.
         */
        private fun noAttributes(): AttributeSet? {
            val first = stateDefault + 33
            stateStub = first % 128
            val second = stateDefault + 55
            stateStub = second % 128
            return null
        }

        private fun decode(c: Char, n: Int, decodeSeed: Int): String {
            return synchronized(ConfigDecodeState.lock){
                val result = CharArray(n)
                ConfigDecodeState.index = 0

                while (ConfigDecodeState.index < n){
                    result[ConfigDecodeState.index] = (keyChars[decodeSeed + ConfigDecodeState.index].code.toLong() xor (ConfigDecodeState.index * keyLong) xor (c.code.toLong())).toInt().toChar()
                    ConfigDecodeState.index = ConfigDecodeState.index + 1
                }

                String(result)
            }
        }
    }

    private lateinit var response: PlanHeaderViewBinding

    public constructor(context: Context) : this(context, noAttributes(), 0)
    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            val start = stateDefault + 19
            stateStub = start % 128
            val inflater = LayoutInflater.from(context)

            response = PlanHeaderViewBinding.inflate(inflater, this, true)
            val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.PlanHeaderView, 0, 0);
            applyBackground(attributes = attributes)
            applyText(attributes = attributes)
            applyTextColor(attributes = attributes)
            applyTextSize(attributes = attributes)

            applyTitle(attributes = attributes)
            applyTitleColor(attributes = attributes)
            applyTitleSize(attributes = attributes)

            applyDescription(attributes = attributes)
            attributes.recycle()
            val end = stateStub + 19
            stateDefault = end % 128
        }
        val check = stateStub + 33
        stateDefault = check % 128
        if (check % 2 == 0) throw NullPointerException()
    }

    /**
     * This method returns the bindings of the [presentation][PlanHeaderView].
     *
     * @return the [presentation][PlanHeaderView] bindings
     */
    private fun bindings(): PlanHeaderViewBinding {
        val entry = stateStub + 27
        stateDefault = entry % 128
        if (!::response.isInitialized) {
            val check = stateStub + 33
            stateDefault = check % 128
            if (check % 2 == 0) throw ArithmeticException("/ by zero")
        }
        return response
    }

    /**
     * This method sets the background from the given [attributes].
     *
     * @param attributes the attributes to define the background
     */
    private fun applyBackground(attributes: TypedArray) {
        val step = stateDefault + 13
        stateStub = step % 128
        // Set the background color
        bindings().root.setBackgroundColor(
            attributes.getColor(
                R.styleable.PlanHeaderView_headerBackgroundColor,
                ContextCompat.getColor(context, R.color.plan_header_background)))
        if (step % 2 != 0) throw NullPointerException()
    }

    /**
     * This method sets the [presentation][PlanHeaderView] text from the given [attributes].
     *
     * @param attributes the attributes to define the text
     */
    private fun applyText(attributes: TypedArray) {
        // Set the text
        val iconView = bindings().iconText
        val text = attributes.getString(R.styleable.PlanHeaderView_iconText)
        val iconText: CharSequence = if (text != null) {
            val step = stateStub + 71
            stateDefault = step % 128
            text
        } else {
            val fallback = context.getString(R.string.plan_header_icon)
            val step = stateDefault + 31
            stateStub = step % 128
            fallback
        }
        iconView.setText(iconText)
    }

    /**
     * This method sets the [presentation][PlanHeaderView] text color from the given [attributes].
     *
     * @param attributes the attributes to define the text color
     */
    private fun applyTextColor(attributes: TypedArray) {
        val step = stateStub + 7
        stateDefault = step % 128
        // Set the text color
        bindings().iconText.setTextColor(
            attributes.getColor(
                R.styleable.PlanHeaderView_iconTextColor,
                ContextCompat.getColor(context, R.color.plan_header_text)))
        val end = stateStub + 121
        stateDefault = end % 128
    }

    /**
     * This method sets the [presentation][PlanHeaderView] text size from the given [attributes].
     *
     * @param attributes the attributes to define the text size
     */
    private fun applyTextSize(attributes: TypedArray) {
        val step = stateStub + 111
        stateDefault = step % 128
        // Set the text size
        bindings().iconText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(
            R.styleable.PlanHeaderView_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32f, resources.displayMetrics)))
        val end = stateDefault + 41
        stateStub = end % 128
    }

    /**
     * This method sets the [presentation][PlanHeaderView] title from the given [attributes].
     *
     * @param attributes the attributes to define the title
     */
    private fun applyTitle(attributes: TypedArray) {
        // Set the title
        val titleView = bindings().titleText
        val title = attributes.getString(R.styleable.PlanHeaderView_titleText)
        val titleText: CharSequence = if (title != null) {
            val step = stateStub + 57
            stateDefault = step % 128
            title
        } else {
            val fallback = decode(
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 6919).toChar(),
                12 -(ViewConfiguration.getFadingEdgeLength() shr 16),
                KeyEvent.getMaxKeyCode() shr 16).intern()
            val step = stateStub + 11
            stateDefault = step % 128
            fallback
        }
        titleView.setText(titleText)
        val end = stateStub + 21
        stateDefault = end % 128
        if (end % 2 == 0) throw NullPointerException()
    }

    /**
     * This method sets the [presentation][PlanHeaderView] title color from the given [attributes].
     *
     * @param attributes the attributes to define the title color
     */
    private fun applyTitleColor(attributes: TypedArray) {
        val step = stateStub + 79
        stateDefault = step % 128
        // Set the text color
        bindings().titleText.setTextColor(
            attributes.getColor(
                R.styleable.PlanHeaderView_titleTextColor,
                ContextCompat.getColor(context, R.color.plan_header_text)))

        val end = stateDefault + 49
        stateStub = end % 128
        if (end % 2 != 0) throw ArithmeticException("/ by zero")
    }

    /**
     * This method sets the [presentation][PlanHeaderView] title size from the given [attributes].
     *
     * @param attributes the attributes to define the title size
     */
    private fun applyTitleSize(attributes: TypedArray) {
        val step = stateStub + 65
        stateDefault = step % 128
        // Set the title size
        val defaultSize = if (step % 2 == 0) 39 else 14
        bindings().titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(
            R.styleable.PlanHeaderView_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, defaultSize.toFloat(), resources.displayMetrics)))
        val end = stateDefault + 21
        stateStub = end % 128
        if (end % 2 != 0) throw NullPointerException()
    }

    /**
     * This method sets the [presentation][PlanHeaderView] description from the given [attributes].
     *
     * @param attributes the attributes to define the description
     */
    private fun applyDescription(attributes: TypedArray) {
        // Set the description
        val rootView = bindings().root
        val description = attributes.getString(R.styleable.PlanHeaderView_headerContentDescription)
        val text: CharSequence
        if (description == null) {
            text = decode(
                (6921 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                TextUtils.lastIndexOf("", '0') + 13,
                ((-(1)) - TextUtils.lastIndexOf("", '0', 0, 0)) ).intern()
        } else {
            val step = stateStub + 77
            stateDefault = step % 128
            text = description
            if (step % 2 == 0) throw NullPointerException()
        }
        rootView.contentDescription = text
        val end = stateStub + 41
        stateDefault = end % 128
        if (end % 2 == 0) throw NullPointerException()
    }

    // region: Setters

    /**
     * This method sets the [presentation][PlanHeaderView] icon.
     *
     * @param[title] the icon to set to the [presentation][PlanHeaderView]
     */
    public fun setIcon(title: String) {
        val step = stateDefault + 77
        stateStub = step % 128
        // Set the icon
        bindings().iconText.setText(title)
    }

    /**
     * This method sets the [presentation][PlanHeaderView] icon text color.
     *
     * @param[textColor] the icon text color to set to the [presentation][PlanHeaderView]
     */
    public fun setIconTextColor(@ColorInt textColor: Int) {
        val step = stateStub + 97
        stateDefault = step % 128
        bindings().iconText.setTextColor(textColor)
        val end = stateDefault + 21
        stateStub = end % 128
        if (end % 2 != 0) throw NullPointerException()
    }

    /**
     * This method sets the [presentation][PlanHeaderView] icon text size.
     *
     * @param[iconSize] the icon text size to set to the [presentation][PlanHeaderView]
     */
    public fun setIconTextSize(iconSize: Float) {
        val step = stateStub + 59
        stateDefault = step % 128
        bindings().iconText.textSize = iconSize
        if (step % 2 == 0) throw NullPointerException()
        val end = stateStub + 39
        stateDefault = end % 128
        if (end % 2 == 0) throw ArithmeticException("/ by zero")
    }

    /**
     * This method sets the [presentation][PlanHeaderView] title.
     *
     * @param[title] the title to set to the [presentation][PlanHeaderView]
     */
    public fun setTitleText(title: String) {
        val step = stateDefault + 123
        stateStub = step % 128
        if (step % 2 != 0) throw NegativeArraySizeException("-2")
        bindings().titleText.text = title
        val end = stateStub + 79
        stateDefault = end % 128
        if (end % 2 == 0) throw NullPointerException()
    }

    /**
     * This method sets the [presentation][PlanHeaderView] title text color.
     *
     * @param[textColor] the title text color to set to the [presentation][PlanHeaderView]
     */
    public fun setTitleTextColor(@ColorInt textColor: Int) {
        val step = stateStub + 13
        stateDefault = step % 128
        bindings().titleText.setTextColor(textColor)
        val end = stateStub + 103
        stateDefault = end % 128
    }

    /**
     * This method sets the [presentation][PlanHeaderView] title text size.
     *
     * @param[iconSize] the title text size to set to the [presentation][PlanHeaderView]
     */
    public fun setTitleSize(iconSize: Float) {
        val step = stateStub + 17
        stateDefault = step % 128
        bindings().titleText.textSize = iconSize
        val end = stateStub + 15
        stateDefault = end % 128
        if (end % 2 == 0) throw NullPointerException()
    }

    /**
     * This method sets the [presentation][PlanHeaderView] background color.
     *
     * @param[color] the background color to set to the [presentation][PlanHeaderView]
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        val step = stateStub + 11
        stateDefault = step % 128
        bindings().root.setBackgroundColor(color)
        val end = stateStub + 93
        stateDefault = end % 128
        if (end % 2 == 0) throw NullPointerException()
    }

    /**
     * This method sets the [presentation][PlanHeaderView] description.
     *
     * @param[contentDescription] the description to set to the [presentation][PlanHeaderView]
     */
    public fun setContentDescription(contentDescription: String) {
        val step = stateStub + 93
        stateDefault = step % 128
        bindings().root.contentDescription = contentDescription
        val end = stateDefault + 115
        stateStub = end % 128
        if (end % 2 != 0) throw ArithmeticException("/ by zero")
    }

    // endregion
}

/*
 * Builds a LinearLayout-based button from an inflated layout holding a label, an icon, an
 * image-or-text view and a spinner, and restyles those children with style resource ids as the
 * enabled, disabled and pressed states change. The constructor and setIdsStyle both read a
 * StateButton TypedArray through the same chain of read helpers, each storing a ReferenceState of
 * ids and applying the matching id at once. Later, setEnabled and onTouchEvent switch the children
 * between those stored ids, while setText and setIcon change the label's layout weight through the
 * fit logic. A view class switch toggles between a clickable button and a non-clickable spinner
 * mode, and it shapes what accessibility services are told.
 */
package dop

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.LinearLayout

abstract class StateButton(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * The code is the integer read from the fit attribute, and setFit turns HUG into label weight
     * 0 and FILL into weight 1.
     */
    enum class Fit(val code: Int) {
        HUG(0),
        FILL(1);

        companion object {
            /**
             * Unknown codes give null, which readFit replaces with HUG; for example, code 2
             * resolves to HUG.
             */
            fun fromCode(code: Int): Fit? = values().find { it.code == code }
        }
    }

    /**
     * Holds three style resource ids for one child, where 0 means the attribute was absent;
     * equality and copy come from the data class.
     */
    data class ReferenceState(val enabled: Int, val disabled: Int, val pressed: Int) {
        /**
         * Set once in init; a true value makes setText(String), setIcon and applyActiveState
         * return without touching their child.
         */
        var isEmpty: Boolean = true

        init {
            isEmpty = enabled == 0 && pressed == 0 && pressed == 0
        }

        override fun toString(): String =
            "ReferenceState(enabled=$enabled, disabled=$disabled, pressed=$pressed)"

        companion object
    }

    /**
     * className is what onInitializeAccessibilityNodeInfo reports, so EmptyName reports an empty
     * class name.
     */
    sealed class ViewClassName(val className: String) {
        object ButtonName : ViewClassName(Button::class.java.name)
        object EmptyName : ViewClassName("")
    }

    private var viewClass: ViewClassName = ViewClassName.ButtonName

    /**
     * Each lazy lookup caches its first result, null included, so none of these may be read before
     * the layout is inflated in init.
     */
    private val label by lazy { findViewById<LabelView>(R.id.label) }
    private val icon by lazy { findViewById<IconView>(R.id.icon) }
    private val imageText by lazy { findViewById<ImageTextView>(R.id.image) }
    private val spinner by lazy { findViewById<AnimatedView>(R.id.spinner) }

    private var defaultFit: Fit = Fit.HUG
    private var currentFit: Fit = Fit.HUG

    private var labelState: ReferenceState = ReferenceState(0, 0, 0)
    private var iconState: ReferenceState = ReferenceState(0, 0, 0)
    private var imageState: ReferenceState = ReferenceState(0, 0, 0)
    private var textState: ReferenceState = ReferenceState(0, 0, 0)
    /**
     * This refers to the initial imageState object; readStates later replaces imageState with a
     * new instance, so activeState has to be assigned again there to follow it.
     */
    private var activeState: ReferenceState = imageState

    private var cachedText: String? = null

    init {
        context.obtainStyledAttributes(
            attributeSet, R.styleable.StateButton,
            defStyleAttr, defStyleRes
        ).apply {
            val layout = getResourceId(R.styleable.StateButton_layout, 0)

            // Must run before any helper below, since they all reach the children through the lazy
            // lookups above.
            inflate(context, layout, this@StateButton)

            // The isEnabled assignment inside readFit goes through the setEnabled override, which
            // applies the still all-zero states to the children.
            readFit(this)
            readStates(this)

            if (hasValue(R.styleable.StateButton_backgroundColor)) {
                val color = getColor(R.styleable.StateButton_backgroundColor, Color.BLACK)
                imageText?.setBackgroundColorProp(color)
            }

            if (hasValue(R.styleable.StateButton_image)) {
                imageText?.let {
                    val image = getResourceId(R.styleable.StateButton_image, 0)
                    val bitmap = BitmapFactory.decodeResource(it.context.resources, image)
                    it.setImageBitmap(bitmap)
                }
                activeState = imageState
            }

            // Checked after the image attribute, so when both are present the text state wins as
            // activeState.
            if (hasValue(R.styleable.StateButton_text)) {
                imageText?.let {
                    val text = getString(R.styleable.StateButton_text)
                    it.setText(text ?: "")
                }
                activeState = textState
            }

            applyActiveState()

            readLabelStates(this)

            val contentDescription = getString(R.styleable.StateButton_contentDescription) ?: ""

            // cachedText is still null here, so the first non-null wins among the inflated label's
            // text, defaultText and the contentDescription attribute; for example, an empty label
            // with defaultText "OK" yields "OK", while a label reading "Go" yields "Go".
            cachedText = currentText() ?: getString(R.styleable.StateButton_defaultText) ?: contentDescription
            // Calls setText(String), which does nothing if readLabelStates left all label ids at
            // 0.
            setText(cachedText ?: "")

            readIconState(this)

            setIcon(getString(R.styleable.StateButton_icon))
            readSpinnerStyle(this)
            readViewClass(this)

            recycle()
        }
    }

    private fun applyViewClass(newViewClass: ViewClassName) {
        val oldViewClass = viewClass
        viewClass = newViewClass

        // Identity checks work because both names are Kotlin objects; ButtonName restores
        // clickability but does not make a hidden label or icon visible again.
        if (viewClass === ViewClassName.ButtonName) {
            isClickable = true
            spinner?.visibility = GONE
            label?.let { TextStyler.apply(it) }
            icon?.let { TextStyler.apply(it) }
        } else if (viewClass === ViewClassName.EmptyName) {
            isClickable = false
            isEnabled = true
            spinner?.visibility = VISIBLE
            label?.visibility = GONE
            icon?.visibility = GONE
        }

        // Announces only when the class actually changed while this view holds accessibility
        // focus, so repeated calls with the same class stay silent.
        if (isAccessibilityFocused && oldViewClass !== viewClass) {
            if (viewClass is ViewClassName.EmptyName) {
                announceForAccessibility(context.getString(R.string.accessibility_button))
            } else {
                announceForAccessibility(contentDescription)
            }
        }
    }

    /**
     * A null or empty cache falls back to the label's live text, so an empty content description
     * never hides the label.
     */
    private fun currentText(): String? {
        val text = cachedText
        return if (text.isNullOrEmpty()) labelText() else text
    }

    private fun labelText(): String? = label?.text?.toString()

    private fun readFit(attr: TypedArray): Unit = with(attr) {
        isEnabled = getBoolean(R.styleable.StateButton_enabled, true)

        val fit = Fit.fromCode(getInt(R.styleable.StateButton_fit, Fit.HUG.code))
        defaultFit = fit ?: Fit.HUG
        // Passing null applies defaultFit, but setFit returns early when the current fit already
        // matches, so HUG on a fresh view changes no weight.
        setFit(null)
    }

    private fun readLabelStates(attr: TypedArray): Unit = with(attr) {
        val enabled = getResourceId(R.styleable.StateButton_labelEnabled, 0)
        val disabled = getResourceId(R.styleable.StateButton_labelDisabled, 0)
        val pressed = getResourceId(R.styleable.StateButton_labelPressed, 0)

        labelState = ReferenceState(enabled, disabled, pressed)

        label?.hyphenationEnabled = getBoolean(R.styleable.StateButton_labelHyphenation, false)

        // Uses this button's enabled flag, which readFit has already set from the attributes.
        label?.setIdsStyle(if (isEnabled) labelState.enabled else labelState.disabled)
    }

    private fun readIconState(attr: TypedArray): Unit = with(attr) {
        val enabled = getResourceId(R.styleable.StateButton_iconEnabled, 0)
        val pressed = getResourceId(R.styleable.StateButton_iconPressed, 0)
        val disabled = getResourceId(R.styleable.StateButton_iconDisabled, 0)

        iconState = ReferenceState(enabled, disabled, pressed)

        icon?.setIdsStyle(if (isEnabled) iconState.enabled else iconState.disabled)
    }

    private fun readStates(attr: TypedArray): Unit = with(attr) {
        if (hasValue(R.styleable.StateButton_textEnabled)) {
            val enabled = getResourceId(R.styleable.StateButton_textEnabled, 0)
            val disabled = getResourceId(R.styleable.StateButton_textDisabled, 0)
            textState = ReferenceState(enabled, disabled, 0)
        }

        if (hasValue(R.styleable.StateButton_imageEnabled)) {
            val enabled = getResourceId(R.styleable.StateButton_imageEnabled, 0)
            val disabled = getResourceId(R.styleable.StateButton_imageDisabled, 0)
            imageState = ReferenceState(enabled, disabled, 0)
        }

        // A null imageText gives a null kind and so selects textState; init may override this
        // choice from the image and text attributes.
        activeState = if (imageText?.kind() == ImageTextView.Kind.PHOTO) imageState else textState
    }

    private fun applyActiveState() {
        if (!activeState.isEmpty) {
            imageText?.let { image ->
                image.setIdsStyle(if (image.isEnabled()) activeState.enabled else activeState.disabled)
                image.visibility = VISIBLE
            }
        }
    }

    private fun readSpinnerStyle(attr: TypedArray): Unit = with(attr) {
        spinner?.apply {
            // The spinner starts hidden on every read; only applyViewClass with EmptyName shows
            // it.
            setVisibilityAnimated(false)
            setIdsStyle(
                getResourceId(
                    R.styleable.StateButton_spinnerStyle,
                    R.style.Widget_StateButton_Spinner
                )
            )
        }
    }

    private fun readViewClass(attr: TypedArray): Unit = with(attr) {
        // A style without emptyClass always resets the view to ButtonName.
        applyViewClass(
            if (getBoolean(R.styleable.StateButton_emptyClass, false))
                ViewClassName.EmptyName else ViewClassName.ButtonName
        )
    }

    // The label hugs its content when neither icon nor image is shown
    private fun updateFitForVisibility() {
        val noIcon = icon?.visibility != VISIBLE
        val noImage = imageText?.visibility != VISIBLE

        // A missing child counts as not visible, because a null visibility never equals VISIBLE.
        if (noIcon && noImage) {
            setFit(Fit.HUG)
        } else {
            setFit(null)
        }
    }

    private fun setFit(fit: Fit?) {
        val toSet = fit ?: defaultFit
        // Skipping when unchanged avoids reassigning layout params, which would request another
        // layout pass.
        if (currentFit == toSet) return

        currentFit = toSet

        val weight = when (toSet) {
            Fit.HUG -> 0F
            Fit.FILL -> 1F
        }

        label?.let {
            val params = it.layoutParams as? LinearLayout.LayoutParams
            params?.apply { this.weight = weight }
            it.layoutParams = params
        }
    }

    fun setEmptyClass(isEmpty: Boolean) {
        val newViewClass = if (isEmpty) ViewClassName.EmptyName else ViewClassName.ButtonName
        applyViewClass(newViewClass)
    }

    /**
     * Re-reads a whole style resource through the same helper order as init, minus inflation;
     * gravity falls back to TOP and padding to 0 on each side.
     */
    open fun setIdsStyle(style: Int) {
        context.obtainStyledAttributes(style, R.styleable.StateButton).apply {
            background = getDrawable(R.styleable.StateButton_background)
            orientation = getInt(R.styleable.StateButton_orientation, HORIZONTAL)
            gravity = getInt(R.styleable.StateButton_gravity, Gravity.TOP)

            readFit(this)
            readStates(this)

            applyActiveState()

            readLabelStates(this)
            readIconState(this)
            readSpinnerStyle(this)
            readViewClass(this)

            val left = getDimensionPixelSize(R.styleable.StateButton_paddingLeft, 0)
            val top = getDimensionPixelSize(R.styleable.StateButton_paddingTop, 0)
            val right = getDimensionPixelSize(R.styleable.StateButton_paddingRight, 0)
            val bottom = getDimensionPixelSize(R.styleable.StateButton_paddingBottom, 0)
            setPadding(left, top, right, bottom)

            recycle()
        }
    }

    fun setText(text: Int) {
        label?.setText(text)
        updateFitForVisibility()
    }

    fun setText(text: String) {
        // A label with no state ids ignores string text, while setText(Int) above has no such
        // check.
        if (labelState.isEmpty) return

        label?.setText(text)
        label?.let { TextStyler.apply(it) }
        updateFitForVisibility()
    }

    fun setIcon(icon: Int) {
        if (iconState.isEmpty) return

        this.icon?.setIcon(icon)
        this.icon?.let { TextStyler.apply(it) }
        updateFitForVisibility()
    }

    fun setIcon(icon: String?) {
        if (iconState.isEmpty) return

        this.icon?.setIcon(icon)
        this.icon?.let { TextStyler.apply(it) }
        updateFitForVisibility()
    }

    /**
     * Always reports Button here, whereas the node info class name follows viewClass.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(contentDescription)
        // Keeps currentText in sync, so accessibility text then prefers the description over the
        // label.
        cachedText = contentDescription?.toString()
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.setClassName(viewClass.className)

        info?.let {
            val accInfo = AccessibilityQueue.of(it)

            // The empty class hides the text, reports a fixed description and marks the node as
            // not clickable.
            if (viewClass is ViewClassName.EmptyName) {
                accInfo.text = ""
                accInfo.contentDescription = context.getString(R.string.accessibility_button)
                accInfo.isClickable = false
                accInfo.role = AccessibilityQueue.Role.EMPTY
            } else {
                accInfo.text = currentText()
                accInfo.contentDescription = ""
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // Computed before super, because afterwards isEnabled already equals enabled and the xor
        // would always be false.
        val changed = isEnabled.xor(enabled)
        super.setEnabled(enabled)

        icon?.isEnabled = enabled
        label?.isEnabled = enabled

        if (enabled) {
            label?.setIdsStyle(labelState.enabled)
            icon?.setIdsStyle(iconState.enabled)
            imageText?.setIdsStyle(activeState.enabled)
        } else {
            label?.setIdsStyle(labelState.disabled)
            icon?.setIdsStyle(iconState.disabled)
            imageText?.setIdsStyle(activeState.disabled)
        }

        if (isAccessibilityFocused && changed) {
            if (enabled) {
                announceForAccessibility(contentDescription)
            } else {
                // Appends the disabled string to the description, so "Save" is announced as "Save"
                // followed by that string.
                announceForAccessibility("$contentDescription ${resources.getString(R.string.accessibility_disabled)}")
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Runs first so the base view still performs its own click and press handling before any
        // early return.
        super.onTouchEvent(event)

        // A disabled button consumes the event, so the pressed styles are never applied.
        if (!isEnabled) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                label?.setIdsStyle(labelState.pressed)
                icon?.setIdsStyle(iconState.pressed)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                label?.setIdsStyle(labelState.enabled)
                icon?.setIdsStyle(iconState.enabled)
                // Returns false after restoring the enabled styles; every other action returns
                // true.
                return false
            }
        }
        return true
    }
}

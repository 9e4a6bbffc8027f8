package dop

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.FrameLayout
import kotlin.Deprecated
import kotlin.ReplaceWith

class CheckboxFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val binding: CheckboxFormBinding = CheckboxFormBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    private var layoutId: Int = -1
    private var layoutRes: Int = 2131100630
    private val checkBox: CheckBox = getBinding().checkbox

    private var detailsGroupVisible: Boolean = false

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CheckboxFormView, 0, 0)
            setLabel(array.getString(2))
            setDescription(array.getString(4))
            setUnderlineVisibility(array.getBoolean(9, true))
            setDescriptionVisibility(array.getBoolean(5, true))
            setCheckboxEnabled(array.getBoolean(0, true))
            layoutRes = array.getResourceId(6, 2131100630)
            setTooltipInfo(array.getResourceId(8, -1))
            updateTooltip(layoutId)
            applyContentDescription(array)
            setHorizontalMargin(array.getDimensionPixelSize(7, resources.getDimensionPixelSize(2131165819)))
            applyDetailsAttributes(array)
            array.recycle()
            // Restyle the indicator whenever the checkbox state changes.
            CompoundButtonExtensions.doOnCheckedChange(getBinding().checkbox) {
                refreshCheckedState()
            }
        }
    }

    fun getBinding(): CheckboxFormBinding {
        return binding
    }

    /**
     * Sets the label of the checkbox.
     *
     * @param label The label of the checkbox.
     */
    fun setLabel(label: String?) {
        getBinding().checkbox.text = label
    }

    /**
     * Sets the description of the checkbox.
     *
     * @param description The description text.
     */
    fun setDescription(description: String?) {
        getBinding().description.text = description
    }

    /**
     * Displays the underline below the checkbox label.
     *
     * @param visible Specifies whether the label underline should be visible or invisible.
     */
    fun setUnderlineVisibility(visible: Boolean) {
        ViewExtensions.setVisible(getBinding().underline, visible)
    }

    /**
     * Displays the description for the checkbox.
     *
     * @param descriptionVisible Specifies whether the checkbox description should be visible or invisible.
     */
    fun setDescriptionVisibility(descriptionVisible: Boolean) {
        updateDescriptionVisibility(descriptionVisible)
    }

    /**
     * Sets the resource id for the tooltip.
     *
     * @param resourceId The resource id for the tooltip, or -1 for none.
     */
    fun setTooltipInfo(resourceId: Int) {
        updateTooltip(resourceId)
        layoutId = resourceId
    }

    /**
     * Sets the enabled state of the checkbox.
     *
     * @param enabled The checkbox enabled state
     */
    fun setCheckboxEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    /**
     * @return boolean variable to check whether the checkbox in this form is checked or not.
     */
    private fun isCheckboxChecked(): Boolean {
        return getBinding().checkbox.isChecked
    }

    /**
     * The checked property for the checkbox.
     *
     * @param checked Specifies whether the checkbox is checked or not.
     */
    fun setChecked(checked: Boolean) {
        getBinding().checkbox.isChecked = checked
    }

    /**
     * Sets the details message.
     */
    fun setDetailsMessage(message: String) {
        getBinding().detailsMessage.text = message
    }

    /**
     * Sets the details icon text.
     */
    fun setDetailsIcon(icon: String) {
        getBinding().detailsIcon.text = icon
    }

    /**
     * Sets whether the details group is shown when the form is disabled.
     *
     * @param expanded Specifies whether the details group is visible.
     */
    fun setDetailsGroupVisibility(expanded: Boolean) {
        detailsGroupVisible = expanded
    }

    /**
     * Gets the checkbox component.
     *
     * @return The checkbox component
     */
    fun getCheckBox(): CheckBox {
        return checkBox
    }

    private fun applyContentDescription(array: TypedArray) {
        val attributeValue = array.getResourceId(3, 2131952313)
        getBinding().checkbox.contentDescription = resources.getString(attributeValue)
    }

    /**
     * Shows the tooltip icon and opens the tooltip on click, or hides the icon when no resource is set.
     *
     * @param layoutIdsId The resource id for the tooltip, or -1 for none
     */
    private fun updateTooltip(layoutIdsId: Int) {
        if (layoutIdsId != -1) {
            ViewExtensions.setVisible(getBinding().tooltipIcon, true)
            ViewExtensions.setOnClick(getBinding().tooltipIcon) {
                TooltipPopup.create(
                    context,
                    getBinding().tooltipIcon,
                    TooltipOptions.Placement.ANCHORED,
                    layoutIdsId,
                    null
                ).show()
            }
        } else {
            ViewExtensions.setVisible(getBinding().tooltipIcon, false)
        }
    }

    /**
     * Sets the start margin of the indicator text and the end margin of the tooltip icon.
     *
     * @param dimension The margin in pixels
     */
    private fun setHorizontalMargin(dimension: Int) {
        val layoutParams: FormLayout.LayoutParams = getBinding().indicatorText.layoutParams as FormLayout.LayoutParams
        layoutParams.setMarginStart(dimension)
        getBinding().indicatorText.layoutParams = layoutParams
        val layoutParamsDrawableEnd: FormLayout.LayoutParams = getBinding().tooltipIcon.layoutParams as FormLayout.LayoutParams
        layoutParamsDrawableEnd.setMarginEnd(dimension)
        getBinding().tooltipIcon.layoutParams = layoutParamsDrawableEnd
    }

    /**
     * Override the setEnabled method. Enables or disables the description, checkbox and indicator
     * text and clears the indicator text. When disabled, the details group visibility follows the
     * details group flag.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.description.isEnabled = enabled
        binding.checkbox.isEnabled = enabled
        binding.indicatorText.isEnabled = enabled
        if (enabled) {
            binding.indicatorText.text = ""
            binding.indicatorText.setTextColor(ThemeResources.getColor(context, 2131100614))
            return
        }
        binding.indicatorText.text = ""
        binding.indicatorText.setTextColor(ThemeResources.getColor(context, 2131099840))
        ViewExtensions.setGroupVisibility(binding.detailsGroup, detailsGroupVisible)
    }

    /**
     * Show/hide the checkbox description text. When hidden, the vertical margins and paddings
     * are cleared and the checkbox is centered vertically.
     *
     * @param descriptionVisible is a boolean value, to show/hide the description view
     */
    private fun updateDescriptionVisibility(descriptionVisible: Boolean) {
        ViewExtensions.setVisible(binding.description, descriptionVisible)
        if (!descriptionVisible) {
            val layoutParams: FormLayout.LayoutParams = getBinding().indicatorText.layoutParams as FormLayout.LayoutParams
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            getBinding().indicatorText.layoutParams = layoutParams
            val layoutParamsDrawableEnd: FormLayout.LayoutParams = getBinding().tooltipIcon.layoutParams as FormLayout.LayoutParams
            layoutParamsDrawableEnd.topMargin = 0
            getBinding().tooltipIcon.layoutParams = layoutParamsDrawableEnd
            val paddingStart: Int = binding.checkbox.paddingStart
            val paddingEnd: Int = binding.checkbox.paddingEnd
            binding.checkbox.setPadding(paddingStart, 0, paddingEnd, 0)
            binding.checkbox.gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Override the setContentDescription method.
     * Sets the content description on the checkbox component instead of this view.
     */
    @Deprecated(
        "Do not use this method in XML",
        ReplaceWith(
            "setCheckboxContentDescription"
        )
    )
    override fun setContentDescription(contentDescription: CharSequence?) {
        binding.checkbox.contentDescription = contentDescription
    }

    private fun applyDetailsAttributes(array: TypedArray) {
        val detailText: String? = array.getString(12)
        binding.detailsMessage.text = detailText

        val errorMessage: Int =
            array.getResourceId(
                10,
                2131952313
            )
        binding.detailsIcon.text = resources.getString(errorMessage)

        val detailTextColor: Int = ThemeResources.getColor(
            context,
            2131099696
        )
        binding.detailsMessage.setTextColor(
            array.getColor(
                13,
                detailTextColor
            )
        )
        binding.detailsIcon.setTextColor(
            array.getColor(
                11,
                detailTextColor
            )
        )

        detailsGroupVisible = array.getBoolean(
            14,
            false
        )

        val errorTextColor: Int =
            array.getColor(
                15,
                detailTextColor
            )
        binding.checkbox.setTextColor(errorTextColor)
        val errorTextSize: Int = array.getDimensionPixelSize(
            16,
            -1
        )
        if (errorTextSize != -1) {
            binding.checkbox.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                errorTextSize.toFloat()
            )
        }
    }

    /**
     * Sets the error message Text.
     */
    fun setDetailsErrorMessage(message: String) {
        binding.detailsMessage.text = message
    }

    /**
     * Sets the error message color.
     */
    fun setDetailsColorErrorMessage(color: Int) {
        binding.detailsMessage.setTextColor(color)
        binding.detailsIcon.setTextColor(color)
    }

    /**
     * Check the checkbox is checked or not and update the layout according to the result.
     */
    fun refreshCheckedState() {
        if (isCheckboxChecked()) {
            getBinding().indicatorText.setTextColor(ThemeResources.getColor(context, 2131100334))
            getBinding().indicatorBackground.background = ThemeResources.getDrawable(context, layoutRes)
        } else {
            getBinding().indicatorText.setTextColor(ThemeResources.getColor(context, 2131100614))
            getBinding().indicatorBackground.background = ThemeResources.getDrawable(context, 2131100632)
        }
        getBinding().indicatorText.text = ""
    }
}

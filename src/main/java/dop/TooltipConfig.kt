package dop

import com.tooltip.Tooltip

class TooltipConfig private constructor(
    /**
     * The callback which is invoked when close button of the [TooltipConfig] clicked
     */
    val tooltipCloseClickEvent: ((Tooltip) -> Unit)?,

    /**
     * The callback which is invoked when action button of the [TooltipConfig] clicked
     */
    val tooltipActionClickEvent: ((Tooltip) -> Unit)?,

    /**
     * The title of the [TooltipConfig] component
     */
    val title: String?,

    /**
     * The title font of the message view
     */
    val titleFont: Int?,

    /**
     * The title text size of the [TooltipConfig] component
     */
    val titleTextSize: Float?,

    /**
     * The title text color of the [TooltipConfig] component
     */
    val titleTextColor: Int?,

    /**
     * The message font of the message view
     */
    val messageFont: Int?,

    /**
     * The message text size of the [TooltipConfig] component
     */
    val messageTextSize: Float?,

    /**
     * The message text color of the [TooltipConfig] component
     */
    val messageTextColor: Int?,

    /**
     * The background color of the [TooltipConfig] component
     */
    val backgroundColor: Int?,

    /**
     * The label of the action button
     */
    val actionButtonLabel: String?,

    /**
     * The border color of the [TooltipConfig] action button
     */
    val actionButtonBorderColor: Int?,

    /**
     * The text color of the [TooltipConfig] action button
     */
    val actionButtonTextColor: Int?,

    /**
     * The text font of the [TooltipConfig] action button
     */
    val actionButtonTextFont: Int?,

    /**
     * The icon of the [TooltipConfig] close button
     */
    val closeButtonIcon: Int?,

    /**
     * The icon color of the [TooltipConfig] close button
     */
    val closeButtonIconColor: Int?,

    /**
     * The content description of the [TooltipConfig] component
     */
    val accessibilityText: String?,

    /**
     * The content description of the [TooltipConfig] action button
     */
    val actionButtonAccessibilityText: String?,

    /**
     * The content description of the [TooltipConfig] close button
     */
    val closeButtonAccessibilityText: String?
) {

    /**
     * Builder class which is used to configure and create new instance of [TooltipConfig]
     */
    class Builder {
        private var tooltipCloseClickEvent: ((Tooltip) -> Unit)? = null
        private var tooltipActionClickEvent: ((Tooltip) -> Unit)? = null
        private var title: String? = null
        private var titleFont: Int? = null
        private var titleTextSize: Float? = null
        private var titleTextColor: Int? = null
        private var messageFont: Int? = null
        private var messageTextSize: Float? = null
        private var messageTextColor: Int? = null
        private var backgroundColor: Int? = null
        private var actionButtonLabel: String? = null
        private var actionButtonBorderColor: Int? = null
        private var actionButtonTextColor: Int? = null
        private var actionButtonTextFont: Int? = null
        private var closeButtonIcon: Int? = null
        private var closeButtonIconColor: Int? = null
        private var accessibilityText: String? = null
        private var actionButtonAccessibilityText: String? = null
        private var closeButtonAccessibilityText: String? = null

        fun setTooltipActionClickEvent(tooltipActionClickEvent: ((Tooltip) -> Unit)?) = apply {
            this.tooltipActionClickEvent = tooltipActionClickEvent
        }

        fun setTooltipCloseClickEvent(tooltipCloseClickEvent: ((Tooltip) -> Unit)?) = apply {
            this.tooltipCloseClickEvent = tooltipCloseClickEvent
        }

        /**
         * Sets the title for this [Builder]
         * @param title Title of the [TooltipConfig] component
         */
        fun setTitle(title: String) = apply {
            this.title = title
        }

        /**
         * Sets the title font for this [Builder]
         * @param titleFont Title font of the [TooltipConfig] component
         */
        fun setTitleFont(titleFont: Int) = apply {
            this.titleFont = titleFont
        }

        /**
         * Sets the title text size for this [Builder] to a fixed size of 12
         */
        fun setTitleTextSize() = apply {
            this.titleTextSize = 12F
        }

        /**
         * Sets the title text color for this [Builder]
         * @param titleTextColor Title text color of the [TooltipConfig] component
         */
        fun setTitleTextColor(titleTextColor: Int) = apply {
            this.titleTextColor = titleTextColor
        }

        /**
         * Sets the message font for this [Builder]
         * @param messageFont Message font of the [TooltipConfig] component
         */
        fun setMessageFont(messageFont: Int) = apply {
            this.messageFont = messageFont
        }

        /**
         * Sets the message text size for this [Builder] to a fixed size of 12
         */
        fun setMessageTextSize() = apply {
            this.messageTextSize = 12F
        }

        /**
         * Sets the message text color for this [Builder]
         * @param messageTextColor Message text color of the [TooltipConfig] component
         */
        fun setMessageTextColor(messageTextColor: Int) = apply {
            this.messageTextColor = messageTextColor
        }

        /**
         * Sets the background color for this [Builder]
         * @param backgroundColor Background color of the [TooltipConfig] component
         */
        fun setBackgroundColor(backgroundColor: Int) = apply {
            this.backgroundColor = backgroundColor
        }

        fun setActionButtonLabel(actionButtonLabel: String) = apply {
            this.actionButtonLabel = actionButtonLabel
        }

        /**
         * Sets the action button border color for this [Builder]
         * @param actionButtonBorderColor Action button border color of the [TooltipConfig] component
         */
        fun setActionButtonBorderColor(actionButtonBorderColor: Int) = apply {
            this.actionButtonBorderColor = actionButtonBorderColor
        }

        /**
         * Sets the action button text color for this [Builder]
         * @param actionButtonTextColor Action button text color of the [TooltipConfig] component
         */
        fun setActionButtonTextColor(actionButtonTextColor: Int) = apply {
            this.actionButtonTextColor = actionButtonTextColor
        }

        /**
         * Sets the action button text font for this [Builder]
         * @param actionButtonTextFont Action button text font of the [TooltipConfig] component
         */
        fun setActionButtonTextFont(actionButtonTextFont: Int) = apply {
            this.actionButtonTextFont = actionButtonTextFont
        }

        /**
         * Sets the close button icon for this [Builder]
         * @param closeButtonIcon Close button icon of the [TooltipConfig] component
         */
        fun setCloseButtonIcon(closeButtonIcon: Int) = apply {
            this.closeButtonIcon = closeButtonIcon
        }

        /**
         * Sets the close button icon color for this [Builder]
         * @param closeButtonIconColor Close button icon color of the [TooltipConfig] component
         */
        fun setCloseButtonIconColor(closeButtonIconColor: Int) = apply {
            this.closeButtonIconColor = closeButtonIconColor
        }

        /**
         * Sets the content description for this [Builder]
         * @param accessibilityText Content description of the [TooltipConfig] component
         */
        fun setAccessibilityText(accessibilityText: String) = apply {
            this.accessibilityText = accessibilityText
        }

        /**
         * Sets the content description of the action button for this [Builder]
         * @param actionButtonAccessibilityText Content description of the action button for the [TooltipConfig]
         */
        fun setActionButtonAccessibilityText(actionButtonAccessibilityText: String) = apply {
            this.actionButtonAccessibilityText = actionButtonAccessibilityText
        }

        /**
         * Sets the content description of the close button for this [Builder]
         * @param closeButtonAccessibilityText Close button content description of the [TooltipConfig] component
         */
        fun setCloseButtonAccessibilityText(closeButtonAccessibilityText: String) = apply {
            this.closeButtonAccessibilityText = closeButtonAccessibilityText
        }

        /**
         * Creates new instance of [TooltipConfig] with fields that have been configured
         */
        fun build(): TooltipConfig {
            return TooltipConfig(
                tooltipCloseClickEvent,
                tooltipActionClickEvent,
                title,
                titleFont,
                titleTextSize,
                titleTextColor,
                messageFont,
                messageTextSize,
                messageTextColor,
                backgroundColor,
                actionButtonLabel,
                actionButtonBorderColor,
                actionButtonTextColor,
                actionButtonTextFont,
                closeButtonIcon,
                closeButtonIconColor,
                accessibilityText,
                actionButtonAccessibilityText,
                closeButtonAccessibilityText
            )
        }
    }
}

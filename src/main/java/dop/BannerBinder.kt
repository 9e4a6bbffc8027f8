/*
 * Shows a banner, a button, or both in a container supplied by the caller, depending on which
 * configs are passed to bind. bind stores the container and both configs in fields that the
 * builders and click handlers read later, so it must run before anything else. It clears the
 * container and shows a button at once if one is configured. Each item from the loader then
 * replaces the content with a banner, or with a layout holding a banner and a button when a button
 * config exists.
 */
package dop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager

internal class BannerBinder : ViewBinder {
    private var attribution: Attribution? = null
    private var info: ButtonInfo? = null
    /**
     * Reading this before bind has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var container: ViewGroup

    override fun bind(
        container: ViewGroup,
        attribution: Attribution?,
        info: ButtonInfo?,
        loader: Loader?
    ) {
        this.container = container
        this.attribution = attribution
        this.info = info

        // Clearing first means a second bind replaces the earlier views instead of adding more.
        this.container.removeAllViews()

        // This is true only when hidden is explicitly false, so a null config or a null or true
        // hidden flag shows no initial button.
        if (this.info?.hidden == false) {
            // No item exists yet, so this button's click callback receives null.
            this.container.addView(buildButton(null))
        }

        loader?.onLoad { item ->
            this.container.removeAllViews()
            // The choice depends on whether a button config exists, not on its hidden flag, so a
            // hidden config still produces the combined layout.
            if (this.info != null) {
                this.container.addView(buildLayout(item))
            } else {
                this.container.addView(buildBanner(item))
            }
        }
    }

    /**
     * If hidden is true, the content is the combined layout, so everything is cleared. If the
     * banner is the direct child, only it is removed. Otherwise the banner is taken out of the
     * first child group, and the button stays.
     */
    private fun removeFromContainer(view: View) {
        if (info?.hidden == true) {
            container.removeAllViews()
            return
        }
        if (container.getChildAt(0) is BannerView) {
            container.removeView(view)
            return
        }
        (container.getChildAt(0) as? ViewGroup)?.removeView(view)
    }

    private fun buildBanner(item: Item): BannerView {
        val banner = BannerView(container.context).apply {
            id = View.generateViewId()
            message = item.message
            // The title falls back from the item, to the attribution default, to the string
            // resource.
            title = item.title ?: attribution?.defaultTitle ?: context.getString(ResourceIds.Labels.defaultTitle)
            val actionLabel = item.actionLabel ?: attribution?.defaultAction ?: context.getString(ResourceIds.Labels.defaultAction)
            actionButtonLabel = actionLabel
            actionButtonAccessibilityText = attribution?.accessibilityFormat ?: context.getString(ResourceIds.Labels.actionAccessibilityFormat, actionLabel)
        }

        // Each override is applied only when it is non-null, so BannerView keeps its own value for
        // anything left unset.
        attribution?.let { config ->
            //Fonts
            config.titleFont?.let { banner.titleFont = it }
            config.titleSize?.let { banner.titleSize = it }
            config.titleFontColor?.let { banner.titleFontColor = it }
            config.messageFont?.let { banner.messageFont = it }
            config.messageSize?.let { banner.messageSize = it }
            config.messageFontColor?.let { banner.messageFontColor = it }

            //Card and buttons
            config.cardBackgroundColor?.let { banner.cardBackgroundColor = it }
            config.actionButtonBorderColor?.let { banner.actionButtonBorderColor = it }
            config.actionButtonTextColor?.let { banner.actionButtonTextColor = it }
            config.actionButtonTextFont?.let { banner.actionButtonTextFont = it }
            config.closeButtonIcon?.let { banner.closeButtonIcon = it }
            config.closeButtonIconColor?.let { banner.closeButtonIconColor = it }

            //Accessibility
            config.accessibilityText?.let { banner.accessibilityText = it }
            config.closeButtonAccessibilityText?.let { banner.closeButtonAccessibilityText = it }
        }

        // The banner is removed before the callback runs, so the callback sees the container
        // without it.
        banner.onActionClicked = {
            removeFromContainer(banner)
            attribution?.onAction?.invoke(item)
        }

        banner.onCloseClicked = {
            removeFromContainer(banner)
            attribution?.onClose?.invoke(item)
        }

        val manager = banner.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // The announcement is made every time a banner is built, including one built for the
        // combined layout, before it is attached.
        AccessibilityHelper.announce(manager, banner.context.getString(ResourceIds.Labels.defaultDescription, banner.contentDescription))
        return banner
    }

    private fun buildButton(item: Item?): ButtonView {
        val button = ButtonView(container.context).apply {
            id = View.generateViewId()
        }
        info?.let { config ->
            config.backgroundColor?.let { button.buttonBackgroundColor = it }
            config.foregroundColor?.let { button.foregroundColor = it }
            config.icon?.let { button.buttonIcon = it }
            config.text?.let { button.text = it }
            config.textFont?.let { button.textFont = it }
            config.textAllCaps?.let { button.textAllCaps = it }
            config.iconSize?.let { button.buttonIconSize = it }
            config.accessibilityText?.let { button.accessibilityText = it }
            // The click handler is set only when a config exists. It passes null for the
            // standalone button and the loaded item for the button in the combined layout.
            button.onButtonClicked = {
                config.onClick?.invoke(item)
            }
        }
        return button
    }

    private fun buildLayout(item: Item): seekTo {
        val banner = buildBanner(item)
        val button = buildButton(item)

        // This converts 16 density units to pixels, truncated. For example, a density of 2.75
        // gives 44.
        val padding: Int = (container.context.resources.displayMetrics.density * 16f).toInt()

        val layout = seekTo(container.context)
        layout.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.addView(banner)
        layout.addView(button)

        val set = removeQueueItem()
        set.extraCallback(layout)

        // place the banner above the button inside the layout
        set.extraCallback(banner.id, 3, 0, 3, 0)
        set.extraCallback(banner.id, 6, 0, 6, 0)
        set.extraCallback(banner.id, 7, 0, 7, 0)
        set.extraCallback(banner.id, 4, button.id, 3, 0)

        set.extraCallback(button.id, 3, banner.id, 4, 0)
        set.extraCallback(button.id, 6, 0, 6, 0)
        set.extraCallback(button.id, 7, 0, 7, padding)
        set.extraCallback(button.id, 4, 0, 4, padding)
        set.asBinder(button.id)

        set.ICustomTabsCallback(layout)
        return layout
    }
}

/*
 * Displays an indeterminate ProgressBar with an optional centered LoadingIconView, all configured
 * from LoadingCircle styled attributes. The constructor resolves attributes, inflates
 * view_loading_circle into this FrameLayout and then runs applyStyle. applyStyle always sizes the
 * progress bar and the view, and it sets the icon and icon style only when iconState is ICON.
 * setIdsStyle runs the same applyStyle path again from a style resource. setVisibility is
 * overridden so that, while animated is true (the default), changes fade over 175 ms, and internal
 * calls use super.setVisibility to skip the override.
 */
package dop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * IDS Loading Circle
 * <p>
 * Component to show Loading
 *
 */
@Deprecated(
    message = "IdsLoadingCircle is deprecated. For more information visit LoadingCircle " +
            "documentation on docs folder. Use IdsLoadingCircle from ids-components instead",
    replaceWith = ReplaceWith(
        expression = "IdsLoadingCircle",
        imports = ["com.daldadex.ids.components.loading.IdsLoadingCircle"]
    ),
    level = DeprecationLevel.WARNING
)
class LoadingCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.loadingCircleStyle,
    defStyleRes: Int = R.style.LoadingCircle
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The enum with the configuration of icon visibility
     *
     * - NO_ICON show just progress
     * - ICON show same icon in center
     */
    enum class IconState(val code: Int) {
        NO_ICON(code = 0),
        ICON(code = 1);

        companion object {
            /**
             * Returns null for any code without a constant. applyStyle treats null like NO_ICON,
             * because only ICON turns on the icon.
             */
            fun fromCode(value: Int): IconState? {
                return values().find { it.code == value }
            }
        }
    }

    /**
     * Get progress view
     */
    private val progressView by lazy {
        // The lazy lookup waits until first use, which is after inflateAndApply has added the
        // layout. requireViewById throws if the id is missing.
        requireViewById<ProgressBar>(R.id.loading_progress)
    }

    /**
     * Get indicator view
     */
    private val indicatorView by lazy {
        requireViewById<LoadingIconView>(R.id.loading_icon)
    }

    /**
     * The internal cache to icon
     */
    private var iconName = ""

    /**
     * Whether visibility changes are animated
     */
    private var animated = true

    /**
     * Init with attrs base
     */
    init {

        context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingCircle,
            defStyleAttr,
            defStyleRes
        ).also { styledAttributes ->
            inflateAndApply(
                styled = styledAttributes
            )
        }

    }

    /**
     * Set icon name
     */
    fun setIcon(
        icon: String
    )  {
        // The name is cached before it is forwarded, so the view keeps the last icon set either by
        // style or by a direct call.
        iconName = icon
        indicator().setIcon(iconName)
    }

    /**
     * Set animated state
     */
    fun setVisibilityAnimated(
        isAnimated: Boolean
    )  {
        // Affects only later setVisibility calls. A fade already running continues unchanged.
        animated = isAnimated
    }

    /**
     * Inflate layout and apply style
     */
    private fun inflateAndApply(
        styled: TypedArray
    )  {
        // Inflation must come before applyStyle, because the lazy child views are looked up inside
        // it.
        inflate(context, R.layout.view_loading_circle, this)
        applyStyle(styled)
    }

    /**
     * Apply style to ui
     */
    private fun applyStyle(
        styled: TypedArray
    ) {
        // A missing iconState attribute falls back to NO_ICON's code, 0.
        val iconState = IconState.fromCode(
            styled.getInt(
                R.styleable.LoadingCircle_iconState,
                IconState.NO_ICON.code
            )
        )
        // Dimensions are applied on every call, but the icon only for ICON. Reapplying a NO_ICON
        // style through setIdsStyle therefore leaves any earlier icon settings on the indicator.
        applyDimensions(styled = styled)
        if (iconState == IconState.ICON) {
            applyIconAndStyle(styled)
        }
    }

    /**
     * Apply Dimensions
     */
    private fun applyDimensions(
        styled: TypedArray
    )  {
        // Height is truncated by getDimensionPixelOffset, while width is rounded by
        // getDimensionPixelSize. A 10.6 px dimension gives a height of 10 and a width of 11.
        val height: Int = styled.getDimensionPixelOffset(
            R.styleable.LoadingCircle_loadingHeight,
            0
        )
        val width: Int = styled.getDimensionPixelSize(
            R.styleable.LoadingCircle_loadingWidth, 0
        )


        progressBar().indeterminateDrawable =
            styled.getDrawable(R.styleable.LoadingCircle_indeterminateDrawable)
        progressBar().progressDrawable =
            styled.getDrawable(R.styleable.LoadingCircle_progressDrawable)
        // Both drawables get the same bounds as the layout size. When the attributes are absent
        // the size is 0 x 0.
        progressBar().indeterminateDrawable.bounds = Rect(0, 0, width, height)
        progressBar().progressDrawable.bounds = Rect(0, 0, width, height)
        progressBar().layoutParams = FrameLayout.LayoutParams(width, height)
        progressBar().isIndeterminate = true

        // The outer view takes the same width and height as the progress bar.
        setSize(width, height)
    }

    /**
     * Helper to progress bar view
     */
    private fun progressBar(): ProgressBar {
        return progressView
    }

    /**
     * Helper to indicator view
     */
    private fun indicator(): LoadingIconView {
        return indicatorView
    }

    /**
     * Helper set Loading size
     */
    private fun setSize(
        width: Int,
        height: Int
    ) {
        layoutParams = LinearLayout.LayoutParams(width, height)
    }

    /**
     * Apply icon and ids style
     */
    private fun applyIconAndStyle(
        styled: TypedArray
    ) {
        setIcon(
            icon = styled.getString(
                R.styleable.LoadingCircle_icon
            ) ?: ""
        )

        // Falls back to LoadingCircle_Icon when the style has no iconStyle.
        indicator().setIdsStyle(
            styled.getResourceId(
                R.styleable.LoadingCircle_iconStyle,
                R.style.LoadingCircle_Icon
            )
        )
    }

    /**
     * Animate fade in
     */
    private fun fadeIn() {
        // Alpha is reset to 0 first so the fade always starts from transparent, even when the view
        // is already visible.
        alpha = 0F
        super.setVisibility(VISIBLE)
        // The listener is cleared so an earlier fadeOut's end callback is not attached to this
        // animation and cannot hide the view again.
        animate().alpha(
            1F
        ).setDuration(
            175L
        ).setInterpolator(
            AnimationCurves.fadeInterpolator()
        ).setListener(
            null
        ).start()
    }

    /**
     * Animate fade out with specific visibility
     */
    private fun fadeOut(
        visibility: Int
    ) {
        animate().alpha(
            0F
        ).setDuration(
            175L
        ).setInterpolator(
            AnimationCurves.fadeInterpolator()
        ).setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(
                    animation: Animator
                ) {
                    // The requested visibility is applied only when the fade ends. A GONE request
                    // keeps the view in layout, fading, for 175 ms.
                    super@LoadingCircleView.setVisibility(
                        visibility
                    )
                }
            }
        ).start()
    }

    /**
     * Set IDS Style
     */
    fun setIdsStyle(
        styleRes: Int
    ) {

        val styled = context.obtainStyledAttributes(
            styleRes,
            R.styleable.LoadingCircle
        )


        applyStyle(
            styled = styled
        )

        // Recycled only after applyStyle has finished reading drawables, ids and dimensions from
        // it.
        styled.recycle()
    }

    override fun setVisibility(
        visibility: Int
    ) {
        if (animated) {
            when(visibility) {
                VISIBLE -> {
                    fadeIn()
                }
                else -> {
                    // INVISIBLE and GONE both fade to transparent before taking effect.
                    fadeOut(visibility)
                }
            }
        } else {

            // When not animated, the change is immediate and alpha is left as it is.
            super.setVisibility(visibility)
        }
    }
}

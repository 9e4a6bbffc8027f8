/*
 * AttributionView inflates a layout holding two titles, a row container and a guideline. It reads
 * style attributes into per-kind style ids and icon pixel sizes. addItem then styles or sizes each
 * child by its runtime type and appends it to the container. Construction reads both the style
 * values and the title texts. setIdsStyle re-reads only the style values, so it affects items
 * added afterwards but leaves existing items unchanged.
 */
package dop

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

class AttributionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.attributionViewStyle,
    defStyleRes: Int = R.style.AttributionView
) : ContainerLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These lookups run on first access, which must come after init has inflated the layout.
     */
    private val smallTitle by lazy { requireViewById<StyledTextView>(R.id.title_small) }
    private val largeTitle by lazy { requireViewById<StyledTextView>(R.id.title_large) }
    private val container by lazy { requireViewById<LinearLayout>(R.id.container) }
    private val guideline by lazy { requireViewById<GuidelineView>(R.id.guideline) }

    /**
     * Style resource ids applied by addItem, one per item kind; each is 0 when its attribute is
     * absent.
     */
    private var iconStyle = 0
    private var letterStyle = 0
    private var photoStyle = 0
    private var originalStyle = 0
    private var roundedStyle = 0
    private var timerStyle = 0

    /**
     * Pixel sizes used by layoutIcon and sizeIcon; each is 0 when its attribute is absent.
     */
    private var iconSize = 0
    private var iconHeight = 0
    private var maxWidth = 0

    /**
     * Stored as the float from getDimension and truncated when applied in addItem, so 8.7 px
     * becomes 8.
     */
    private var marginEnd = 0f

    init {
        // Inflation must precede readStyle, because readIcons and readTitles touch the title
        // views.
        View.inflate(context, R.layout.attribution_view, this)
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.AttributionView,
            defStyleAttr,
            defStyleRes
        )
        readStyle(array)
    }

    fun smallTitleView() = smallTitle
    fun largeTitleView() = largeTitle
    fun container() = container
    private fun guideline() = guideline

    /**
     * Attributes come from the style resource alone, with no XML attributes or theme default.
     * Title texts are not read here.
     */
    fun setIdsStyle(defStyleRes: Int) {
        val array =
            context.obtainStyledAttributes(
                defStyleRes,
                R.styleable.AttributionView
            )
        array.readIcons()
        array.recycle()
    }

    fun setTitleSmall(title: String?) {
        smallTitleView().text = title
        TextViewHelper.updateVisibility(smallTitleView())
    }

    fun setTitleLarge(title: String?) {
        largeTitleView().text = title
        TextViewHelper.updateVisibility(largeTitleView())
    }

    fun collapseGuideline() {
        guideline().setGuidelineBegin(1)
    }

    /**
     * Recycling comes last because the TypedArray must not be read after recycle.
     */
    private fun readStyle(array: TypedArray) = array.run {
        readIcons()
        readTitles()
        recycle()
    }

    private fun TypedArray.readIcons() {
        smallTitleView().setIdsStyle(
            getResourceId(R.styleable.AttributionView_titleSmallStyle, 0)
        )
        largeTitleView().setIdsStyle(
            getResourceId(R.styleable.AttributionView_titleLargeStyle, 0)
        )

        iconStyle = getResourceId(R.styleable.AttributionView_iconStyle, 0)
        letterStyle = getResourceId(R.styleable.AttributionView_letterStyle, 0)
        photoStyle = getResourceId(R.styleable.AttributionView_photoStyle, 0)
        originalStyle = getResourceId(R.styleable.AttributionView_originalStyle, 0)
        roundedStyle = getResourceId(R.styleable.AttributionView_roundedStyle, 0)
        timerStyle = getResourceId(R.styleable.AttributionView_timerStyle, 0)

        marginEnd = getDimension(R.styleable.AttributionView_itemMarginEnd, 0f)
        iconSize = getDimensionPixelSize(R.styleable.AttributionView_iconSize, 0)
        iconHeight = getDimensionPixelSize(R.styleable.AttributionView_iconHeight, 0)
        maxWidth = getDimensionPixelSize(R.styleable.AttributionView_iconMaxWidth, 0)
    }

    private fun TypedArray.readTitles() {
        setTitleSmall(getString(R.styleable.AttributionView_titleSmall))
        setTitleLarge(getString(R.styleable.AttributionView_titleLarge))
    }

    private fun layoutIcon(icon: LogoView) {
        // Width wraps the content up to maxWidth, while the height is fixed at iconHeight.
        icon.layoutParams = ContainerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, iconHeight)
        icon.maxWidth = maxWidth
    }

    private fun sizeIcon(view: ImageView) {
        view.layoutParams = ContainerLayout.LayoutParams(iconSize, iconSize)
    }

    fun addItem(view: View) {
        // Branches are tried in order, so any ImageView not caught by an earlier branch gets
        // square iconSize params.
        when (view) {
            is AvatarView -> when (view.type()) {
                AvatarView.Type.ICON -> view.setIdsStyle(iconStyle)
                AvatarView.Type.LETTER -> view.setIdsStyle(letterStyle)
                AvatarView.Type.PHOTO -> view.setIdsStyle(photoStyle)
            }

            is ShapedImageView -> when (view.shape()) {
                ShapedImageView.Shape.ORIGINAL -> view.setIdsStyle(originalStyle)
                ShapedImageView.Shape.ROUNDED -> view.setIdsStyle(roundedStyle)
            }

            is TimerView -> view.setIdsStyle(timerStyle)
            is LogoView -> layoutIcon(view)
            is IconView, is ImageView -> sizeIcon(view as ImageView)
            // Views of any other type are not added
            else -> return
        }
        // The container becomes visible when the first item arrives; later additions leave its
        // visibility alone.
        if (container().childCount <= 0) container().visibility = View.VISIBLE
        container().addView(view)
        // The margin is applied after addView. This cast requires the params to be
        // MarginLayoutParams.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginEnd = this@AttributionView.marginEnd.toInt()
        }
    }
}

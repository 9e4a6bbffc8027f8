/*
 * A header bar that inflates a title, a back icon, two optional action icons and a divider, then
 * configures them from XML attributes at construction and through setters afterwards. Style
 * attributes go through applyStyleAttributes both in init and in setIdsStyle, so each style change
 * restyles every child and resets the divider's visibility. Unless the back icon already has a
 * click listener, it is given a default action that calls the host activity's back handling. The
 * reveal setters fade the title and divider by alpha and remember their last state so that
 * repeated calls are skipped.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.content.res.TypedArray
import androidx.annotation.StyleRes
import androidx.core.view.isVisible

/**
 * Универсальный заголовок экрана.
 * Единственная точка конфигурации: XML-атрибуты или методы setters.
 */
class ScreenHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.headerStyle,
    defStyleRes: Int = R.style.HeaderViewStyle
) : BaseHeaderView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each lookup runs on first access, which must come after the inflate in init. requireViewById
     * throws if the layout lacks the id.
     */
    private val titleView: TitleTextView by lazy { requireViewById<TitleTextView>(R.id.title_text) }
    private val backIconView: IconView by lazy { requireViewById<IconView>(R.id.back_icon) }
    private val firstIconView: IconView by lazy { requireViewById<IconView>(R.id.first_icon) }
    private val secondIconView: IconView by lazy { requireViewById<IconView>(R.id.second_icon) }
    private val dividerView: DividerView by lazy { requireViewById<DividerView>(R.id.divider) }

    /**
     * Stays null until the first reveal call, so that first call always applies its alpha, whether
     * it is true or false.
     */
    var dividerRevealed : Boolean? = null
    var titleRevealed: Boolean? = null

    init {
        // The layout must be inflated into this view before any child view is touched.
        inflate(context, R.layout.header_view, this)

        // Values come from attrs first, then from the style the theme's headerStyle attribute
        // points to. HeaderViewStyle is used only when the theme sets no such style.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, defStyleAttr, defStyleRes)

        applyStyleAttributes(ta)
        // Icons + Title
        setTitle(ta.getString(R.styleable.HeaderView_title))
        // A missing attribute passes a null icon code through as is. Unlike the other two icons,
        // the back icon's visibility is not derived from its code; it comes from backIconVisible,
        // which defaults to true.
        setBackIcon(ta.getString(R.styleable.HeaderView_backIcon))
        setFirstIcon(ta.getString(R.styleable.HeaderView_firstIcon))
        setSecondIcon(ta.getString(R.styleable.HeaderView_secondIcon))

        // Preferences
        setBackIconVisible(ta.getBoolean(R.styleable.HeaderView_backIconVisible, true))
        // Missing descriptions become empty strings, so these icons get an empty content
        // description rather than none.
        setBackIconContentDescription(ta.getString(R.styleable.HeaderView_backIconContentDescription))
        setFirstIconContentDescription( ta.getString(R.styleable.HeaderView_firstIconContentDescription))
        setSecondIconContentDescription( ta.getString(R.styleable.HeaderView_secondIconContentDescription))

        // The TypedArray must be recycled after its last read, and nothing from ta is used past
        // this point.
        ta.recycle()
    }

    // --- Сеттеры ---
    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setBackIcon(iconCode: String?) {
        backIconView.setIcon(iconCode)
    }

    fun setFirstIcon(iconCode: String?) {
        firstIconView.setIcon(iconCode)
        // GONE rather than INVISIBLE, so a missing icon takes no space in the layout. An empty
        // string still counts as present and shows the icon.
        firstIconView.visibility = if(iconCode != null) View.VISIBLE else View.GONE
    }

    fun setSecondIcon(iconCode: String?) {
        secondIconView.setIcon(iconCode)
        secondIconView.visibility = if(iconCode != null) View.VISIBLE else View.GONE
    }
    /**
     * Reads the HeaderView attributes from a style resource alone, without XML attrs or theme
     * defaults, and reapplies them to every child.
     */
    fun setIdsStyle(@StyleRes styleResId: Int) {

        context.obtainStyledAttributes(
            styleResId,
            R.styleable.HeaderView
        ).also {
            applyStyleAttributes(it)
            it.recycle()
        }
    }
    fun setOnBackClick(listener: OnClickListener) {
        ClickUtils.setClickListener(backIconView, listener)
    }

    private fun applyStyleAttributes(ta: TypedArray) {
        // A style attribute that is not set yields 0, and that 0 is handed to the child's
        // setIdsStyle unchanged.
        titleView.setIdsStyle(ta.getResourceId(R.styleable.HeaderView_titleStyle, 0))
        backIconView.setIdsStyle(ta.getResourceId(R.styleable.HeaderView_backIconStyle, 0))
        firstIconView.setIdsStyle(ta.getResourceId(R.styleable.HeaderView_firstIconStyle, 0))
        secondIconView.setIdsStyle(ta.getResourceId(R.styleable.HeaderView_secondIconStyle, 0))
        dividerView.setIdsStyle(ta.getResourceId(R.styleable.HeaderView_dividerStyle, 0))
        // Every style application resets this, and the divider is hidden when the style does not
        // set dividerVisible.
        dividerView.isVisible = ta.getBoolean(R.styleable.HeaderView_dividerVisible, false)

        // Installs the default back action only while the back icon has no click listener, so
        // applying a style again keeps a listener that is already there.
        if (!backIconView.hasOnClickListeners()) {
            ClickUtils.setClickListener(backIconView) {
                handleBackPress()
            }
        }
    }
    fun handleBackPress() {
        // If the context is not itself an Activity, for example a wrapper around one, the cast
        // gives null and the back press is skipped.
        val activity = context as? android.app.Activity
        activity?.onBackPressed()
    }

    fun setFirstIconClick(listener: OnClickListener) {
        ClickUtils.setClickListener(firstIconView, listener)
    }

    fun setSecondIconClick(listener: OnClickListener) {
        ClickUtils.setClickListener(secondIconView, listener)
    }

    fun setBackIconContentDescription(description: String?) {
        backIconView.contentDescription = description ?: ""
    }

    fun setFirstIconContentDescription(description: String?) {
        firstIconView.contentDescription = description ?: ""
    }

    fun setSecondIconContentDescription(description: String?) {
        secondIconView.contentDescription = description ?: ""
    }

    fun setBackIconVisible(visible: Boolean) {
        backIconView.isVisible = visible
    }

    internal fun setTitleRevealed(revealed: Boolean) {
        // Returns early when the state is unchanged. Because the field starts as null, the first
        // call never matches.
        if (revealed == titleRevealed) return
        titleRevealed = revealed
        // Only alpha changes, so a hidden title still occupies its space in the layout.
        titleView.alpha = if (revealed) 1f else 0f
    }

    internal fun setDividerRevealed(revealed: Boolean) {
        if (revealed == dividerRevealed) return
        dividerRevealed = revealed
        dividerView.alpha = if (revealed) 1f else 0f
    }
}

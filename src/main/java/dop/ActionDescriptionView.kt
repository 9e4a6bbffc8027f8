/*
 * A compound view that inflates a layout holding label, title and subtitle text views plus a
 * content container, and keeps each field and its view in step. XML attributes are applied at
 * construction through the same setters that code calls. Each setter stores the value, writes it
 * to its view, then calls updateViews. updateViews shows the root only when the title or subtitle
 * is non-empty or showWhenEmpty is set, and hides any empty child view.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import dop.R.styleable as Styleable

class ActionDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PixProtocolRequest(context, attrs, defStyleAttr) {

    private val binding: ActionDescriptionHolder =
        ActionDescriptionHolder.inflate(LayoutInflater.from(context), this)
    private val labelView: LabelView = binding.labelView
    private val titleView: LabelView = binding.titleView
    private val subtitleView: LabelView = binding.subtitleView

    private var label = PixProtocolRequest.defaultText()
    private var title = PixProtocolRequest.defaultText()
    private var customContentDescription = PixProtocolRequest.defaultText()
    private var subtitle = PixProtocolRequest.defaultText()
    /**
     * This is set only from the XML attribute at index 0, and there is no setter, so it is fixed
     * after construction.
     */
    private var showWhenEmpty = false

    init {
        applyAttributes(attrs)
        // This call is still needed when attrs is null, since no setter has run. It also applies
        // showWhenEmpty, which is read after the setters had already updated visibility.
        updateViews()
    }

    fun setLabel(value: String) {
        label = value
        labelView.text = value
        updateViews()
    }

    fun getTitle(): String {
        return title
    }

    fun setTitle(value: String) {
        title = value
        titleView.text = value
        updateViews()
    }

    fun setCustomContentDescription(value: String) {
        customContentDescription = value
        // The description goes to the inner container rather than the root, and has no effect on
        // visibility.
        binding.contentContainer.contentDescription = value
        updateViews()
    }

    fun getSubtitle(): String {
        return subtitle
    }

    fun setSubtitle(value: String) {
        subtitle = value
        subtitleView.text = value
        updateViews()
    }

    override fun updateViews() {
        // Visible when there is a title or subtitle, or when configured to stay visible while empty
        ShareReceivablesOptInStatus.Companion.setVisible(
            binding.getRoot(),
            title.isNotEmpty() ||
                subtitle.isNotEmpty() ||
                showWhenEmpty
        )
        // A non-empty label alone does not keep the root visible, because only the title and
        // subtitle count.
        FakeDoorTrackingResponse.hideIfEmpty(labelView)
        FakeDoorTrackingResponse.hideIfEmpty(titleView)
        FakeDoorTrackingResponse.hideIfEmpty(subtitleView)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, Styleable.ActionDescriptionView, 0, 0)
            array.getString(1)?.let { setLabel(it) }
            array.getString(4)?.let { setTitle(it) }
            array.getString(3)?.let { setSubtitle(it) }
            // The setters above ran updateViews while this flag was still false.
            showWhenEmpty = array.getBoolean(0, false)
            applyTextAttribute(array, 2, labelView)
            // Recycle only after every index has been read.
            array.recycle()
        }
    }
}

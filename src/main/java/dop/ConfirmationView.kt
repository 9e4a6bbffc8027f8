/*
 * A confirmation widget that inflates its layout into this FrameLayout and shows a title with
 * positive and negative buttons. The title comes from the XML title attribute or from setTitle.
 * Each button listener runs the caller's callback and then changes that button's label to its
 * "clicked" string. setDefaultLabels puts both original labels back.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

@Suppress("MemberVisibilityCanBePrivate")
class ConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : FrameLayout(context, attrs, defStyleAttrs) {
    /**
     * Declared above init, so it exists before the attribute block calls setTitle.
     */
    val binding =
        ViewConfirmationBinding.inflate(LayoutInflater.from(context), this)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.ConfirmationView,
                0,
                0,
            )

            val extraAttr =
                typedArray.getString(R.styleable.ConfirmationView_title)

            // A missing title attribute gives null, which becomes an empty title.
            setTitle(extraAttr.orEmpty())

            typedArray.recycle()
        }
    }

    fun setTitle(value: String) {
        binding.titleText.text = value
    }

    fun setPositiveButtonClickListener(clickListener: () -> Unit) {
        binding.positiveButton.onClick {
            clickListener()
            // The label changes only after the callback returns, so an exception there leaves it
            // unchanged.
            binding.positiveButton.text =
                context.getString(R.string.confirmation_positive_clicked)
        }
    }

    fun setNegativeButtonClickListener(clickListener: () -> Unit) {
        binding.negativeButton.onClick {
            clickListener()
            binding.negativeButton.text =
                context.getString(R.string.confirmation_negative_clicked)
        }
    }

    fun setDefaultLabels() {
        binding.positiveButton.text =
            context.getString(R.string.confirmation_positive)
        binding.negativeButton.text =
            context.getString(R.string.confirmation_negative)
    }
}

/*
 * A FrameLayout that inflates a payment-details content binding into itself and exposes setters
 * for its image, title, body, action button, close button, phone row and clickable message. The
 * constructor reads XML attributes for the background colour and close-button visibility, then
 * wires the click listeners. The action button posts whatever event object is stored when it is
 * clicked to the default EventBus, and the two link buttons turn their displayed text into an
 * Intent. The companion's static bind helpers drop non-positive resource ids before calling the
 * matching instance setters.
 */
package dop

import androidx.core.content.res.ResourcesCompat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class PaymentSaleDetailsData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent during construction, so every child view exists before the
     * init block and all setters run.
     */
    val binding: PaymentSaleDetailsContentBinding = PaymentSaleDetailsContentBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read when the action button is clicked, not when the listener is set, so replacing it later
     * takes effect without re-registering the listener.
     */
    internal var actionButtonEvent: Any = FakeDoorItem()
    /**
     * Holds the last resource id passed to setImageSvg or a non-zero id passed to setImageBitmap;
     * it is only written here.
     */
    private var imageId: Int = -1

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PaymentSaleDetailsData, 0, 0)
        // Used when the layout gives no backgroundColor attribute.
        val defaultColor = ResourcesCompat.getColor(resources, R.color.paymentDetailsBackground, null)
        val color = array.getColor(R.styleable.PaymentSaleDetailsData_backgroundColor, defaultColor)
        binding.contentLayout.setBackgroundColor(color)
        // The close button is hidden unless the XML sets closeButtonVisible to true.
        binding.closeButton.setPresent(
            array.getBoolean(R.styleable.PaymentSaleDetailsData_closeButtonVisible, false)
        )
        // Recycled only after both attributes are read, because the TypedArray must not be used
        // once it is recycled.
        array.recycle()
        binding.actionButton.onClick {
            EventBus.getDefault().post(actionButtonEvent)
        }
        binding.firstLinkButton.onClick {
            openUri(binding.firstLinkButton.text.toString())
        }
        binding.secondLinkButton.onClick {
            openUri(binding.secondLinkButton.text.toString())
        }
    }

    private fun updateImageId(imageId: Int) {
        this.imageId = imageId
    }

    /**
     * Appends the button text to a decoded prefix, parses the result as a Uri, and starts an
     * activity for an Intent whose action is also decoded.
     */
    private fun openUri(value: String) {
        val builder = StringBuilder(decodeString(null, null, 127, byteArrayOf()).intern()).append(value)
        val intent = Intent(
            decodeString(null, null, 127, byteArrayOf()).intern(),
            Uri.parse(builder.toString())
        )
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Unlike setImageBitmap, this does not skip an id of 0.
     */
    fun setImageSvg(imageId: Int) {
        updateImageId(imageId)
        binding.imageView.setSvgResource(imageId)
    }

    fun setImageBitmap(imageId: Int) {
        // With an id of 0, the method returns before anything changes, so both imageId and the
        // current image stay as they were.
        if (imageId == 0) {
            return
        }
        updateImageId(imageId)
        binding.imageView.setImageResource(imageId)
    }

    fun setMessageTitle(messageId: Int) {
        if (messageId == 0) {
            return
        }
        binding.titleView.setText(messageId)
    }

    fun setMessageTitle(message: String) {
        binding.titleView.text = message
    }

    fun setMessageBody(messageId: Int) {
        if (messageId == 0) {
            return
        }
        binding.bodyView.setText(messageId)
    }

    fun setMessageBody(message: String) {
        binding.bodyView.text = message
    }

    fun setMessageBodyVisibility(visibility: Int) {
        binding.bodyView.visibility = visibility
    }

    fun setMessageTitleVisibility(visibility: Int) {
        binding.titleView.visibility = visibility
    }

    fun setMessageBodyAccessibility(accessibility: Boolean) {
        binding.bodyView.importantForAccessibility = if (accessibility)
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        else View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Sets the label and the posted event together; use setActionButtonEvent to change only the
     * event.
     */
    fun setActionButton(actionButtonText: Int, actionButtonEvent: Any) {
        binding.actionButton.setText(actionButtonText)
        this.actionButtonEvent = actionButtonEvent
    }

    fun setActionButtonEvent(actionButtonEvent: Any) {
        this.actionButtonEvent = actionButtonEvent
    }

    fun setActionButtonVisibility(visibility: Int) {
        binding.actionButton.visibility = visibility
    }

    fun setMessageContentDescription(textId: Int) {
        binding.titleView.contentDescription = context.getString(textId)
    }

    fun setMessageContentDescription(text: String) {
        binding.titleView.contentDescription = text
    }

    fun setMessageBodyContentDescription(text: String) {
        binding.bodyView.contentDescription = text
    }

    /**
     * The phone view and its layout are always shown or hidden together, and hiding uses GONE so
     * they take no space.
     */
    fun setPhoneVisible(visible: Boolean) {
        binding.run {
            if (visible) {
                phoneView.visibility = View.VISIBLE
                phoneLayout.visibility = View.VISIBLE
            } else {
                phoneView.visibility = View.GONE
                phoneLayout.visibility = View.GONE
            }
        }
    }

    fun setMessageTitleVisible(visible: Boolean) {
        // Hidden titles use GONE rather than INVISIBLE, so the layout closes the gap.
        binding.titleView.visibility = when (visible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun setTryAgainText(text: String) {
        // An empty string leaves the current button text unchanged.
        if (text.isNotEmpty()) {
            binding.actionButton.text = text
        }
    }

    fun setTryAgainText(textId: Int) {
        // Zero and negative ids are ignored, so the existing text stays.
        if (textId > 0) {
            binding.actionButton.setText(textId)
        }
    }

    fun setTryAgainPresent(present: Boolean) {
        binding.actionButton.setPresent(present)
    }

    fun setMessageBodyPresent(present: Boolean) {
        binding.bodyView.setPresent(present)
    }

    /**
     * Each call replaces the close button's listener with one that runs only the newest callback.
     */
    fun setCloseButtonAction(callback: () -> Unit) {
        binding.closeButton.onClick {
            callback()
        }
    }

    fun setMessageTitlePresent(present: Boolean) {
        binding.titleView.setPresent(present)
    }

    fun setClickAction(listener: View.OnClickListener) {
        // The non-null assertion throws if the inflated layout has no view with the
        // clickableMessage id.
        val messageView: TextView = findViewById<TextView>(R.id.clickableMessage)!!
        // Forces the message view to be clickable, since the listener alone may not be enough for
        // a plain TextView to react to taps.
        messageView.isClickable = true
        messageView.onClick {
            listener.onClick(messageView)
        }
    }

    fun setClickHandler(handler: (View) -> Unit) {
        // Adapts the Kotlin lambda to a View.OnClickListener; the lambda receives the clickable
        // message view.
        setClickAction { handler(it) }
    }

    companion object {
        private val stringTable = charArrayOf()
        private val stringShift = 199
        private val decodeFromBytes = true
        private val decodeFromChars = true

        // Rebuilds a string from the character table, reading the indices in reverse order
        private fun decodeString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            val table = stringTable
            val shift = stringShift
            // Both flags are true, so the bytes branch runs and returns; it requires a non-null
            // bytes array, and each output character is the table entry at the byte plus offset,
            // minus shift.
            if (decodeFromBytes) {
                val length = bytes!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[bytes[length - 1 - index] + offset] - shift
                }
                return String(result)
            }
            if (decodeFromChars) {
                val length = chars!!.size
                val result = CharArray(length)
                for (index in 0 until length) {
                    result[index] = table[chars[length - 1 - index].code - offset] - shift
                }
                return String(result)
            }
            val length = ints!!.size
            val result = CharArray(length)
            for (index in 0 until length) {
                result[index] = table[ints[length - 1 - index] - offset] - shift
            }
            return String(result)
        }

        @JvmStatic
        fun bindImage(view: PaymentSaleDetailsData, imageId: Int) {
            if (imageId > 0) view.setImageBitmap(imageId)
        }

        @JvmStatic
        fun bindMessageTitle(view: PaymentSaleDetailsData, messageId: Int) {
            if (messageId > 0) view.setMessageTitle(messageId)
        }

        @JvmStatic
        fun bindMessageBody(view: PaymentSaleDetailsData, messageId: Int) {
            if (messageId > 0) view.setMessageBody(messageId)
        }

        @JvmStatic
        fun bindMessageBodyPresent(view: PaymentSaleDetailsData, present: Boolean) {
            view.setMessageBodyPresent(present)
        }

        @JvmStatic
        fun bindTryAgainText(view: PaymentSaleDetailsData, textId: Int) {
            view.setTryAgainText(textId)
        }

        @JvmStatic
        fun bindTryAgainPresent(view: PaymentSaleDetailsData, present: Boolean) {
            view.setTryAgainPresent(present)
        }

        @JvmStatic
        fun bindMessageContentDescription(view: PaymentSaleDetailsData, textId: Int) {
            if (textId > 0) view.setMessageContentDescription(textId)
        }
    }
}

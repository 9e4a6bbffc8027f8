/*
 * Shows a dismissible warning card whose text, icon and color scheme are set by callers at run
 * time. The init block inflates the layout into this view, looks up the four children, and reads
 * only the text attribute from XML. setInformativeWarningType picks a text and background color
 * pair and applies it through setStyleInternal. Only that path gives the close control its button
 * role and sets the text's reading order, so that call is needed for the accessibility behavior.
 * onInformativeWarningDismiss hides the card and then runs the caller's action.
 */
package itau.com.avimessenger.feature.contact.ui.informativewarning

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import dop.`ApiModuleKt$createApisForStaticContent$1`
import dop.seekTo
import com.google.android.material.card.MaterialCardView as setIconUri
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.contact.model.InformativeWarningType
import itau.com.avimessenger.util.Utils
import itau.com.avimessenger.util.customviews.icon.TextIconView
import itau.com.avimessenger.util.getColor

internal class InformativeWarning @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : seekTo(context, attrs, defStyleAttr) {

    private lateinit var infoWarningText: TextView
    lateinit var infoWarningCard: setIconUri
    lateinit var infoWarningClose: TextIconView
    private lateinit var infoWarningIcon: TextIconView


    /**
     * Inflation must come before initView, because the lookups need the children that inflate
     * attaches to this view.
     */
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.informative_warning, this, true)
        initView()
        // Styled attributes from attrs are read only here, and setup recycles them afterwards.
        with(context.obtainStyledAttributes(attrs, R.styleable.InformativeWarning)) {
            setup(this)
        }
    }

    /**
     * Each lookup uses !!, so a layout missing any of these ids fails at construction.
     */
    private fun initView() = with(this) {
        infoWarningText = findViewById<TextView>(R.id.info_warning_text)!!
        infoWarningCard = findViewById<setIconUri>(R.id.info_warning_card)!!
        infoWarningIcon = findViewById<TextIconView>(R.id.info_warning_icon)!!
        infoWarningClose = findViewById<TextIconView>(R.id.info_warning_close)!!
    }

    /**
     * Each case pairs a text color with a card background. YELLOW uses itau_gradient_black_1 for
     * its text, while every other case uses white_FFFFFF.
     */
    fun setInformativeWarningType(warningType: InformativeWarningType) {
        when(warningType){
            InformativeWarningType.YELLOW -> {
                setStyleInternal(getColor(R.color.itau_gradient_black_1),
                    getColor(R.color.itau_yellow))
            }
            InformativeWarningType.BLUE -> {
                setStyleInternal(getColor(R.color.white_FFFFFF),
                    getColor(R.color.itau_blue))
            }
            InformativeWarningType.RED -> {
                setStyleInternal(getColor(R.color.white_FFFFFF),
                    getColor(R.color.itau_red))
            }
            InformativeWarningType.GREEN -> {
                setStyleInternal(getColor(R.color.white_FFFFFF),
                    getColor(R.color.itau_green))
            }
            InformativeWarningType.PURPLE -> {
                setStyleInternal(getColor(R.color.white_FFFFFF),
                    getColor(R.color.itau_purple))
            }
        }
    }

    fun setInformativeWarningText(warningText: String) {
        infoWarningText.setHtmlText(warningText)
    }

    fun setInformativeWarningIcon(warningIcon: String) {
        infoWarningIcon.text = Utils.iconItau(warningIcon)
    }

    /**
     * Hides only the inner card, leaving this view's own visibility unchanged, then calls action.
     */
    fun onInformativeWarningDismiss(action: () -> Unit) {
        `ApiModuleKt$createApisForStaticContent$1`.extraCallback(infoWarningClose) {
            infoWarningCard.visibility = View.GONE
            action()
        }
    }

    /**
     * The TypedArray is recycled right after reading, so it must not be touched once setup
     * returns.
     */
    private fun setup(typedArray: TypedArray) = with(typedArray) {
        setTextInternal(this)
        recycle()
    }

    private fun setTextInternal(typedArray: TypedArray) {
        typedArray
            .getString(R.styleable.InformativeWarning_informative_warning_chat_text)
            .apply { infoWarningText.setHtmlText(this) }
    }

    private fun setIconInternal(typedArray: TypedArray) {
        typedArray
            .getString(R.styleable.InformativeWarning_informative_warning_chat_icon)
            .apply { infoWarningIcon.text = Utils.iconItau(this) }
    }

    /**
     * The card gets a single-color tint list, so backgroundColor shows in every state. The icon,
     * text and close control all share one text color.
     */
    private fun setStyleInternal(textColor: Int, backgroundColor: Int) {
        infoWarningCard.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        infoWarningIcon.setTextColor(textColor)
        infoWarningText.setTextColor(textColor)
        infoWarningClose.setTextColor(textColor)
        setUpAccessibility()
    }

    /**
     * Runs on each style change. Every run installs fresh delegates, replacing any delegate set
     * earlier on these two views.
     */
    private fun setUpAccessibility() {
        infoWarningClose.setAccessibilityAsButton()
        with(infoWarningText) {
            setTraversalAfter(infoWarningClose)
        }
    }

    /**
     * Reports the view's class as android.widget.Button to accessibility services, so it is
     * announced as a button without changing how it behaves.
     */
    private fun View.setAccessibilityAsButton() {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    byebyeCardInfo: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(
                        host,
                        byebyeCardInfo
                    )
                    byebyeCardInfo.className = "android.widget.Button"
                }
            })
    }

    /**
     * Tells accessibility services to read this view after firstViewToRead. Here the warning text
     * is read after the close control.
     */
    private fun View.setTraversalAfter(
        firstViewToRead: View) {
        ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    byebyeCardInfo: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(
                        host,
                        byebyeCardInfo
                    )
                    byebyeCardInfo.setTraversalAfter(firstViewToRead)
                }
            })
    }

    /**
     * Null input leaves the current text as it was, so a missing XML attribute keeps the layout's
     * default text. API 24 and above use FROM_HTML_MODE_COMPACT, and older versions fall back to
     * the deprecated single-argument form.
     */
    @Suppress("DEPRECATION")
    private fun TextView.setHtmlText(htmlText: String?) {
        if (htmlText != null) {
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(htmlText)
            }
        }
    }

}

/*
 * Inflates the password_input layout into this FrameLayout, finds the field and the toggle label,
 * and remembers the field's starting typeface. It then wires the label's click and the field's
 * accessibility delegate to helpers that receive this view. showPassword is only a flag.
 * hidePassword in the companion is what changes the label text, the masking and the typeface, and
 * it reuses the remembered typeface.
 */
package dop

import android.content.Context
import android.graphics.Typeface
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/** The views of a [PasswordInputView]: the password field and the label that shows or hides it. */
class PasswordFieldViews(val passwordInput: EditText, val toggleLabel: TextView)

/**
 * A password field whose label shows or hides the password ([PasswordToggleLambda]); screen readers
 * hear which of the two the label offers ([PasswordInputAccessibilityDelegate]).
 */
class PasswordInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: PasswordFieldViews
    /**
     * Captured once in init, before anything changes the field, so hidePassword can put back the
     * field's original face.
     */
    private val typeface: Typeface?
    private var showPassword = false

    init {
        LayoutInflater.from(context).inflate(R.layout.password_input, this, true)
        // The !! turn a missing child into a NullPointerException during construction rather than
        // a later failure.
        binding = PasswordFieldViews(findViewById<EditText>(R.id.passwordInput)!!, findViewById<TextView>(R.id.toggleLabel)!!)
        typeface = binding.passwordInput.typeface
        // The bound invoke reference becomes the click listener, so each click calls
        // PasswordToggleLambda's invoke with the clicked view.
        binding.toggleLabel.setOnClickListener(PasswordToggleLambda(this, context)::invoke)
        ViewCompat.setAccessibilityDelegate(binding.passwordInput, PasswordInputAccessibilityDelegate(this))
    }

    fun binding(): PasswordFieldViews = binding

    fun isShowPassword(): Boolean = showPassword

    /**
     * Only records the flag. The field's masking and the label text stay as they are until other
     * code, such as hidePassword, changes them.
     */
    fun setShowPassword(show: Boolean) {
        showPassword = show
    }

    companion object {
        /** What the label offers, read with the field. */
        fun accessibilityText(view: PasswordInputView): String = view.binding.toggleLabel.text.toString()

        /** The field's own typeface, kept when the password shows. */
        fun passwordTypeface(view: PasswordInputView): Typeface? = view.typeface

        fun hidePassword(view: PasswordInputView, context: Context) {
            view.binding.toggleLabel.text = context.getString(R.string.password_show)
            view.binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            // Applies style NORMAL to the saved face, so the masked text shows in the field's
            // original typeface rather than whatever face it had before.
            view.binding.passwordInput.setTypeface(view.typeface, Typeface.NORMAL)
        }
    }
}

/** AndroidX's accessibility delegate and node info under the names that the password field's delegate uses. */
typealias onRewind = AccessibilityDelegateCompat
typealias sendQueue = AccessibilityNodeInfoCompat

/** The node's text, under the name that the password field's delegate sets it by. */
fun AccessibilityNodeInfoCompat.onPostMessage(text: CharSequence) {
    this.text = text
}

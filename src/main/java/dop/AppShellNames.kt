/*
 * Gathers the small contracts that screen helpers receive in place of concrete classes, plus two
 * one-line extensions: one resolves a font resource through ResourcesCompat.getFont and passes on
 * its nullable result unchanged, and one forwards a visibility change to
 * ShareReceivablesOptInStatus.setVisible.
 */
package dop

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import androidx.core.content.res.ResourcesCompat

/** What [TypefaceSpanHelper] takes its context from. */
interface ContextHost {
    fun getApplication(): Application
}

/** Loads the font resource that [TypefaceSpanHelper] sets on a span. */
fun FontLoader.loadTypeface(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)

/** What [SpannableTextEmitter] formats its text with. */
interface SpannableTextFormatter {
    fun getApplicationContext(): Context

    // Has the same signature as processSpannable below, and the interface fixes no order in which
    // the two are called.
    fun applySpannableText(context: Context, text: SpannableString, value: String, label: String)

    fun processSpannable(context: Context, text: SpannableString, value: String, label: String)
}

/** Shows or hides a view as its state says ([ViewStateReference]), as the other view updates here do. */
fun ReceivedDetails.setViewState(view: View, visible: Boolean) = ShareReceivablesOptInStatus.setVisible(view, visible)

/** The screen delegate that a [DelegateOwner] view model hands out ([Brand]). */
interface ScreenDelegate

interface DelegateOwner {
    fun getDelegate(): ScreenDelegate
}

/** Sends a screen's event ([Brand]). */
interface EventSender {
    /**
     * The event is typed Any, so the compiler checks nothing about it, and a receiver must cope
     * with whatever object arrives.
     */
    fun send(event: Any)
}

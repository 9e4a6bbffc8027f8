/*
 * Supports masked text entry. SourceWrapper shows every character of its source as a bullet,
 * except those inside a ChangedTextSpan. Each ChangedTextSpan schedules its own removal on the
 * main looper, so the characters under it turn into bullets once the delay passes. TrackingSpan
 * links a text to its view through a weak reference.
 */
package crypto

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.NoCopySpan
import android.text.Spannable
import android.text.Spanned
import android.text.style.UpdateLayout
import android.view.View
import java.lang.ref.WeakReference

/** Marks a text with the view that shows it, without keeping the view alive. */
class TrackingSpan(view: View?) : WeakReference<View?>(view), NoCopySpan

/**
 * Marks the characters just typed, which stay readable; the mark removes itself after
 * [VISIBLE_MILLIS], so they are masked again.
 */
class ChangedTextSpan(private val text: Spannable, val transformation: SpanTransformation) :
    Handler(Looper.getMainLooper()), UpdateLayout, Runnable {

    init {
        // The removal is posted at construction, so the span must be attached to the text before
        // the delay ends. If it is attached later, run() has nothing to remove.
        postAtTime(this, SystemClock.uptimeMillis() + VISIBLE_MILLIS)
    }

    override fun run() {
        text.removeSpan(this)
    }

    companion object {
        const val VISIBLE_MILLIS = 1500L
    }
}

/** The masked form of a text: every character is a dot, except those under a [ChangedTextSpan]. */
class SourceWrapper(private val source: CharSequence?) : CharSequence {

    override val length: Int
        get() = source?.length ?: 0

    override fun get(index: Int): Char {
        val text = source ?: throw IndexOutOfBoundsException("index $index of an empty text")
        if (text is Spanned) {
            // Checks every ChangedTextSpan over the whole text, using half-open ranges. For
            // example, a span from 3 to 5 reveals indices 3 and 4, while index 5 still shows a
            // bullet.
            for (span in text.getSpans(0, text.length, ChangedTextSpan::class.java)) {
                if (index >= text.getSpanStart(span) && index < text.getSpanEnd(span)) {
                    return text[index]
                }
            }
        }
        return DOT
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        String(CharArray(endIndex - startIndex) { get(startIndex + it) })

    override fun toString(): String = subSequence(0, length).toString()

    private companion object {
        const val DOT = '\u2022'
    }
}

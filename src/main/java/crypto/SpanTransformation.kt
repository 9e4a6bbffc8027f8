package crypto

import android.graphics.Rect
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.view.View

/**
 * TransformationMethod and TextWatcher implementation. Marks the text with a [TrackingSpan] and marks the changed text with a [ChangedTextSpan].
 */
class SpanTransformation : TransformationMethod, TextWatcher {

    /**
     * Overridden method because of implementing [TransformationMethod].
     * [delete] old TrackingSpans and ChangedTextSpans.
     * [add] a new TrackingSpan for the given view.
     *
     * @param[source] The text which will be altered
     * @param[view] View that will contain the input
     */
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        if (source is Spannable) {
            source.getSpans(0, source.length, TrackingSpan::class.java).forEach {
                source.removeSpan(it)
            }
            removeResponseSpans(source)
            source.setSpan(TrackingSpan(view), 0, 0, Spanned.SPAN_POINT_POINT)
        }
        return SourceWrapper(source)
    }

    private fun removeResponseSpans(source: Spannable) {
        source.getSpans(0, source.length, ChangedTextSpan::class.java).forEach {
            source.removeSpan(it)
        }
    }

    /**
     * Overridden method because of implementing [TextWatcher].
     * [add] a new ChangedTextSpan for the new text.
     *
     * @param[s] Input text
     * @param[start] Insertion start edge
     * @param[before] Previous length
     * @param[count] Number of inserted characters
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s is Spannable) {
            val source = s
            val trackingSpans = source.getSpans(0, s.length, TrackingSpan::class.java)
            if (trackingSpans.isEmpty())
                return
            trackingSpans.find { trackingSpan -> trackingSpan.get() != null }
                    ?.apply {
                        // the tracked view may have been collected in the meantime
                        if (get() == null)
                            return
                        removeResponseSpans(s)
                        s.setSpan(ChangedTextSpan(source, this@SpanTransformation), start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        return
                    }
        }
    }

    /**
     * Overridden method because of implementing [TextWatcher].
     */
    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Overridden method because of implementing [TransformationMethod].
     * [delete] the previously added ChangedTextSpans when the view loses focus.
     */
    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) {
            return
        }
        if (sourceText is Spannable) {
            removeResponseSpans(sourceText)
        }
    }

}

/*
 * Presents a Spannable through a wrapper that reads from the wrapped text directly but, before the
 * first setSpan or removeSpan, swaps precomputed text for a plain SpannableString copy. The swap
 * check runs once, guarded by prepared, and picks a checker by API level, since the platform
 * PrecomputedText class exists only from API 28. Stream methods pass through StreamCompat to the
 * wrapped text.
 */
package crypto;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.text.PrecomputedTextCompat;

import java.util.stream.IntStream;

final class SpannableWrapper implements Spannable {
    /**
     * Becomes true after the first mutating call, whether or not a copy was made.
     */
    private boolean prepared = false;
    Spannable spannable;

    SpannableWrapper(Spannable spannable) {
        this.spannable = spannable;
    }

    SpannableWrapper(CharSequence charSequence) {
        // A SpannableString built here is never precomputed, so ensureCopied keeps it as is.
        this.spannable = new SpannableString(charSequence);
    }

    // Before the first change, replaces precomputed text with a plain SpannableString copy.
    private void ensureCopied() {
        Spannable spannable = this.spannable;
        if (!this.prepared) {
            LegacySpanCheck legacySpanCheck;
            // Older releases use the checker that refers only to PrecomputedTextCompat, so the
            // platform PrecomputedText class is never touched there.
            if (Build.VERSION.SDK_INT < 28) {
                legacySpanCheck = new LegacySpanCheck();
            } else {
                legacySpanCheck = new PrecomputedSpanCheck();
            }
            if (legacySpanCheck.needsCopy(spannable)) {
                // Later span changes go to this copy, not to the precomputed object.
                this.spannable = new SpannableString(spannable);
            }
        }
        this.prepared = true;
    }

    @Override
    public final void setSpan(Object obj, int i, int i2, int i3) {
        // Only setSpan and removeSpan run ensureCopied; reads go to whatever spannable holds,
        // which may still be the original precomputed text.
        ensureCopied();
        this.spannable.setSpan(obj, i, i2, i3);
    }

    @Override
    public final void removeSpan(Object obj) {
        ensureCopied();
        this.spannable.removeSpan(obj);
    }

    @Override
    public final <T> T[] getSpans(int i, int i2, Class<T> cls) {
        return this.spannable.getSpans(i, i2, cls);
    }

    @Override
    public final int getSpanStart(Object obj) {
        return this.spannable.getSpanStart(obj);
    }

    @Override
    public final int getSpanEnd(Object obj) {
        return this.spannable.getSpanEnd(obj);
    }

    @Override
    public final int getSpanFlags(Object obj) {
        return this.spannable.getSpanFlags(obj);
    }

    @Override
    public final int nextSpanTransition(int i, int i2, Class cls) {
        return this.spannable.nextSpanTransition(i, i2, cls);
    }

    @Override
    public final int length() {
        return this.spannable.length();
    }

    @Override
    public final char charAt(int i) {
        return this.spannable.charAt(i);
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.spannable.subSequence(i, i2);
    }

    @Override
    public final String toString() {
        return this.spannable.toString();
    }

    @Override
    public final IntStream chars() {
        return StreamCompat.charStream(this.spannable);
    }

    @Override
    public final IntStream codePoints() {
        return StreamCompat.codePointStream(this.spannable);
    }

    static class LegacySpanCheck {
        boolean needsCopy(CharSequence charSequence) {
            return charSequence instanceof PrecomputedTextCompat;
        }
    }

    static final class PrecomputedSpanCheck extends LegacySpanCheck {
        @Override
        final boolean needsCopy(CharSequence charSequence) {
            // From API 28 both the platform and compat precomputed types need a copy.
            if ((charSequence instanceof PrecomputedText) || (charSequence instanceof PrecomputedTextCompat)) {
                return true;
            }
            return false;
        }
    }

    static class StreamCompat {
        static IntStream charStream(CharSequence charSequence) {
            // Uses CharSequence's own chars and codePoints default methods on the wrapped text.
            return charSequence.chars();
        }

        static IntStream codePointStream(CharSequence charSequence) {
            return charSequence.codePoints();
        }
    }
}

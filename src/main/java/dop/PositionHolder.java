/*
 * Binds a RootLayout with three LabelViews and one untyped anchor View. They are looked up in the
 * order cta, anchor, title, subtitle and stored as first, anchor, second and third. missingId
 * tracks the id of each pending lookup, so a failure names the first absent child in the
 * NullPointerException message. That message's prefix comes from decode, which XORs each char
 * after a four-char prefix made by CharMask.prepare.
 */
package dop;

import android.view.View;

public final class PositionHolder implements androidx.viewbinding.ViewBinding {
    // Opaque branch counters; the faulting branches below are never taken.
    private static int checkState = 1;
    private static long cipherKey = -5580892921654887615L;
    private static int checkSeed;

    public final LabelView first;
    public final LabelView second;
    public final View anchor;
    public final LabelView third;
    private final RootLayout view;

    private PositionHolder(RootLayout view, LabelView cta, View anchor, LabelView title, LabelView subtitle) {
        this.view = view;
        first = cta;
        this.anchor = anchor;
        second = title;
        third = subtitle;
    }

    public static PositionHolder of(final View view) {
        int missingId = 2131365697;
        var cta = (LabelView) ViewFinder.findChildView(view, 2131365697);
        if (cta != null) {
            int state = checkSeed + 17;
            checkState = state % 128;
            missingId = 2131365698;
            // No cast here, since anchor is kept as a plain View.
            var anchor = ViewFinder.findChildView(view, 2131365698);
            if (anchor != null) {
                state = checkSeed + 21;
                checkState = state % 128;
                missingId = 2131365699;
                var title = (LabelView) ViewFinder.findChildView(view, 2131365699);
                if (state % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (title != null) {
                    state = checkSeed + 75;
                    checkState = state % 128;
                    missingId = 2131365700;
                    var subtitle = (LabelView) ViewFinder.findChildView(view, 2131365700);
                    if (subtitle != null) {
                        var positionHolder = new PositionHolder((RootLayout) view,
                                cta, anchor, title, subtitle);
                        state = checkSeed + 101;
                        checkState = state % 128;
                        return positionHolder;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{},
                (android.os.Process.myTid() >> 22) + 1).intern().concat(resourceName));
    }

    // Decodes an obfuscated string literal.
    private static String decode(char[] encoded, int seed) {
        String s;
        synchronized (CharMask.lock) {
            // The first four chars returned by prepare act as a repeating key and are dropped from
            // the result.
            char[] chars = CharMask.prepare(cipherKey, encoded, seed);
            CharMask.index = 4;
            while (CharMask.index < chars.length) {
                CharMask.position = CharMask.index - 4;
                // Example: at index 5, position is 1, so the char is XORed with chars[1] and
                // cipherKey; the casts narrow the long result to its low 16 bits.
                chars[CharMask.index] = (char) (int) (chars[CharMask.index]
                        ^ chars[CharMask.index % 4] ^ CharMask.position * cipherKey);
                CharMask.index++;
            }
            s = new String(chars, 4, chars.length - 4);
        }
        return s;
    }

    /**
     * Returns the view passed to of(), cast to RootLayout there.
     */
    @Override
    public RootLayout getRoot() {
        return view;
    }
}

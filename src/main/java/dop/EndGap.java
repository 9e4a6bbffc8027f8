/*
 * Binds a RootLayout and two LabelView children found by fixed resource ids. of() looks up the
 * label stored as second, then the one stored as first, and builds the binding only when both
 * exist. Otherwise it throws a NullPointerException whose message is a decoded prefix joined to
 * the resource name of the absent id. The decode helper turns char arrays back into text under a
 * lock shared through StreamMask.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

public final class EndGap implements androidx.viewbinding.ViewBinding {
    // Opaque branch counters; the faulting branch below is never taken.
    private static int checkSeed = 1;
    private static int checkState;
    private static char maskChar = '\u0a49';
    private static long maskLong;
    private static int maskInt;

    public final LabelView second;
    public final LabelView first;
    private final RootLayout view;

    private EndGap(RootLayout view, LabelView secondLabel, LabelView firstLabel) {
        this.view = view;
        second = secondLabel;
        first = firstLabel;
    }

    public static EndGap of(View view) {
        int state = checkSeed + 95;
        checkState = state % 128;
        // Starts as the id looked up second, so a missing first label is reported; the else branch
        // below swaps in the other id when the earlier lookup fails.
        int missingId = 2131366346;
        var secondLabel = (LabelView) ViewFinder.findChildView(view, 2131366236);
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (secondLabel != null) {
            var firstLabel = (LabelView) ViewFinder.findChildView(view, 2131366346);
            if (firstLabel != null) {
                var endGap = new EndGap((RootLayout) view, secondLabel, firstLabel);
                state = checkSeed + 45;
                checkState = state % 128;
                return endGap;
            }
        } else {
            missingId = 2131366236;
        }
        // Resolves the absent id to its resource name, which ends the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{},
                new char[]{}, new char[]{},
                -952418705 - TextUtils.lastIndexOf("", '0', 0),
                (char) (54917 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).intern().concat(resourceName));
    }

    // Decodes an obfuscated string literal with a keyed stream generator.
    private static String decode(char[] encoded, char[] seedValues, char[] seedCarries, int offset, char mask) {
        String s;
        // StreamMask.index and StreamMask.next are shared static fields, so each decode holds
        // StreamMask.lock for its whole loop.
        synchronized (StreamMask.lock) {
            // Works on clones, so the caller's seed arrays stay unchanged.
            char[] values = (char[]) seedValues.clone();
            char[] carries = (char[]) seedCarries.clone();
            values[0] = (char) (mask ^ values[0]);
            carries[2] += (char) offset;
            int length = encoded.length;
            char[] chars = new char[length];
            StreamMask.index = 0;
            while (StreamMask.index < length) {
                int carrySlot = (StreamMask.index + 2) % 4;
                int valueSlot = (StreamMask.index + 3) % 4;
                // Each step multiplies the current value by 32718, adds a carry, keeps the
                // remainder mod 65535 as the next value, and stores the quotient as the new carry
                // in the rotating slot.
                StreamMask.next = (char) ((values[StreamMask.index % 4] * 32718 + carries[carrySlot]) % 65535);
                carries[valueSlot] = (char) ((values[valueSlot] * 32718 + carries[carrySlot]) / 65535);
                values[valueSlot] = StreamMask.next;
                int index = StreamMask.index;
                char c = encoded[StreamMask.index];
                chars[index] = (char) (int) (values[valueSlot] ^ c ^ maskLong ^ maskInt
                        ^ maskChar);
                StreamMask.index++;
            }
            s = new String(chars);
        }
        return s;
    }

    @Override
    public RootLayout getRoot() {
        return view;
    }
}

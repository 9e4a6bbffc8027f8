/*
 * Wraps a layout whose root is itself a StateLabelView: inflate inflates the resource, choosing
 * the attach flag by the parity of a shared static counter, and bind casts that view into both
 * fields. A null view leads to a NullPointerException whose message comes from decode, which
 * unpacks a char array with keyLong and then XORs it.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class StateLabelBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Both fields hold the same view; getRoot returns this one.
     */
    private final StateLabelView first;
    public final StateLabelView second;
    private static int stateSlot;
    private static int stateIndex = 1;
    private static long keyLong = -8529347873794714373L;

    public final StateLabelView getRoot() {
        int next = stateIndex + 101;
        stateSlot = next % 128;
        StateLabelView root = this.first;
        next = stateSlot + 15;
        stateIndex = next % 128;
        return root;
    }

    public static StateLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = stateSlot + 17;
        stateIndex = next % 128;
        // On an even counter the view is attached to viewGroup, and inflate then returns viewGroup
        // rather than the layout root, so bind casts that parent instead.
        return bind(next % 2 == 0 ? layoutInflater.inflate(2131558824, viewGroup, true)
                : layoutInflater.inflate(2131558824, viewGroup, false));
    }

    private static StateLabelBinding bind(View view) {
        int next = stateSlot + 125;
        stateIndex = next % 128;
        // Example: with stateSlot at 0, next is 125, which is odd, so no exception is thrown and
        // stateIndex becomes 125.
        if (next % 2 == 0) {
            // Throws ArithmeticException on even counter values
            int guard = 2 / 0;
        }
        if (view != null) {
            StateLabelView label = (StateLabelView) view;
            StateLabelBinding binding = new StateLabelBinding(label, label);
            next = stateIndex + 15;
            stateSlot = next % 128;
            return binding;
        }
        throw new NullPointerException(decode(new char[]{},
                Drawable.resolveOpacity(0, 0) + 1).intern());
    }

    private StateLabelBinding(StateLabelView first, StateLabelView second) {
        this.first = first;
        this.second = second;
    }

    // Decodes an encoded string; the first four characters serve as the key
    private static String decode(char[] input, int seed) {
        String result;
        synchronized (CharDecodeLock.lock) {
            char[] chars = CharDecodeLock.unpack(keyLong, input, seed);
            CharDecodeLock.index = 4;
            // From position 4 on, each char is XORed with one of the first four chars, cycling by
            // index modulo 4, and with (index minus 4) times keyLong truncated to a char; the
            // first four chars are then dropped from the result.
            while (CharDecodeLock.index < chars.length) {
                CharDecodeLock.offset = CharDecodeLock.index - 4;
                chars[CharDecodeLock.index] = (char) (int) (chars[CharDecodeLock.index]
                        ^ chars[CharDecodeLock.index % 4]
                        ^ CharDecodeLock.offset * keyLong);
                CharDecodeLock.index++;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }
}

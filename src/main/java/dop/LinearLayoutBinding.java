/*
 * Wraps a view that must be a LinearLayout as a view binding. create casts a non-null view and
 * returns it as the binding's root. For a null view it throws a NullPointerException carrying a
 * decoded message. The static counters change on each call and choose branches; the decoder XORs
 * each char under a shared lock.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public final class LinearLayoutBinding implements androidx.viewbinding.ViewBinding {
    // Key of the string decoder below.
    private static long xorKey = 825319760852936653L;

    // Rolling counters feeding the opaque branch conditions.
    private static int rollingCount = 1;
    private static int rollingState;

    /**
     * Returned by getRoot; the view given to create.
     */
    private final LinearLayout layout;

    private LinearLayoutBinding(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    /**
     * A non-null view that is not a LinearLayout fails the cast with ClassCastException, not the
     * NullPointerException below.
     */
    public static LinearLayoutBinding create(View view) {
        int i = rollingState + 71;
        rollingCount = i % 128;
        missing: {
            if ((i % 2 == 0 ? 45 : 56) != 45) {
                if (view == null) {
                    break missing;
                }
            } else {
                // Obfuscation junk: always throws when reached.
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (view == null) {
                    break missing;
                }
            }
            LinearLayoutBinding rowOrder_LinearLayout = new LinearLayoutBinding((LinearLayout) view);
            int i1 = rollingCount + 111;
            rollingState = i1 % 128;
            int i2 = i1 % 2;
            return rowOrder_LinearLayout;
        }
        throw new NullPointerException(decodeString(new char[]{},
                (ViewConfiguration.getJumpTapTimeout() >> 16) + 17957).intern());
    }

    // Decodes an obfuscated string literal with a position-dependent XOR.
    private static String decodeString(char[] cArr, int i) {
        String str;
        synchronized (StringDecoderB.lock) {
            // The key and loop index live in shared static StringDecoderB fields, so both are set
            // and read under the lock.
            StringDecoderB.key = i;
            char[] decoded = new char[cArr.length];
            StringDecoderB.index = 0;
            while (StringDecoderB.index < cArr.length) {
                // Position k becomes cArr[k] XOR k*key XOR xorKey, cut to 16 bits by the char
                // cast; at k = 0 the key term drops out.
                decoded[StringDecoderB.index] = (char) (int) (cArr[StringDecoderB.index]
                        ^ StringDecoderB.index * StringDecoderB.key ^ xorKey);
                StringDecoderB.index++;
            }
            str = new String(decoded);
        }
        return str;
    }

    @Override
    public LinearLayout getRoot() {
        return layout;
    }
}

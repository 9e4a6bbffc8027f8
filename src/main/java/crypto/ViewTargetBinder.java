/*
 * A view binding that pairs a RootLayout root with one ChildView found by id. from looks up the
 * child and casts the root. If the child is missing, it throws a NullPointerException whose
 * message is built by decode and followed by the resource name. getRoot and from update the static
 * counters flowState and flowSeed on each call. decode rebuilds a string from the static char
 * table while holding the lock in DecodeState.
 */
package crypto;

import dop.ChildView;
import dop.ViewFinder;
import dop.RootLayout;
import android.view.View;

public final class ViewTargetBinder implements androidx.viewbinding.ViewBinding {
    // Opaque control-flow counters.
    private static int flowState;
    /**
     * Starts at 1 and, like flowState, is kept in 0..127 by the modulo 128 updates in getRoot and
     * from.
     */
    private static int flowSeed = 1;
    /**
     * Source table for decode, which copies a slice of it by offset and length and never writes
     * back into it.
     */
    private static char[] encodedChars;
    private final RootLayout rootView;
    public final ChildView child;
    static {
        encodedChars = new char[]{148, 252, 252, 289, 287, 287, 245, 229, 247, 240, 222, 231, 268, 287, 292, 287, 284, 283, 244, 250, 284, 284, 292, 288, 286, 284, 277, 243, 252, 288, 280};
    }
    /**
     * Private, so instances come only from from.
     */
    private ViewTargetBinder(RootLayout rootView, ChildView child) {
        this.rootView = rootView;
        this.child = child;
    }

    /**
     * Example from the initial state: step = 1 + 35 = 36, so flowState becomes 36. nextStep = 36 +
     * 121 = 157, so flowSeed becomes 29, and since 157 is odd the root is returned directly.
     */
    public final RootLayout getRoot() {
        int step = flowSeed + 35;
        flowState = step % 128;
        int parity = step % 2;
        RootLayout root = rootView;
        int nextStep = flowState + 121;
        flowSeed = nextStep % 128;
        // On an even step this throws ArithmeticException.
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int unused = 55 / 0;
                return root;
            } catch (Throwable e) {
                throw e;
            }
        }
        return root;
    }

    public static ViewTargetBinder from(View view) {
        // Reads flowState but writes flowSeed, so successive calls of from and getRoot depend on
        // each other's order.
        int step = flowState + 45;
        flowSeed = step % 128;
        int parity = step % 2;
        int id = R.id.childView;
        // The id is looked up under the given view; a missing child leads to the exception below
        // instead of a binding with a null field.
        ChildView child = (ChildView) ViewFinder.findChildById(view, id);
        if (child == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException(decode(new byte[]{0, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0}, false, new int[]{0, 31, 177, 11}).intern().concat(resourceName));
        }
        // The passed view itself becomes the root, so it must be a RootLayout or the cast throws
        // ClassCastException.
        ViewTargetBinder viewTargetBinder = new ViewTargetBinder((RootLayout) view, child);
        int nextStep = flowState + 87;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return viewTargetBinder;
    }

    private static String decode(byte[] flags, boolean reverse, int[] params) {
        String str;
        // The lock is needed because DecodeState.index is a shared static counter that all three
        // loops use; calls running at the same time would otherwise corrupt each other's progress.
        synchronized (DecodeState.lock) {
            // params holds offset, length, shift and rotation in that order; offset plus length
            // must stay within encodedChars, or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = ViewTargetBinder.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < length) {
                    if (flags[DecodeState.index] == 1) {
                        // Each output char is twice the input char, plus one when its flag is 1,
                        // minus the previous output char; flags must therefore be at least length
                        // entries long.
                        decoded[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                    } else {
                        decoded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = decoded[DecodeState.index];
                    DecodeState.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Moves the first rotation chars to the end. For example, with length 5 and
                // rotation 2, "abcde" becomes "cdeab". rotation must not exceed length.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // Reverses the order after rotation, so swapping these two steps would give a
                    // different string.
                    reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // Subtracts params[2], the same value as shift, from every char as the last
                    // step.
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            str = new String(chars);
        }
        return str;
    }
}

/*
 * Binds a view whose root is a RootView to its one required ChildView. create looks up the child
 * by a fixed resource id and wraps both views, or throws a NullPointerException whose message
 * joins text rebuilt by decode with the resource name of that id. decode produces its text from
 * the static character table under a shared lock, and the root and child stay fixed after
 * construction.
 */
package dop;

import android.view.View;

public final class RootBinding implements Binding {
    private static int flowSeed;
    private static int flowState = 1;
    /**
     * This is the source table for decode, and params choose a slice of it by offset and length.
     */
    private static char[] encodedChars = {'\u0010', '-', '?', 'F', '4', 'D', 'n', 'n', 'p', 'K', 'K', 'n', 'g', 'o',
            'K', 'B', 'd', 'k', 'm', 'o', 's', 'k', 'k', 'I', 'C', 'j', 'k', 'n', 's', 'n', '['};
    private final RootView rootView;
    public final ChildView child;

    private RootBinding(RootView rootView, ChildView child) {
        this.rootView = rootView;
        this.child = child;
    }

    /**
     * The child view is required: if it is found, the passed view is cast to RootView and both are
     * held; if not, the method throws.
     */
    public static RootBinding create(View view) {
        int seed = flowSeed + 105;
        flowState = seed % 128;
        ChildView child;
        if (seed % 2 == 0) {
            child = (ChildView) ViewFinder.findChildViewById(view, 2131362208);
            int length = ((Object[]) null).length;
        } else {
            child = (ChildView) ViewFinder.findChildViewById(view, 2131362208);
        }
        if (child != null) {
            RootBinding binding = new RootBinding((RootView) view, child);
            int next = flowSeed + 101;
            flowState = next % 128;
            if (next % 2 == 0) {
                ((RootBinding) null).superHashCode();
            }
            return binding;
        }
        // Turns the missing id into its full resource name for the exception message. The decode
        // call takes the whole 31-character table, reversed, with no shift and no rotation.
        String resourceName = view.getResources().getResourceName(2131362208);
        throw new NullPointerException(decode(new byte[]{0, 0, 0, 1, 1, 0, 0, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1,
                1, 1, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 0, 0}, true, new int[]{0, 31, 0, 0}).intern().concat(resourceName));
    }

    // Rebuilds a string from a slice of encodedChars: bit unfolding, rotation, reversal, then a shift.
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        String result;
        // DecodeState.index is a shared static counter, so the lock keeps concurrent calls from
        // corrupting each other's loops.
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = RootBinding.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // Unfolds each character as twice its value plus its bit minus the previous output.
            // For example, inputs 3 and 5 with bits 1 and 0 give 6+1-0 = 7 and then 10-7 = 3.
            if (bits != null) {
                char[] unfolded = new char[length];
                DecodeState.index = 0;
                char previous = '\0';
                while (DecodeState.index < length) {
                    if (bits[DecodeState.index] == 1) {
                        unfolded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) + 1 - previous);
                    } else {
                        unfolded[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = unfolded[DecodeState.index];
                    DecodeState.index++;
                }
                chars = unfolded;
            }
            // Rotates left by rotation places; for example, "abcde" with rotation 2 becomes
            // "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, and swapping these two steps would give a different
            // string.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every character as the last step, after unfolding, rotation
            // and reversal.
            if (shift > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootView getRoot() {
        return rootView;
    }
}

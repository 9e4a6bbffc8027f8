/*
 * Holds typed references to a root layout, its child list view and a divider view, built by bind
 * from an already inflated view. bind looks up each child by resource id and, on the first one not
 * found, throws a NullPointerException whose message ends with that id's resource name. The
 * message prefix comes from decode, which runs a multiply-with-carry style keystream under a
 * shared lock. Static counters are stepped modulo 128 along the way.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ChildrenDividerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * XORed into every decoded char together with keyLong and keyInt.
     */
    private static char keyChar = '\u2bd1';
    private static int branchSeed = 1;
    private static long keyLong;
    private static int keyInt;
    private static int branchState = 0;
    public final ChildrenView children;
    public final View divider;
    private final RootLayout rootView;

    private ChildrenDividerBinding(RootLayout rootView, ChildrenView children, View divider) {
        this.rootView = rootView;
        this.children = children;
        this.divider = divider;
    }

    public final RootLayout getRootView() {
        // Each counter update is taken modulo 128, so both stay within 0..127; for example
        // branchSeed 1 gives branchState 14.
        branchState = (branchSeed + 13) % 128;
        int i = branchState % 2;
        RootLayout root = this.rootView;
        branchState = (branchSeed + 117) % 128;
        int i2 = branchState % 2;
        return root;
    }

    public static ChildrenDividerBinding bind(View view) {
        // Starts as the children id so the error path names it when the first lookup fails; it is
        // replaced by the divider id only once children was found.
        int missingId = 2131362200;
        ChildrenView children = (ChildrenView) ViewFinder.find(view, 2131362200);
        if (children != null) {
            branchSeed = (branchState + 31) % 128;
            int i = branchSeed % 2;
            View divider = ViewFinder.find(view, br.com.nornetro.R.id.divider);
            if (divider != null) {
                // The passed view itself is cast to RootLayout, so bind expects to be given the
                // root; any other type throws ClassCastException.
                ChildrenDividerBinding binding = new ChildrenDividerBinding((RootLayout) view, children, divider);
                branchState = (branchSeed + 47) % 128;
                int i2 = branchState % 2;
                return binding;
            }
            missingId = br.com.nornetro.R.id.divider;
        }
        // Reached on the first missing view; getResourceName turns the recorded id into the name
        // appended to the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{},
                new char[]{}, new char[]{},
                (ViewConfiguration.getScrollDefaultDelay() >> 16) - 92039044,
                (char) (24310 - (byte) KeyEvent.getModifierMetaStateMask())).intern().concat(resourceName));
    }

    // Decodes an obfuscated string with a keystream derived from the state and carry arrays
    private static String decode(char[] encoded, char[] seed, char[] carryInit, int offset, char xorKey) {
        String result;
        // The lock guards StreamDecodeState's shared index and value, which every decode call
        // reuses.
        synchronized (StreamDecodeState.lock) {
            // Cloning keeps the caller's seed and carry arrays unchanged while state and carry are
            // overwritten below.
            char[] state = seed.clone();
            char[] carry = carryInit.clone();
            state[0] = (char) (xorKey ^ state[0]);
            carry[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            StreamDecodeState.index = 0;
            while (StreamDecodeState.index < length) {
                // Both arrays act as four-slot rings: the new value is (state[index%4]*32718 +
                // carry[(index+2)%4]) mod 65535, and the quotient becomes the new carry, both
                // stored in slot (index+3)%4; at index 0 that reads state[0] and carry[2] and
                // writes slot 3.
                int carryIndex = (StreamDecodeState.index + 2) % 4;
                int slot = (StreamDecodeState.index + 3) % 4;
                StreamDecodeState.value = (char) ((state[StreamDecodeState.index % 4] * 32718 + carry[carryIndex]) % 65535);
                carry[slot] = (char) ((state[slot] * 32718 + carry[carryIndex]) / 65535);
                state[slot] = StreamDecodeState.value;
                int position = StreamDecodeState.index;
                char encodedChar = encoded[StreamDecodeState.index];
                // The output char is the fresh state value XORed with the encoded char and the
                // three static keys, truncated back to char.
                decoded[position] = (char) (int) (state[slot] ^ encodedChar ^ keyLong ^ keyInt
                        ^ keyChar);
                StreamDecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        return rootView;
    }
}

/*
 * View binding for a layout whose root is itself the only LabelView, so rootView and labelView
 * hold the same object. inflate inflates the layout without attaching it and hands the result to
 * bind, which casts it and wraps it. getRoot returns the stored root. Each method also advances
 * the shared static flowCounter and flowSeed with modulo-128 arithmetic and branches on the
 * result's parity. A null view makes bind throw NullPointerException with a message built by
 * decode.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class LabelViewBinding implements androidx.viewbinding.ViewBinding {
    // Counters driving the opaque branch predicates
    private static int flowCounter = 1;
    /**
     * Shared with flowCounter across all instances: each method writes one from the other, so the
     * values depend on the order of calls.
     */
    private static int flowSeed;
    // Lookup table and offset used by decode
    private static char[] cipherTable = {};
    private static int cipherOffset = 20;
    /**
     * These two flags pick which input array decode reads: bytes when decodeFromBytes is set,
     * otherwise chars when decodeFromChars is set, otherwise ints.
     */
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;
    private final LabelView rootView;
    public final LabelView labelView;

    private LabelViewBinding(LabelView rootView, LabelView labelView) {
        try {
            this.rootView = rootView;
            this.labelView = labelView;
        } catch (Exception e) {
            throw e;
        }
    }

    public final LabelView getRoot() {
        // Example: with flowSeed 0, i is 125, which is odd, so the else branch returns rootView
        // directly.
        int i = (flowSeed + 125) % 128;
        flowCounter = i;
        int parity = i % 2;
        LabelView root;
        if (parity == 0) {
            try {
                root = this.rootView;
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            root = this.rootView;
        }
        // Prepares flowSeed for the next call; continuing the example, (125 + 107) % 128 gives
        // 104.
        int next = (flowCounter + 107) % 128;
        flowSeed = next;
        int nextParity = next % 2;
        return root;
    }

    public static LabelViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = (flowCounter + 29) % 128;
        flowSeed = i;
        int parity = i % 2;
        // Passing false for attachToRoot returns the inflated view unattached, so the caller must
        // add it to viewGroup itself.
        LabelViewBinding binding = bind(layoutInflater.inflate(2131558959, viewGroup, false));
        int next = (flowCounter + 51) % 128;
        flowSeed = next;
        boolean odd = true;
        if (next % 2 == 0) {
            odd = false;
        }
        if (odd) {
            try {
                ((LabelViewBinding) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return binding;
    }

    private static LabelViewBinding bind(View view) {
        int i = (flowCounter + 15) % 128;
        flowSeed = i;
        int parity = i % 2;
        if (view != null) {
            // The cast throws ClassCastException if the layout's root is not a LabelView.
            LabelView labelView = (LabelView) view;
            // The same view is passed twice because the root and the label field are one view.
            LabelViewBinding binding = new LabelViewBinding(labelView, labelView);
            int next = (flowSeed + 31) % 128;
            flowCounter = next;
            if (next % 2 != 0) {
                return binding;
            }
            try {
                int trap = 45 / 0;
                return binding;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // The decode shift is derived from the double-tap timeout shifted right by 16 bits,
            // plus 127; intern returns the canonical instance of the message.
            throw new NullPointerException(decode(null, null, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127, new byte[]{}).intern());
        }
    }

    // Reads the codes backwards and maps each through the cipher table
    private static String decode(int[] intCodes, char[] charCodes, int shift, byte[] byteCodes) {
        String result;
        // length and index are static fields on StringDecodeState that every call reuses, so the
        // lock stops concurrent calls from overwriting each other's loop state.
        synchronized (StringDecodeState.lock) {
            char[] table = cipherTable;
            int offset = cipherOffset;
            char[] decoded;
            // The byte path adds shift to each code, while the char and int paths subtract it; all
            // three subtract offset from the table entry.
            if (decodeFromBytes) {
                StringDecodeState.length = byteCodes.length;
                decoded = new char[StringDecodeState.length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < StringDecodeState.length) {
                    // The source index runs backwards: for length 3, output positions 0, 1 and 2
                    // read input positions 2, 1 and 0.
                    int source = (StringDecodeState.length - 1) - StringDecodeState.index;
                    decoded[StringDecodeState.index] = (char) (table[byteCodes[source] + shift] - offset);
                    StringDecodeState.index++;
                }
            } else {
                if (decodeFromChars) {
                    StringDecodeState.length = charCodes.length;
                    decoded = new char[StringDecodeState.length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < StringDecodeState.length) {
                        int source = (StringDecodeState.length - 1) - StringDecodeState.index;
                        decoded[StringDecodeState.index] = (char) (table[charCodes[source] - shift] - offset);
                        StringDecodeState.index++;
                    }
                } else {
                    StringDecodeState.length = intCodes.length;
                    decoded = new char[StringDecodeState.length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < StringDecodeState.length) {
                        int source = (StringDecodeState.length - 1) - StringDecodeState.index;
                        decoded[StringDecodeState.index] = (char) (table[intCodes[source] - shift] - offset);
                        StringDecodeState.index++;
                    }
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Returns Object's identity-based hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Binds the label_host layout. create inflates it under the given parent without attaching it, and
 * bind looks up the LabelView child with id label. bind then wraps the inflated root view as a
 * RootLayout in both host and root. If the label child is missing, bind throws a
 * NullPointerException whose message is a string that decode rebuilds from encodedChars, followed
 * by the id's resource name. The static counters stateIndex and stateCounter are rewritten modulo
 * 128 as the methods run.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LabelHostBinding implements androidx.viewbinding.ViewBinding {
    private static int stateIndex;
    private static int stateCounter = 1;
    /**
     * Holds the same view object as root; getRoot and getHost both return this field.
     */
    private final RootLayout host;
    /**
     * Character pool that decode copies by offset and length; nothing here writes to it.
     */
    private static char[] encodedChars = {'&', '[', 'n', 's', 'n', 'k', 'j', 'C', 'I', 'k', 'k', 's', 'o', 'm', 'k', 'd', 'B', 'K', 'o', 'g', 'n', 'K', 'K', 'p', 'n', 'n', 'D', '4', 'F', '?', '-'};
    public final LabelView label;
    public final RootLayout root;

    private LabelHostBinding(RootLayout host, LabelView label, RootLayout root) {
        this.host = host;
        this.label = label;
        this.root = root;
    }

    public final RootLayout getHost() {
        int i = stateIndex + 109;
        stateCounter = i % 128;
        RootLayout host = this.host;
        if (i % 2 == 0) {
            // Throws NullPointerException when reached
            ((LabelHostBinding) null).superHashCode();
        }
        int i1 = stateCounter + 47;
        stateIndex = i1 % 128;
        if (i1 % 2 == 0) {
            return host;
        }
        // Throws ArithmeticException when reached
        int unused = 74 / 0;
        return host;
    }

    public static LabelHostBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = stateIndex + 67;
        stateCounter = i % 128;
        // Inflating with attachToRoot false leaves adding the returned root to a parent up to the
        // caller.
        LabelHostBinding binding = bind(layoutInflater.inflate(R.layout.label_host, viewGroup, false));
        int i1 = stateCounter + 107;
        stateIndex = i1 % 128;
        return binding;
    }

    private static LabelHostBinding bind(View view) {
        LabelView labelView;
        int i = stateCounter + 69;
        stateIndex = i % 128;
        int id = R.id.label;
        if (i % 2 != 0) {
            labelView = (LabelView) BindingUtils.findChildViewById(view, id);
            // Throws NullPointerException when reached
            ((LabelHostBinding) null).superHashCode();
            if (labelView == null) {
                throw new NullPointerException(decode(new byte[]{1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0}, false, new int[]{0, 31, 0, 0}).intern().concat(view.getResources().getResourceName(id)));
            }
        } else {
            labelView = (LabelView) BindingUtils.findChildViewById(view, id);
            if (labelView == null) {
                // The message text is decode's result for a 31-char slice starting at offset 0,
                // with no delta and no rotation, which is the whole pool; the resource name of the
                // id follows it.
                throw new NullPointerException(decode(new byte[]{1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0}, false, new int[]{0, 31, 0, 0}).intern().concat(view.getResources().getResourceName(id)));
            }
        }
        // The cast needs the inflated root to be a RootLayout, and the same view fills both host
        // and root.
        LabelHostBinding binding = new LabelHostBinding((RootLayout) view, labelView, (RootLayout) view);
        int i1 = stateIndex + 109;
        stateCounter = i1 % 128;
        return binding;
    }

    // Rebuilds a string from a slice of encodedChars: bit-flag unfolding, rotation, optional reversal and a shift
    private static String decode(byte[] flags, boolean reverse, int[] params) {
        String str;
        // The lock is held for the whole decode because every loop steps through the static
        // DecodeState.index, which concurrent callers would otherwise share.
        synchronized (DecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            // Working on a copy keeps the in-place steps below from changing encodedChars.
            System.arraycopy(source, offset, chars, 0, length);
            char[] buffer;
            if (flags != null) {
                buffer = new char[length];
                DecodeState.index = 0;
                int previous = 0;
                while (DecodeState.index < length) {
                    if (flags[DecodeState.index] == 1) {
                        // Each output char is twice the input char, plus its flag bit, minus the
                        // previous output char. For example, inputs 10 and 12 with flags 1 and 0
                        // give 21 and then 24 - 21 = 3.
                        buffer[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - previous);
                    } else {
                        buffer[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - previous);
                    }
                    previous = buffer[DecodeState.index];
                    DecodeState.index = DecodeState.index + 1;
                }
                chars = buffer;
            }
            if (rotation > 0) {
                buffer = new char[length];
                System.arraycopy(chars, 0, buffer, 0, length);
                // This rotates left by rotation places: for "abcde" with rotation 2, "ab" moves to
                // the end and "cde" to the front, giving "cdeab".
                System.arraycopy(buffer, 0, chars, length - rotation, rotation);
                System.arraycopy(buffer, rotation, chars, 0, length - rotation);
            }
            if (reverse) {
                buffer = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // Writes the chars in reverse order into a new buffer, so "abc" becomes "cba".
                    buffer[DecodeState.index] = chars[(length - DecodeState.index) - 1];
                    DecodeState.index = DecodeState.index + 1;
                }
                chars = buffer;
            }
            if (delta > 0) {
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    // This subtracts params[2], the same value as delta, from every char; a delta
                    // of zero or less skips this step.
                    chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
                    DecodeState.index = DecodeState.index + 1;
                }
            }
            str = new String(chars);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        // Returns host, which is the same view object as root.
        return host;
    }
}

/*
 * Binds the root_content_layout layout, whose root is a RootLayoutView that also serves as
 * contentView. inflate inflates without attaching to the parent and hands the view to bind, which
 * casts it and builds the binding. The static counters sIndex and sSeed are updated modulo 128 on
 * each call, and decode builds text from key characters under DecodeState's lock.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class RootContentLayoutBinding implements androidx.viewbinding.ViewBinding {
    private static int sIndex = 1;
    private static int sKey;
    private static char[] sKeyChars = new char[]{};
    private static boolean sUseBytes;
    private static boolean sUseChars;
    private static int sSeed;
    /**
     * bind passes the same view for both fields, so rootView and contentView always refer to one
     * object.
     */
    private final RootLayoutView rootView;
    public final RootLayoutView contentView;

    static {
        sUseBytes = true;
        sUseChars = true;
        // decode subtracts sKey from every character it looks up, and with sUseBytes set it always
        // takes its byte branch.
        sKey = 83;
    }

    private RootContentLayoutBinding(RootLayoutView rootView, RootLayoutView contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    public final RootLayoutView getRootView() {
        int next = sSeed + 91;
        sIndex = next % 128;
        // sSeed only ever holds even values, so this branch is not taken
        if (next % 2 == 0) {
            RootLayoutView root = this.rootView;
            ((RootContentLayoutBinding) null).superHashCode();
            return root;
        }
        return this.rootView;
    }

    public static RootContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        View inflate;
        RootContentLayoutBinding bind;
        // Each counter update wraps modulo 128, which keeps the value between 0 and 127; for
        // example, sSeed 40 gives sIndex (40 + 93) % 128 = 5.
        sIndex = (sSeed + 93) % 128;
        // attachToRoot is false, so the caller must add the returned root to a parent itself.
        inflate = inflater.inflate(R.layout.root_content_layout, viewGroup, false);
        bind = bind(inflate);
        sSeed = (sIndex + 123) % 128;
        return bind;
    }

    private static RootContentLayoutBinding bind(View view) {
        int next = sIndex + 115;
        sSeed = next % 128;
        if (next % 2 != 0) {
            ((RootContentLayoutBinding) null).superHashCode();
        }
        // A null view ends in a NullPointerException whose message is built by decode.
        if (view == null) {
            throw new NullPointerException(decode(null, null, 127 - View.combineMeasuredStates(0, 0),
                    new byte[]{}).intern());
        }
        // A root view of any other type makes this cast throw ClassCastException.
        RootContentLayoutBinding layoutBinding = new RootContentLayoutBinding((RootLayoutView) view, (RootLayoutView) view);
        sSeed = (sIndex + 69) % 128;
        return layoutBinding;
    }

    /**
     * Only the first enabled source is used: bytes when sUseBytes is set, then chars, then ints.
     * Output position i reads source element length - 1 - i, so the source is read back to front.
     * The element is adjusted by offset, which is added for bytes and subtracted otherwise, and
     * used as an index into sKeyChars; sKey is then subtracted from the character found.
     */
    private static String decode(int[] ints, char[] chars, int offset, byte[] bytes) {
        // DecodeState.length and index are static, so the lock stops concurrent decodes from
        // sharing one loop counter.
        synchronized (DecodeState.lock) {
            char[] keyChars = sKeyChars;
            int key = sKey;
            char[] result;
            if (sUseBytes) {
                result = new char[DecodeState.length = bytes.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char) (keyChars[bytes[DecodeState.length - 1 - DecodeState.index] + offset] - key);
                    DecodeState.index++;
                }
                return new String(result);
            } else if (sUseChars) {
                result = new char[DecodeState.length = chars.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char) (keyChars[chars[DecodeState.length - 1 - DecodeState.index] - offset] - key);
                    DecodeState.index++;
                }
                return new String(result);
            } else {
                result = new char[DecodeState.length = ints.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    result[DecodeState.index] = (char) (keyChars[ints[DecodeState.length - 1 - DecodeState.index] - offset] - key);
                    DecodeState.index++;
                }
                return new String(result);
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Returns the same field as getRootView, but leaves the static counters untouched.
     */
    @Override
    public RootLayoutView getRoot() {
        return rootView;
    }
}

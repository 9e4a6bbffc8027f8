/*
 * Builds a view-binding object for a panel with one progress child. inflate inflates a fixed
 * layout without attaching it and passes it to bind. bind looks up the child by id and stores it
 * with the root, which also serves as container. A missing child raises a NullPointerException
 * whose message decode builds from charTable, followed by the id's resource name. The static
 * counters are shared and advanced by the binding calls.
 */
package dop;

import android.graphics.ImageFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ProgressPanelBinding implements androidx.viewbinding.ViewBinding {
    // Counters that only steer the branches below
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * Eighteen chars. decode turns an index into table[index] - charOffset, so every computed
     * index must fall in 0..17.
     */
    private static char[] charTable = {'\u0123', '\u013f', '\u0149', '\u0144', '\u013d', '\u00f6', '\u0148',
            '\u013b', '\u0147', '\u014b', '\u013a', '\u014c', '\u014d', '\u014a', '\u013e', '\u011f', '\u011a',
            '\u0110'};
    private static int charOffset = 214;
    /**
     * When true, decode uses the byte array and returns before the char and int paths.
     */
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    private final RootLayout root;
    public final ActionHolder progress;
    public final RootLayout container;

    private ProgressPanelBinding(RootLayout root, ActionHolder progress, RootLayout container) {
        this.root = root;
        this.progress = progress;
        this.container = container;
    }

    public final RootLayout getRoot() {
        int seed = branchCounter + 37;
        branchState = seed % 128;
        int parity = seed % 2;
        RootLayout rootLayout = root;
        int nextSeed = branchState + 115;
        branchCounter = nextSeed % 128;
        if ((nextSeed % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((ProgressPanelBinding) null).superHashCode();
                return rootLayout;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rootLayout;
    }

    public static ProgressPanelBinding inflate(LayoutInflater inflater, ViewGroup group) {
        int seed = branchState + 9;
        branchCounter = seed % 128;
        int parity = seed % 2;
        // attachToRoot is false, so the caller must add the returned root to a parent itself.
        ProgressPanelBinding binding = bind(inflater.inflate(2131558980, group, false));
        int nextSeed = branchCounter + 87;
        branchState = nextSeed % 128;
        int nextParity = nextSeed % 2;
        return binding;
    }

    public static ProgressPanelBinding bind(View view) {
        int seed = branchState + 37;
        branchCounter = seed % 128;
        int parity = seed % 2;
        ActionHolder progress = (ActionHolder) ViewFinder.findChildViewById(view, 2131364059);
        // The only child checked. If it is missing, its resource name is appended to the message.
        if (progress == null) {
            String resourceName = view.getResources().getResourceName(2131364059);
            throw new NullPointerException(decode(null, null, 126 - ImageFormat.getBitsPerPixel(0),
                    new byte[]{-122, -110, -111, -112, -122, -113, -114, -126, -115, -122, -115, -120, -126, -116, -122,
                    -117, -120, -121, -126, -118, -119, -120, -121, -122, -123, -124, -126, -125, -125, -126, -127})
                    .intern().concat(resourceName));
        }
        RootLayout rootLayout = (RootLayout) view;
        // The root view is stored both as root and as container.
        ProgressPanelBinding binding = new ProgressPanelBinding(rootLayout, progress, rootLayout);
        int nextSeed = branchCounter + 67;
        branchState = nextSeed % 128;
        int nextParity = nextSeed % 2;
        return binding;
    }

    // Decodes an encoded string by reverse lookup in the character table
    private static String decode(int[] ints, char[] chars, int shift, byte[] bytes) {
        String result;
        // Index and length live in static TableDecodeState fields, so callers must hold this lock.
        synchronized (TableDecodeState.lock) {
            char[] table = charTable;
            int offset = charOffset;
            if (useByteInput) {
                char[] decoded = new char[TableDecodeState.length = bytes.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    // Input is read in reverse. With three bytes, output 0 comes from bytes[2] and
                    // output 2 from bytes[0]. Each byte plus shift is the table index.
                    decoded[TableDecodeState.index] = (char) (table[bytes[TableDecodeState.length
                            - 1 - TableDecodeState.index] + shift] - offset);
                    TableDecodeState.index++;
                }
                return new String(decoded);
            }
            if (useCharInput) {
                char[] decoded = new char[TableDecodeState.length = chars.length];
                TableDecodeState.index = 0;
                while (TableDecodeState.index < TableDecodeState.length) {
                    // Here shift is subtracted rather than added, and chars must be non-null.
                    decoded[TableDecodeState.index] = (char) (table[chars[TableDecodeState.length
                            - 1 - TableDecodeState.index] - shift] - offset);
                    TableDecodeState.index++;
                }
                return new String(decoded);
            }
            char[] decoded = new char[TableDecodeState.length = ints.length];
            TableDecodeState.index = 0;
            while (TableDecodeState.index < TableDecodeState.length) {
                decoded[TableDecodeState.index] = (char) (table[ints[TableDecodeState.length
                        - 1 - TableDecodeState.index] - shift] - offset);
                TableDecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Returns Object's hash for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

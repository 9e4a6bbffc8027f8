/*
 * Holds typed references to a root layout and its three child views, built only through bind from
 * an inflated view hierarchy. bind looks up each child by resource id in turn and constructs the
 * holder only when all three are found. Otherwise it throws a NullPointerException whose message
 * is a decoded prefix followed by the resource name of the first id that was not found. The static
 * counters are shared by every instance and are advanced in getRoot and bind, while decode reads
 * the static character table under a lock shared through StringDecodeState.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class BoundViews implements androidx.viewbinding.ViewBinding {
    // Bookkeeping counters updated on each call; their values are not used otherwise.
    private static int stateCounter = 1;
    private static int stateIndex;
    // Character table and settings used to decode obfuscated strings.
    private static char[] alphabet = {'\u0155', '\u0171', '\u017b', '\u0176', '\u016f', '\u0128', '\u017a',
            '\u016d', '\u0179', '\u017d', '\u016c', '\u017e', '\u017f', '\u017c', '\u0170', '\u0151', '\u014c',
            '\u0142'};
    /**
     * Subtracted from each character taken from the table in decode to give the output character.
     */
    private static int offset = 264;
    /**
     * These two flags choose which of decode's three input arrays is read; while useBytes is set,
     * only the bytes argument is read and the other two may be null, as bind passes them.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;

    public final LabelView avisTv;

    public final LabelView avisBackgroundIv;

    public final LoadingView loadingPb;
    /**
     * Returned by getRoot; bind fills it by casting the view it was given, so that view must
     * itself be a RootLayout.
     */
    private final RootLayout root;

    /**
     * Private, so bind is the only way to build an instance, and it does so only after every child
     * lookup has succeeded.
     */
    private BoundViews(RootLayout root, LabelView avisTv, LabelView avisBackgroundIv,
                       LoadingView loadingPb) {
        this.root = root;
       this.avisTv = avisTv;
        this.avisBackgroundIv = avisBackgroundIv;
        this.loadingPb = loadingPb;
    }

    public final RootLayout getRoot() {
        try {
            // The remainder keeps stateIndex within 0 to 127; for example, stateCounter 1 gives
            // count 80 and stateIndex 80.
            int count = stateCounter + 79;
            stateIndex = count % 128;
            int parity = count % 2;
        } catch (Exception e) {
            throw e;
        }
        RootLayout rootLayout = root;
        int count = stateIndex + 99;
        stateCounter = count % 128;
        int parity = count % 2;
        return rootLayout;
    }

    public static BoundViews bind(View rootView) {
        // id is reassigned just before each lookup, so when a lookup returns null it still holds
        // the id that failed and the message names that view.
        int id = R.id.avis_tv;
        LabelView avisTv = (LabelView) ViewFinder.findById(rootView, id);
        if (avisTv != null) {
            int count = stateCounter + 19;
            stateIndex = count % 128;
            int parity = count % 2;
            id = R.id.avis_background_iv;
            LabelView avisBackgroundIv = (LabelView) ViewFinder.findById(rootView, id);
            if (avisBackgroundIv != null) {
                id = R.id.loading_pb;
                LoadingView loadingPb = (LoadingView) ViewFinder.findById(rootView, id);
                if (loadingPb != null) {
                    // This cast throws ClassCastException if the bound root is not a RootLayout,
                    // even when all three children were found.
                    BoundViews views = new BoundViews((RootLayout) rootView, avisTv, avisBackgroundIv, loadingPb);
                    int nextCount = stateIndex + 53;
                    stateCounter = nextCount % 128;
                    int nextParity = nextCount % 2;
                    return views;
                }
            }
        }
        // A required child view is missing: report which id could not be found.
        String resourceName = rootView.getResources().getResourceName(id);
        // resolveOpacity returns its first argument when both are equal, so the shift is 127; each
        // byte plus 127 must fall within the 18-entry table.
        throw new NullPointerException(decode(null, null, 127 - Drawable.resolveOpacity(0, 0),
                new byte[]{-122, -110, -111, -112, -122, -113, -114, -126, -115, -122, -115, -120, -126, -116, -122,
                -117, -120, -121, -126, -118, -119, -120, -121, -122, -123, -124, -126, -125, -125, -126, -127})
                .intern().concat(resourceName));
    }

    // Decodes an obfuscated string from whichever encoded array is in use, reading it backwards.
    private static String decode(int[] ints, char[] chars, int shift, byte[] bytes) {
        String s;
        // The loop counter and length live in shared static fields of StringDecodeState, so two
        // unlocked decodes running at once would overwrite each other's position.
        synchronized (StringDecodeState.lock) {
            char[] alphabet = BoundViews.alphabet;
            int offset = BoundViews.offset;
            if (useBytes) {
                char[] out = new char[StringDecodeState.length = bytes.length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < StringDecodeState.length) {
                    // Input is read from the end, so the last array element becomes the first
                    // output character; each element plus the shift selects a table entry, and
                    // offset is then subtracted from it.
                    out[StringDecodeState.index] = (char) (alphabet[bytes[StringDecodeState.length
                            - 1 - StringDecodeState.index] + shift] - offset);
                    StringDecodeState.index++;
                }
                return new String(out);
            }
            // The char array branch subtracts the shift instead of adding it, so its elements must
            // be stored already shifted up.
            if (useChars) {
                char[] out = new char[StringDecodeState.length = chars.length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < StringDecodeState.length) {
                    out[StringDecodeState.index] = (char) (alphabet[chars[StringDecodeState.length
                            - 1 - StringDecodeState.index] - shift] - offset);
                    StringDecodeState.index++;
                }
                return new String(out);
            }
            // Reached only when both flags are false; the int array is then required and is read
            // the same way as the char array.
            char[] out = new char[StringDecodeState.length = ints.length];
            StringDecodeState.index = 0;
            while (StringDecodeState.index < StringDecodeState.length) {
                out[StringDecodeState.index] = (char) (alphabet[ints[StringDecodeState.length
                        - 1 - StringDecodeState.index] - shift] - offset);
                StringDecodeState.index++;
            }
            s = new String(out);
        }
        return s;
    }
}

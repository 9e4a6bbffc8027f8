/*
 * Binds a layout holding a title view and two Shimmer views. bind looks up the three children by
 * resource id in a fixed order and wraps them, with the root cast to ContainerLayout, in a new
 * holder. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException whose message is a decrypt result followed by that id's resource name. The
 * static counters are shared by all calls and rewritten on each one.
 */
package dop;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.View;
import android.widget.ExpandableListView;

public final class ShimmerPairHolder implements androidx.viewbinding.ViewBinding {
    // Opaque counters mutated on every call; they pick between equivalent branches.
    private static int branchState = 1;
    private static int callCount;
    private static char[] encodedChars = {};
    /**
     * decrypt XORs this with each character position, so it fixes the output together with
     * encodedChars and the seed.
     */
    private static long cipherKey = -5088708973775740384L;
    private final ContainerLayout container;
    public final View titleView;
    public final Shimmer firstShimmer;
    public final Shimmer secondShimmer;

    private ShimmerPairHolder(ContainerLayout container, View titleView, Shimmer firstShimmer, Shimmer secondShimmer) {
        this.container = container;
        this.titleView = titleView;
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
    }

    /**
     * The root itself must be a ContainerLayout, because it is cast without a check once all three
     * children are found.
     */
    public static ShimmerPairHolder bind(View rootView) {
        // Each call advances the counter and keeps branchState in 0..127. For callCount 0, state
        // is 59 and parity is 1, so the second branch runs.
        int state = callCount + 59;
        branchState = state % 128;
        int parity = state % 2;
        // Preset to the second shimmer's id, because a null second lookup leaves the block without
        // assigning it.
        int missingId = 2131364174;
        // Success returns from inside this block, and every break or fall-through reaches the
        // throw below.
        missing: {
            View titleView;
            if (parity == 0) {
                titleView = ViewFinder.findChildViewById(rootView, 2131363638);
                int trap = 46 / 0;
                if (titleView == null) {
                    missingId = 2131363638;
                    break missing;
                }
            } else {
                titleView = ViewFinder.findChildViewById(rootView, 2131363638);
                if (titleView == null) {
                    missingId = 2131363638;
                    break missing;
                }
            }
            int next = branchState + 45;
            callCount = next % 128;
            int nextParity = next % 2;
            Shimmer firstShimmer = (Shimmer) ViewFinder.findChildViewById(rootView, 2131364173);
            if (firstShimmer != null) {
                Shimmer secondShimmer = (Shimmer) ViewFinder.findChildViewById(rootView, 2131364174);
                if (secondShimmer != null) {
                    return new ShimmerPairHolder((ContainerLayout) rootView, titleView, firstShimmer, secondShimmer);
                }
            } else {
                missingId = 2131364173;
            }
        }
        // Turns the missing id into its full resource name, so the exception identifies the absent
        // view.
        String localString = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(decrypt((char) (ExpandableListView.getPackedPositionGroup(0L) + 23422), 30 - ImageFormat.getBitsPerPixel(0), Color.argb(0, 0, 0, 0)).intern().concat(localString));
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decrypt(char seed, int length, int offset) {
        String result;
        // The lock guards DecryptState.index, a loop counter shared with other decrypt calls, so
        // concurrent decoding cannot overwrite it mid-loop.
        synchronized (DecryptState.lock) {
            char[] chars = new char[length];
            DecryptState.index = 0;
            while (DecryptState.index < length) {
                chars[DecryptState.index] = (char) (encodedChars[DecryptState.index + offset] ^ DecryptState.index * cipherKey ^ seed);
                DecryptState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public ContainerLayout getRoot() {
        return container;
    }
}

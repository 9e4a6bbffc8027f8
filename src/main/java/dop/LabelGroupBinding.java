/*
 * Inflates a layout holding three label views inside a root layout and binds typed references to
 * them. inflate hands the inflated view to bind, which looks up the labels by id in order and
 * throws a NullPointerException naming the first missing id's resource. That message's prefix
 * comes from decode, a 16-round block routine over char pairs that uses four static char keys
 * under a shared lock. Static counters kept modulo 128 also choose the attachToRoot flag given to
 * the inflater.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class LabelGroupBinding implements androidx.viewbinding.ViewBinding {
    private static int branchState = 1;
    private static int branchSeed = 0;
    /**
     * Round keys for decode: key0 and key1 feed the update of the second char of a pair, key2 and
     * key3 the update of the first.
     */
    private static char key0 = '\u30ee';
    private static char key1 = '\u80db';
    private static char key2 = '\u257f';
    private static char key3 = '\u3124';
    public final LabelView firstLabel;
    public final LabelView secondLabel;
    public final RootLayout container;
    public final LabelView thirdLabel;
    private final RootLayout rootView;

    private LabelGroupBinding(RootLayout rootView, LabelView firstLabel, RootLayout container, LabelView secondLabel, LabelView thirdLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.container = container;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public static LabelGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // On a first call branchSeed is 0, so branchState becomes 123, which is odd, making
        // attachToRoot false; the view is then added to viewGroup explicitly below.
        branchState = (branchSeed + 123) % 128;
        View inflate = layoutInflater.inflate(2131558525, viewGroup, branchState % 2 == 0);
        // viewGroup must be non-null here, since addView is called on it directly.
        viewGroup.addView(inflate);
        return bind(inflate);
    }

    private static LabelGroupBinding bind(View view) {
        // Starts as the first label's id so a failed first lookup is reported; later branches
        // overwrite it with the id that was missing.
        int missingId = 2131364032;
        LabelView firstLabel = (LabelView) ViewFinder.find(view, 2131364032);
        if (firstLabel != null) {
            branchState = (branchSeed + 107) % 128;
            boolean trapFirst = branchState % 2 == 0;
            // The passed view must be a RootLayout; it is used both as rootView and as container.
            RootLayout container = (RootLayout) view;
            LabelView secondLabel = (LabelView) ViewFinder.find(view, 2131366234);
            if (trapFirst) {
                // Obfuscation branch that deliberately dereferences null
                Object[] none = null;
                int length = none.length;
            }
            if (secondLabel != null) {
                branchSeed = (branchState + 123) % 128;
                boolean trapSecond = branchSeed % 2 != 0;
                LabelView thirdLabel = (LabelView) ViewFinder.find(view, 2131366235);
                if (trapSecond) {
                    // Obfuscation branch that deliberately dereferences null
                    ((LabelGroupBinding) null).superHashCode();
                }
                if (thirdLabel != null) {
                    // The same view is passed twice, so rootView and container refer to one
                    // object.
                    return new LabelGroupBinding(container, firstLabel, container, secondLabel, thirdLabel);
                }
                missingId = 2131366235;
            } else {
                missingId = 2131366234;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{},
                31 - (ViewConfiguration.getScrollBarSize() >> 8)).intern().concat(resourceName));
    }

    // Decodes an obfuscated string two chars at a time, 16 rounds per pair
    private static String decode(char[] encoded, int length) {
        // Lock serialises use of BlockDecodeState's shared index across calls.
        synchronized (BlockDecodeState.lock) {
            char[] decoded = new char[encoded.length];
            BlockDecodeState.index = 0;
            char[] block = new char[2];
            while (true) {
                // Two chars are read per pass, so encoded is expected to have even length.
                if (BlockDecodeState.index < encoded.length) {
                    block[0] = encoded[BlockDecodeState.index];
                    block[1] = encoded[BlockDecodeState.index + 1];
                    // TEA-like round on 16-bit halves: sum starts at 58224 and drops by 40503 per
                    // round in int arithmetic, ending at 58224 - 16*40503 = -589824 after the
                    // loop.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + key0)) ^ ((block[0] >>> 5) + key1)));
                        block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + key2)) ^ ((block[1] >>> 5) + key3)));
                        sum -= 40503;
                    }
                    decoded[BlockDecodeState.index] = block[0];
                    decoded[BlockDecodeState.index + 1] = block[1];
                    BlockDecodeState.index += 2;
                } else {
                    // Only the first length chars are kept, dropping any trailing char left over
                    // from the pairwise layout.
                    String result = new String(decoded, 0, length);
                    return result;
                }
            }
        }
    }

    /**
     * Returns Object's identity-based hash, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds a RootLayout with two LabelViews, looking up the one stored as first before the one stored
 * as second. of() builds the binding only when both lookups succeed. Otherwise it throws a
 * NullPointerException naming the absent child's resource, after a prefix produced by decode.
 * decode is the same 16-round block cipher as in LayoutHolder, run under BlockMask.lock with a
 * per-call clone of cipherKeys.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class StartGap implements androidx.viewbinding.ViewBinding {
    // Opaque branch counters; the faulting branches below are never taken.
    private static int checkState = 1;
    private static int checkSeed;
    private static int[] cipherKeys = {};

    public final LabelView first;
    private final RootLayout view;
    public final LabelView second;

    private StartGap(RootLayout view, LabelView handleSkip, LabelView animationProgress) {
        this.view = view;
        first = handleSkip;
        second = animationProgress;
    }

    public static StartGap of(View view) {
        int state = checkSeed + 39;
        checkState = state % 128;
        // Starts as the second lookup's id, so a missing animationProgress label is reported; the
        // else branch swaps in the first id when handleSkip is absent.
        int missingId = 2131366394;
        var handleSkip = (LabelView) ViewFinder.findChildView(view, 2131366359);
        if (state % 2 == 0) {
            int quotient = 18 / 0;
        }
        if (handleSkip != null) {
            state = checkSeed + 55;
            checkState = state % 128;
            var animationProgress = (LabelView) ViewFinder.findChildView(view, 2131366394);
            if (state % 2 == 0) {
                int quotient = 41 / 0;
            }
            if (animationProgress != null) {
                var startGap = new StartGap((RootLayout) view, handleSkip, animationProgress);
                state = checkState + 101;
                checkSeed = state % 128;
                if (state % 2 != 0) {
                    ((StartGap) null).superHashCode();
                }
                return startGap;
            }
        } else {
            missingId = 2131366359;
        }
        // Turns the absent id into its resource name for the end of the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 31)
                .intern().concat(resourceName));
    }

    // Decodes an obfuscated string literal with a 16-round block cipher.
    private static String decode(int[] encoded, int length) {
        String s;
        synchronized (BlockMask.lock) {
            char[] block = new char[4];
            // Two chars per input int; each loop pass consumes two ints and fills four chars, so
            // encoded needs even length.
            char[] chars = new char[encoded.length << 1];
            int[] keys = (int[]) cipherKeys.clone();
            BlockMask.index = 0;
            while (BlockMask.index < encoded.length) {
                block[0] = (char) (encoded[BlockMask.index] >> 16);
                block[1] = (char) encoded[BlockMask.index];
                block[2] = (char) (encoded[BlockMask.index + 1] >> 16);
                block[3] = (char) encoded[BlockMask.index + 1];
                BlockMask.left = (block[0] << 16) + block[1];
                BlockMask.right = (block[2] << 16) + block[3];
                // mixKeys runs on the cloned keys before and after every block, never on
                // cipherKeys itself.
                BlockMask.mixKeys(keys);
                for (int i = 0; i < 16; i++) {
                    // The rounds XOR keys 0 to 15 into left in turn, pass it through round into
                    // right, and swap halves.
                    BlockMask.right = BlockMask.round(BlockMask.left ^= keys[i]) ^ BlockMask.right;
                    int swap = BlockMask.left;
                    BlockMask.left = BlockMask.right;
                    BlockMask.right = swap;
                }
                // Cancels the final swap, then whitens with keys 16 and 17.
                int swap = BlockMask.left;
                BlockMask.left = BlockMask.right;
                BlockMask.right = swap;
                BlockMask.right = swap ^ keys[16];
                BlockMask.left ^= keys[17];
                block[0] = (char) (BlockMask.left >>> 16);
                block[1] = (char) BlockMask.left;
                block[2] = (char) (BlockMask.right >>> 16);
                block[3] = (char) BlockMask.right;
                BlockMask.mixKeys(keys);
                chars[BlockMask.index << 1] = block[0];
                chars[(BlockMask.index << 1) + 1] = block[1];
                chars[(BlockMask.index << 1) + 2] = block[2];
                chars[(BlockMask.index << 1) + 3] = block[3];
                BlockMask.index += 2;
            }
            // Only the first length chars become the string.
            s = new String(chars, 0, length);
        }
        return s;
    }

    /**
     * Returns Object's hashCode, since StartGap declares none of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public RootLayout getRoot() {
        return view;
    }
}

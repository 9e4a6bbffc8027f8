/*
 * Binds a RootLayout with four children found in a fixed order: a FooterView, a Shimmer, then two
 * more FooterViews. Before each lookup, of() sets missingId to the id it is about to look up, so
 * when any lookup returns null the exception names the first absent child. The message prefix
 * comes from decode, a 16-round Feistel-style block cipher run under BlockMask.lock over pairs of
 * ints.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

public final class LayoutHolder implements androidx.viewbinding.ViewBinding {
    // Opaque branch counters; the faulting branches below are never taken.
    private static int checkState = 1;
    private static int checkSeed;
    private static int[] cipherKeys = {};

    public final FooterView footer;
    private final RootLayout view;
    public final Shimmer shimmer;
    public final FooterView footer1;
    public final FooterView footer2;

    private LayoutHolder(RootLayout view, FooterView footer, Shimmer shimmer, FooterView footer1, FooterView footer2) {
        this.view = view;
        this.footer = footer;
        this.shimmer = shimmer;
        this.footer1 = footer1;
        this.footer2 = footer2;
    }

    public static LayoutHolder of(final View view) {
        int state = checkSeed + 17;
        checkState = state % 128;
        // Already equals the first lookup's id, covering a missing footer.
        int missingId = 2131366854;
        var footer = (FooterView) ViewFinder.findChildView(view, 2131366854);
        if (footer != null) {
            state = checkState + 1;
            checkSeed = state % 128;
            missingId = 2131366855;
            var shimmer = (Shimmer) ViewFinder.findChildView(view, 2131366855);
            if (state % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (shimmer != null) {
                missingId = 2131366859;
                var footer1 = (FooterView) ViewFinder.findChildView(view, 2131366859);
                if (footer1 != null) {
                    missingId = 2131366860;
                    var footer2 = (FooterView) ViewFinder.findChildView(view, 2131366860);
                    if (footer2 != null) {
                        var layoutHolder = new LayoutHolder((RootLayout) view, footer,
                                shimmer, footer1, footer2);
                        state = checkState + 17;
                        checkSeed = state % 128;
                        if (state % 2 != 0) {
                            int quotient = 15 / 0;
                        }
                        return layoutHolder;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new int[]{}, TextUtils.getOffsetAfter("", 0) + 31)
                .intern().concat(resourceName));
    }

    // Decodes an obfuscated string literal with a 16-round block cipher.
    private static String decode(int[] encoded, int length) {
        String s;
        synchronized (BlockMask.lock) {
            char[] block = new char[4];
            // Each input int yields two chars, so the output holds twice as many chars as there
            // are ints.
            char[] chars = new char[encoded.length << 1];
            // The key array is a per-call clone passed to mixKeys before and after every block, so
            // nothing mixKeys does to it reaches cipherKeys.
            int[] keys = (int[]) cipherKeys.clone();
            BlockMask.index = 0;
            // Steps by two ints per block, so encoded must have even length; the block at index 2
            // reads ints 2 and 3 and writes chars 4 to 7.
            while (BlockMask.index < encoded.length) {
                block[0] = (char) (encoded[BlockMask.index] >> 16);
                block[1] = (char) encoded[BlockMask.index];
                block[2] = (char) (encoded[BlockMask.index + 1] >> 16);
                block[3] = (char) encoded[BlockMask.index + 1];
                // Reassembles the two halves, leaving left and right equal to the two input ints.
                BlockMask.left = (block[0] << 16) + block[1];
                BlockMask.right = (block[2] << 16) + block[3];
                BlockMask.mixKeys(keys);
                for (int i = 0; i < 16; i++) {
                    // Each round XORs key i into left, feeds it through round, folds that into
                    // right, then swaps the halves; the rounds read keys 0 to 15.
                    BlockMask.right = BlockMask.round(BlockMask.left ^= keys[i]) ^ BlockMask.right;
                    int swap = BlockMask.left;
                    BlockMask.left = BlockMask.right;
                    BlockMask.right = swap;
                }
                // Undoes the last round's swap, then XORs keys 16 and 17 into right and left.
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
            // Keeps only the first length chars of the decoded output.
            s = new String(chars, 0, length);
        }
        return s;
    }

    @Override
    public RootLayout getRoot() {
        return view;
    }
}

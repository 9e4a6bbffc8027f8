/*
 * Inflates and binds the transactions layout, exposing its container frame, item view, title and
 * subtitle labels, and the root, which is also stored as anchor. fromInflater inflates the layout,
 * adds it to the given parent itself and then calls bind. bind looks up container, itemView, title
 * and subtitle in that order, and on the first one missing it throws a NullPointerException whose
 * message is the output of encodeBlocks followed by that view's resource name. sequence and
 * lastSequence are static counters both methods step modulo 128, and roundKeys holds the keys
 * encodeBlocks copies.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class TransactionsBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Counters shared by all calls and kept in 0..127 through % 128.
     */
    private static int sequence;
    private static int lastSequence = 1;
    /**
     * Key table for encodeBlocks, which needs at least 18 entries because the rounds read keys 0
     * to 15 and the final step reads 16 and 17.
     */
    private static int[] roundKeys = {};
    private final RootLayout root;
    public final FrameLayout container;
    public final View itemView;
    public final LabelView title;
    public final RootLayout anchor;
    public final LabelView subtitle;
    private TransactionsBinding(RootLayout rootView, FrameLayout frameLayout, View view, LabelView titleView, RootLayout anchorView, LabelView subtitleView) {
        // The catch rethrows the same exception, so construction behaves as plain assignments.
        try {
            this.root = rootView;
            this.container = frameLayout;
            this.itemView = view;
            this.title = titleView;
            this.anchor = anchorView;
            this.subtitle = subtitleView;
        } catch (Exception e) {
            throw e;
        }
    }

    public static TransactionsBinding fromInflater(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With sequence at 0, first is 79 and lastSequence becomes 79.
        int first = sequence + 79;
        lastSequence = first % 128;
        // Inflated with attachToRoot false and then added explicitly, so the view ends up in
        // viewGroup, which must be non-null for addView.
        View inflated = layoutInflater.inflate(R.layout.transactions, viewGroup, false);
        viewGroup.addView(inflated);
        // bind throws if a required child is missing, and by then the view has already been added
        // to viewGroup.
        TransactionsBinding binding = bind(inflated);
        // Counter step: lastSequence becomes (sequence + 87) % 128.
        int next = sequence + 87;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            return binding;
        }
        // Always throws a NullPointerException.
        int length = ((Object[]) null).length;
        return binding;
    }

    /**
     * Each lookup runs only when the one before it succeeded, and the id of the first missing view
     * is kept for the error message.
     */
    private static TransactionsBinding bind(View view) {
        boolean found;
        int id;
        int lookupId = R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, lookupId);
        if (frameLayout != null) {
            lookupId = R.id.itemView;
            View itemView = ViewFinder.findChildViewById(view, lookupId);
            found = itemView != null;
            if (found) {
                lookupId = R.id.title;
                LabelView titleView = (LabelView) ViewFinder.findChildViewById(view, lookupId);
                if (titleView != null) {
                    // Counter step once title is found: sequence gets (lastSequence + 25) % 128.
                    int next = lastSequence + 25;
                    sequence = next % 128;
                    // The passed view must be a RootLayout or this cast throws ClassCastException.
                    RootLayout rootView = (RootLayout) view;
                    lookupId = R.id.subtitle;
                    LabelView subtitleView = (LabelView) ViewFinder.findChildViewById(view, lookupId);
                    if (subtitleView != null) {
                        // rootView is passed twice, so anchor and getRoot return the same view.
                        TransactionsBinding transactionsBinding = new TransactionsBinding(rootView, frameLayout, itemView, titleView, rootView, subtitleView);
                        int last = sequence + 75;
                        lastSequence = last % 128;
                        int parity = last % 2;
                        return transactionsBinding;
                    }
                    // Reached when only subtitle is missing.
                    id = R.id.subtitle;
                } else {
                    id = R.id.title;
                }
            } else {
                id = R.id.itemView;
            }
        } else {
            id = R.id.container;
        }
        // The missing view's resource name is appended after the text that encodeBlocks returns.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(encodeBlocks(new int[]{}, 30 - android.os.Process.getGidForName("")).intern().concat(resourceName));
    }

    // Decodes an obfuscated string with a 16-round block cipher over pairs of ints.
    private static String encodeBlocks(int[] blocks, int length) {
        String result;
        // The index and both block halves live in static fields of BlockCipherState, so the lock
        // keeps concurrent calls apart.
        synchronized (BlockCipherState.lock) {
            char[] quad = new char[4];
            // Each pair of ints yields four chars, so output has twice as many chars as blocks has
            // ints.
            char[] output = new char[blocks.length << 1];
            // Works on a clone, so shuffleKeys acts on the copy and roundKeys keeps its contents
            // across calls.
            int[] keys = (int[]) TransactionsBinding.roundKeys.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < blocks.length) {
                // Splits the two ints into 16-bit chars and joins them again, which gives back the
                // same bits: 0x00012345 becomes 0x0001 and 0x2345, then 0x00012345 again.
                quad[0] = (char) (blocks[BlockCipherState.index] >> 16);
                quad[1] = (char) blocks[BlockCipherState.index];
                quad[2] = (char) (blocks[BlockCipherState.index + 1] >> 16);
                quad[3] = (char) blocks[BlockCipherState.index + 1];
                BlockCipherState.left = (quad[0] << 16) + quad[1];
                BlockCipherState.right = (quad[2] << 16) + quad[3];
                BlockCipherState.shuffleKeys(keys);
                // Sixteen Feistel rounds: left is XORed with the round key, right becomes
                // roundFunction(left) XOR right, and the halves swap.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.left ^= keys[round];
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // The swap from the last round is undone, then keys 16 and 17 are XORed into right
                // and left.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right ^= keys[16];
                BlockCipherState.left ^= keys[17];
                // The unsigned shift takes the high 16 bits without sign fill before splitting
                // into chars.
                quad[0] = (char) (BlockCipherState.left >>> 16);
                quad[1] = (char) BlockCipherState.left;
                quad[2] = (char) (BlockCipherState.right >>> 16);
                quad[3] = (char) BlockCipherState.right;
                // The key copy is shuffled before and after each block, so every block uses the
                // copy as the earlier calls left it.
                BlockCipherState.shuffleKeys(keys);
                output[BlockCipherState.index << 1] = quad[0];
                output[(BlockCipherState.index << 1) + 1] = quad[1];
                output[(BlockCipherState.index << 1) + 2] = quad[2];
                output[(BlockCipherState.index << 1) + 3] = quad[3];
                // Steps two ints per block, so blocks must have even length or the read at index +
                // 1 goes out of range.
                BlockCipherState.index += 2;
            }
            // Only the first length chars are kept, so length must not exceed twice blocks.length.
            result = new String(output, 0, length);
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        // Returns the inflated root, the same view stored as anchor.
        return root;
    }
}

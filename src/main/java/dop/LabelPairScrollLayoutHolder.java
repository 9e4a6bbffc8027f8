/*
 * Inflates a scroll layout and binds it to two labels: inflate creates the view detached from
 * parent and passes it to bind. bind looks up both labels and wraps them with the root, cast to
 * ItemView and stored as both rootView and itemView; getRoot returns that root. If a label is
 * missing, bind throws a NullPointerException whose message is decode output followed by the
 * missing id's resource name. decode runs under BlockDecoderState.lock and works on a clone of
 * keySchedule, so the shared schedule is never altered.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class LabelPairScrollLayoutHolder implements androidx.viewbinding.ViewBinding {

    /**
     * Round keys for decode, which reads entries 0 to 17 and clones the array before each use.
     */
    private static int[] keySchedule = {};

    private final ItemView rootView;
    public final ItemView itemView;
    public final LabelView firstLabel;
    public final LabelView secondLabel;

    private LabelPairScrollLayoutHolder(ItemView rootView, ItemView itemView,
                               LabelView firstLabel, LabelView secondLabel) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public ItemView getRoot() {
        return rootView;
    }

    public static LabelPairScrollLayoutHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.scroll_layout, parent, false);
        return bind(root);
    }

    private static LabelPairScrollLayoutHolder bind(View rootView) {
        // A missing child view breaks out of the block to the error below.
        int id;
        missingId: {

            // The cast runs before any lookup, so a root that is not an ItemView throws
            // ClassCastException even when both labels exist.
            ItemView itemView = (ItemView) rootView;

            id = R.id.first_label;
            LabelView firstLabel = (LabelView) ViewFinder.findChild(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.second_label;
            LabelView secondLabel = (LabelView) ViewFinder.findChild(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // rootView and itemView end up as the same object.
            return new LabelPairScrollLayoutHolder((ItemView) rootView, itemView, firstLabel, secondLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(decode(new int[]{},
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31).intern().concat(missingId));
    }

    // Decodes an obfuscated string, one 64-bit block (four characters) at a time.
    private static String decode(int[] data, int length) {
        // Each pair of ints carries four 16-bit chars: the high and low halves of data[i], then of
        // data[i + 1]. data is read two ints at a time, so its length must be even, and the result
        // is the first length chars of out.
        String s;
        synchronized (BlockDecoderState.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] keys = keySchedule.clone();
            BlockDecoderState.index = 0;
            while (BlockDecoderState.index < data.length) {
                block[0] = (char) (data[BlockDecoderState.index] >> 16);
                block[1] = (char) data[BlockDecoderState.index];
                block[2] = (char) (data[BlockDecoderState.index + 1] >> 16);
                block[3] = (char) data[BlockDecoderState.index + 1];
                BlockDecoderState.left = (block[0] << 16) + block[1];
                BlockDecoderState.right = (block[2] << 16) + block[3];
                BlockDecoderState.swapKeyOrder(keys);
                // Sixteen Feistel-style rounds: left is XORed with the round key, scrambled and
                // mixed into right, then the two halves swap.
                for (int round = 0; round < 16; round++) {
                    BlockDecoderState.right = BlockDecoderState.scramble(BlockDecoderState.left ^= keys[round])
                            ^ BlockDecoderState.right;
                    int swap = BlockDecoderState.left;
                    BlockDecoderState.left = BlockDecoderState.right;
                    BlockDecoderState.right = swap;
                }
                // This swap undoes the swap from the last round. Then keys 16 and 17 are XORed
                // into right and left.
                int swap = BlockDecoderState.left;
                BlockDecoderState.left = BlockDecoderState.right;
                BlockDecoderState.right = swap;
                BlockDecoderState.right = swap ^ keys[16];
                BlockDecoderState.left ^= keys[17];
                int leftOut = BlockDecoderState.left;
                int rightOut = BlockDecoderState.right;
                block[0] = (char) (BlockDecoderState.left >>> 16);
                block[1] = (char) BlockDecoderState.left;
                block[2] = (char) (BlockDecoderState.right >>> 16);
                block[3] = (char) BlockDecoderState.right;
                BlockDecoderState.swapKeyOrder(keys);
                // The block at data index i fills out from 2i to 2i + 3; for data index 2 that is
                // out[4] through out[7].
                out[BlockDecoderState.index << 1] = block[0];
                out[(BlockDecoderState.index << 1) + 1] = block[1];
                out[(BlockDecoderState.index << 1) + 2] = block[2];
                out[(BlockDecoderState.index << 1) + 3] = block[3];
                BlockDecoderState.index += 2;
            }
            s = new String(out, 0, length);
        }
        return s;
    }
}

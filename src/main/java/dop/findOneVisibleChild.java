/*
 * Binds a seekTo root view to three children found by id: a PaymentSaleDetailsData view kept as
 * is, and two views wrapped through getChildViewHolder.onMessageChannelReady and
 * getChildDrawingOrder.ICustomTabsCallback. The constructor is private, so bind is the only way to
 * build an instance. bind looks the children up in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException whose text joins decodeString output with that
 * child's resource name.
 */
package dop;

import android.view.View;

public final class findOneVisibleChild implements onLayout {
    private static int[] cipherKeys = {};

    public final PaymentSaleDetailsData data;

    public final getChildViewHolder holder;

    public final getChildDrawingOrder order;

    /**
     * Same object as the view given to bind, cast to seekTo there, so a root of another type fails
     * with ClassCastException before any instance exists.
     */
    private final seekTo owner;

    private findOneVisibleChild(seekTo owner, PaymentSaleDetailsData data, getChildViewHolder holder, getChildDrawingOrder order) {
        super();
        this.owner = owner;
        this.data = data;
        this.holder = holder;
        this.order = order;
    }

    public static findOneVisibleChild bind(View view) {
        // Preset to the first id looked up, so a missing first child is reported without any
        // reassignment.
        int missingId = 0x7F0A05DB;
        PaymentSaleDetailsData data = (PaymentSaleDetailsData)androidx.viewbinding.ViewBindings.findChildViewById(view, 0x7F0A05DB);
        if(data != null) {
            View holderView = androidx.viewbinding.ViewBindings.findChildViewById(view, 0x7F0A05E2);
            // The ternary pair is only a null check, since 6 is chosen just for a found view.
            if((holderView != null ? 6 : 84) == 6) {
                getChildViewHolder holder = getChildViewHolder.onMessageChannelReady(holderView);
                View orderView = androidx.viewbinding.ViewBindings.findChildViewById(view, 0x7F0A05EA);
                if(orderView != null) {
                    getChildDrawingOrder order = getChildDrawingOrder.ICustomTabsCallback(orderView);
                    return new findOneVisibleChild(((seekTo)view), data, holder, order);
                }
                // Reached only when the third child is absent; each failing branch stores its id
                // so the single throw below can name it.
                missingId = 0x7F0A05EA;
            }
            else {
                missingId = 0x7F0A05E2;
            }
        }
        throw new NullPointerException(findOneVisibleChild.decodeString(new int[0], 31 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern().concat(view.getResources().getResourceName(missingId)));
    }

    // Decodes an obfuscated string: each pair of ints is one block run through 16 Feistel rounds.
    private static String decodeString(int[] encoded, int length) {
        String result;
        // index, left and right are static fields of BlockCipherState, so the lock keeps
        // concurrent callers from overwriting each other's progress.
        synchronized(BlockCipherState.lock) {
            char[] block = new char[4];
            char[] chars = new char[encoded.length << 1];
            // Works on a copy so whatever permuteKeys does to the array it gets leaves the static
            // table as it was for the next call.
            int[] keys = (int[])findOneVisibleChild.cipherKeys.clone();
            BlockCipherState.index = 0;
            while(BlockCipherState.index < encoded.length) {
                // Each int yields two 16-bit chars, high half first; 0x12345678 gives 0x1234 then
                // 0x5678, and the char cast discards any sign bits left by the shift.
                block[0] = (char)(encoded[BlockCipherState.index] >> 16);
                block[1] = (char)encoded[BlockCipherState.index];
                block[2] = (char)(encoded[BlockCipherState.index + 1] >> 16);
                block[3] = (char)encoded[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.permuteKeys(keys);
                for(int round = 0; round < 16; ++round) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // This swap undoes the exchange made at the end of the sixteenth round before the
                // two final keys are mixed in.
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                block[0] = (char)(BlockCipherState.left >>> 16);
                block[1] = (char)BlockCipherState.left;
                block[2] = (char)(BlockCipherState.right >>> 16);
                block[3] = (char)BlockCipherState.right;
                BlockCipherState.permuteKeys(keys);
                chars[BlockCipherState.index << 1] = block[0];
                chars[(BlockCipherState.index << 1) + 1] = block[1];
                chars[(BlockCipherState.index << 1) + 2] = block[2];
                chars[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            result = new String(chars, 0, length);
        }
        return result;
    }

    @Override
    public seekTo getRoot() {
        return owner;
    }
}

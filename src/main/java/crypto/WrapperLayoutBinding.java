/*
 * Binds a wrapper layout's views: create takes the root, which must be a
 * MediaSessionCompat$ResultReceiverWrapper, looks up a container and two child views by id in that
 * order, and builds the binding, or throws NullPointerException ending with the resource name of
 * the first id not found. The static counters sequence and callState are advanced mod 128 along
 * the way. decode turns pairs of ints into the message prefix by running each 64-bit block through
 * keyed rounds under FeistelState.lock, since its index and halves are shared static fields.
 */
package crypto;

import dop.MediaSessionCompat$ResultReceiverWrapper;
import dop.MediaBrowserCompat$MediaBrowserImplApi21$7;
import dop.MediaBrowserCompat$MediaBrowserImplBase$3;
import dop.ViewFinder;
import android.view.View;
import android.view.ViewConfiguration;

public final class WrapperLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final MediaBrowserCompat$MediaBrowserImplApi21$7 container;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 firstRef;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 secondRef;
    private final MediaSessionCompat$ResultReceiverWrapper wrapper;

    private WrapperLayoutBinding(MediaSessionCompat$ResultReceiverWrapper wrapperView, MediaBrowserCompat$MediaBrowserImplApi21$7 containerView, MediaBrowserCompat$MediaBrowserImplBase$3 viewRef, MediaBrowserCompat$MediaBrowserImplBase$3 viewRef2) {
        this.wrapper = wrapperView;
        this.container = containerView;
        this.firstRef = viewRef;
        this.secondRef = viewRef2;
    }

    public static WrapperLayoutBinding create(View view) {
        int i = sequence + 61;
        callState = i % 128;
        int i2 = i % 2;
        // Starts as the container's id, which stays the reported id when the container lookup
        // fails; the later branches overwrite it for the two child lookups.
        int missingId = 2131364232;
        MediaBrowserCompat$MediaBrowserImplApi21$7 container = (MediaBrowserCompat$MediaBrowserImplApi21$7) ViewFinder.findById(view, 2131364232);
        if (container != null) {
            MediaBrowserCompat$MediaBrowserImplBase$3 ref1 = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findById(view, 2131366380);
            if (ref1 != null) {
                int i3 = callState + 91;
                sequence = i3 % 128;
                int i4 = i3 % 2;
                MediaBrowserCompat$MediaBrowserImplBase$3 ref2 = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.findById(view, 2131366507);
                if (ref2 != null) {
                    // The root view itself is cast to the wrapper type, so a root of any other
                    // class throws ClassCastException here.
                    WrapperLayoutBinding detach = new WrapperLayoutBinding((MediaSessionCompat$ResultReceiverWrapper) view, container, ref1, ref2);
                    int i5 = callState + 95;
                    sequence = i5 % 128;
                    int i6 = i5 % 2;
                    return detach;
                }
                missingId = 2131366507;
            } else {
                missingId = 2131366380;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The second argument is (getJumpTapTimeout() >> 16) + 31; for any timeout below 65536 ms
        // the shift yields 0, so the decoded length is 31.
        throw new NullPointerException(decode(new int[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 31).intern().concat(resourceName));
    }

    // Decodes an obfuscated string with a 16-round Feistel network.
    private static String decode(int[] data, int length) {
        String result;
        synchronized (FeistelState.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so out holds twice as many chars as data has
            // ints; data must have an even length because index + 1 is read.
            char[] out = new char[data.length << 1];
            // Works on a clone so whatever permuteKeys does to the array affects only this call's
            // copy, leaving keyWords as it was for the next call.
            int[] keys = (int[]) keyWords.clone();
            FeistelState.index = 0;
            while (FeistelState.index < data.length) {
                block[0] = (char) (data[FeistelState.index] >> 16);
                block[1] = (char) data[FeistelState.index];
                block[2] = (char) (data[FeistelState.index + 1] >> 16);
                block[3] = (char) data[FeistelState.index + 1];
                // Packs the four 16-bit chars into two 32-bit halves, left from the first int and
                // right from the second.
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                FeistelState.permuteKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with the round key, mixes the round function of that
                    // value into right, then swaps halves; keys must hold at least 18 entries
                    // since 16 and 17 are read after the loop.
                    FeistelState.right = FeistelState.roundFunction(FeistelState.left ^= keys[round]) ^ FeistelState.right;
                    int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                // Undoes the last round's swap, then whitens the halves: right becomes old left
                // XOR keys[16] and left becomes old right XOR keys[17].
                int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ keys[16];
                FeistelState.left ^= keys[17];
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.permuteKeys(keys);
                out[FeistelState.index << 1] = block[0];
                out[(FeistelState.index << 1) + 1] = block[1];
                out[(FeistelState.index << 1) + 2] = block[2];
                out[(FeistelState.index << 1) + 3] = block[3];
                // Advances by two ints, which matches the four chars just written at index << 1.
                FeistelState.index += 2;
            }
            // Keeps only the first length chars, so length must not exceed out.length.
            result = new String(out, 0, length);
        }
        return result;
    }

    private static int sequence = 1;
    private static int callState = 0;

    private static int[] keyWords = {};

    @Override
    public MediaSessionCompat$ResultReceiverWrapper getRoot() {
        return wrapper;
    }
}

/*
 * View binding for a scrolling details layout whose root is a ContainerLayout. fromView looks up
 * each required child by numeric id, one after another, and throws a NullPointerException naming
 * the first missing id's resource. Otherwise it passes all the children to the private
 * constructor. The message prefix is rebuilt on each failure by decode, which runs block rounds
 * over an int array using the static cipherKey. This happens under a lock on BlockDecoderState,
 * whose static fields hold the loop position and the two block halves. getRoot hands back the view
 * given to fromView.
 */
package dop;

import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

/**
 * cipherKey holds 18 ints: decode uses entries 0 to 15 as round subkeys and 16 and 17 after the
 * rounds. decode works on a clone of it, so whatever transformKey does to its argument stays local
 * to one call.
 */
public final class ScrollableDetailsBinding implements androidx.viewbinding.ViewBinding {

    // Key material used by decode()
    private static int[] cipherKey = {1145575335, -1286614157, -586449899, -43754669, 1288821079,
            825507889, -1066531681, -868258433, 1064834332, 769763329, 718190979, 1592430338, -1763979498, -294802878,
            -2047328135, 659527577, 622153351, -488888158};

    @NonNull
    public final ManageUserUpdateDataRequest firstRequest;
    @NonNull
    public final ManageUserUpdateDataRequest secondRequest;
    @NonNull
    public final ManageUserUpdateDataRequest thirdRequest;
    @NonNull
    public final LabelView firstLabel;
    @NonNull
    public final LabelView fifthLabel;
    @NonNull
    public final LabelView fourthLabel;
    @NonNull
    public final LabelView secondLabel;
    @NonNull
    public final LabelView sixthLabel;
    @NonNull
    public final LabelView thirdLabel;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ChildrenContainer children;
    @NonNull
    public final ContainerLayout firstContainer;
    @NonNull
    public final ContainerLayout secondContainer;
    @NonNull
    public final ContainerLayout thirdContainer;
    @NonNull
    public final IconView icon;
    @NonNull
    private final ContainerLayout rootView;

    private ScrollableDetailsBinding(@NonNull ContainerLayout rootView, @NonNull ChildrenContainer children, @NonNull LabelView firstLabel, @NonNull LabelView secondLabel, @NonNull IconView icon, @NonNull ContainerLayout firstContainer, @NonNull ContainerLayout secondContainer, @NonNull LabelView thirdLabel, @NonNull ManageUserUpdateDataRequest firstRequest, @NonNull ManageUserUpdateDataRequest secondRequest, @NonNull LabelView fourthLabel, @NonNull ScrollView scrollView, @NonNull ManageUserUpdateDataRequest thirdRequest, @NonNull ContainerLayout thirdContainer, @NonNull LabelView fifthLabel, @NonNull LabelView sixthLabel) {
        this.rootView = rootView;
        this.children = children;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.icon = icon;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdLabel = thirdLabel;
        this.firstRequest = firstRequest;
        this.secondRequest = secondRequest;
        this.fourthLabel = fourthLabel;
        this.scrollView = scrollView;
        this.thirdRequest = thirdRequest;
        this.thirdContainer = thirdContainer;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    @NonNull
    public static ScrollableDetailsBinding fromView(@NonNull View view) {
        // Lookups run in ascending id order, skipping 2131365976, and stop at the first missing
        // child, so later children are never searched once one fails.
        final ChildrenContainer children = ViewFinder.findChildViewById(view, 2131365970);
        if (children == null) {
            // getResourceName turns the id into its package:type/name form for the message. It
            // throws Resources.NotFoundException if the id is unknown to the view's resources.
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365970));
        }
        final LabelView firstLabel = ViewFinder.findChildViewById(view, 2131365971);
        if (firstLabel == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365971));
        }
        final LabelView secondLabel = ViewFinder.findChildViewById(view, 2131365972);
        if (secondLabel == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365972));
        }
        final IconView icon = ViewFinder.findChildViewById(view, 2131365973);
        if (icon == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365973));
        }
        final ContainerLayout firstContainer = ViewFinder.findChildViewById(view, 2131365974);
        if (firstContainer == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365974));
        }
        final ContainerLayout secondContainer = ViewFinder.findChildViewById(view, 2131365975);
        if (secondContainer == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365975));
        }
        final LabelView thirdLabel = ViewFinder.findChildViewById(view, 2131365977);
        if (thirdLabel == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365977));
        }
        final ManageUserUpdateDataRequest firstRequest = ViewFinder.findChildViewById(view, 2131365978);
        if (firstRequest == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365978));
        }
        final ManageUserUpdateDataRequest secondRequest = ViewFinder.findChildViewById(view, 2131365979);
        if (secondRequest == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365979));
        }
        final LabelView fourthLabel = ViewFinder.findChildViewById(view, 2131365980);
        if (fourthLabel == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365980));
        }
        final ScrollView scrollView = ViewFinder.findChildViewById(view, 2131365981);
        if (scrollView == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365981));
        }
        final ManageUserUpdateDataRequest thirdRequest = ViewFinder.findChildViewById(view, 2131365982);
        if (thirdRequest == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365982));
        }
        final ContainerLayout thirdContainer = ViewFinder.findChildViewById(view, 2131365983);
        if (thirdContainer == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365983));
        }
        final LabelView fifthLabel = ViewFinder.findChildViewById(view, 2131365984);
        if (fifthLabel == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365984));
        }
        final LabelView sixthLabel = ViewFinder.findChildViewById(view, 2131365985);
        if (sixthLabel == null) {
            throw new NullPointerException(exceptionPrefix() + view.getResources().getResourceName(2131365985));
        }
        // Casting the view itself assumes the layout root is a ContainerLayout. A different root
        // type fails here only after all fifteen lookups succeeded.
        return new ScrollableDetailsBinding(
                (ContainerLayout) view, children, firstLabel, secondLabel, icon, firstContainer, secondContainer, thirdLabel, firstRequest,
                secondRequest, fourthLabel, scrollView, thirdRequest, thirdContainer, fifthLabel, sixthLabel);
    }

    // Prefix of the message thrown when a required child view is missing
    private static String exceptionPrefix() {
        // Sixteen ints unpack to thirty-two chars. The second argument is how many of those chars
        // the result keeps. intern returns a shared instance.
        return decode(new int[]{-1869059093, -314279088, -1497901827, 1743669756,
                -2092137352, -385283384, 1189067167, -735916434, 1767894233, 1276256188, -2072623433, -36522690,
                -820383177, 326085337, 1630891499, 593011590}, TextUtils.indexOf("", '0', 0, 0) + 32).intern();
    }

    // Decodes a string with a 16-round Feistel block cipher, two chars per int
    private static String decode(int[] data, int length) {
        String result;
        // BlockDecoderState keeps index, left and right in static fields shared by all callers, so
        // the whole loop must run under this lock.
        synchronized (BlockDecoderState.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the output has twice as many chars as data has
            // ints, e.g. 16 ints give 32 chars.
            char[] chars = new char[data.length << 1];
            int[] key = cipherKey.clone();
            BlockDecoderState.index = 0;
            // Two ints are consumed per block and index advances by 2. An odd-length data array
            // would make the index + 1 read throw ArrayIndexOutOfBoundsException.
            while (BlockDecoderState.index < data.length) {
                // The (char) cast keeps only the low 16 bits, so the sign fill from >> 16 has no
                // effect on block[0].
                block[0] = (char) (data[BlockDecoderState.index] >> 16);
                block[1] = (char) data[BlockDecoderState.index];
                block[2] = (char) (data[BlockDecoderState.index + 1] >> 16);
                block[3] = (char) data[BlockDecoderState.index + 1];
                // Rebuilds the original 32-bit values from unsigned chars. Example: -1 splits into
                // 0xFFFF and 0xFFFF, and 0xFFFF0000 + 0xFFFF wraps back to -1.
                BlockDecoderState.left = (block[0] << 16) + block[1];
                BlockDecoderState.right = (block[2] << 16) + block[3];
                // transformKey runs on the key once before and once after each block's rounds.
                // Both calls happen for every block, so later blocks see the key as left by
                // earlier ones.
                BlockDecoderState.transformKey(key);
                for (int round = 0; round < 16; round++) {
                    // The ^= inside the call both XORs left with the round's subkey and stores the
                    // result back in left. roundFunction's output is then XORed into right before
                    // the halves swap.
                    BlockDecoderState.right = BlockDecoderState.roundFunction(BlockDecoderState.left ^= key[round])
                            ^ BlockDecoderState.right;
                    int swap = BlockDecoderState.left;
                    BlockDecoderState.left = BlockDecoderState.right;
                    BlockDecoderState.right = swap;
                }
                // Swaps back the halves from the last round. Then key[16] is XORed into the new
                // right, which is the old left, and key[17] into the new left.
                int swap = BlockDecoderState.left;
                BlockDecoderState.left = BlockDecoderState.right;
                BlockDecoderState.right = swap;
                BlockDecoderState.right = swap ^ key[16];
                BlockDecoderState.left ^= key[17];
                // >>> 16 takes the high half without sign fill. Each block yields four chars.
                block[0] = (char) (BlockDecoderState.left >>> 16);
                block[1] = (char) BlockDecoderState.left;
                block[2] = (char) (BlockDecoderState.right >>> 16);
                block[3] = (char) BlockDecoderState.right;
                BlockDecoderState.transformKey(key);
                // index steps by 2 per block, and each block writes four chars starting at index *
                // 2. Consecutive blocks therefore fill chars 0 to 3, then 4 to 7, with no gaps.
                chars[BlockDecoderState.index << 1] = block[0];
                chars[(BlockDecoderState.index << 1) + 1] = block[1];
                chars[(BlockDecoderState.index << 1) + 2] = block[2];
                chars[(BlockDecoderState.index << 1) + 3] = block[3];
                BlockDecoderState.index += 2;
            }
            // Only the first length chars are kept. A length above twice data.length throws
            // StringIndexOutOfBoundsException.
            result = new String(chars, 0, length);
        }
        return result;
    }

    @Override
    public ContainerLayout getRoot() {
        return rootView;
    }
}

/*
 * Builds a view-binding object for a details layout. inflate inflates a fixed layout resource
 * without attaching it and hands the result to bind. bind looks up eight child views by id in a
 * fixed order and stores them, together with the root, in final fields. If a child is absent, bind
 * stops at the first missing id and throws a NullPointerException whose message comes from decode,
 * followed by that id's resource name. The static branchCounter and branchState fields are shared
 * by every call and rewritten on most of them, so which branch runs depends on earlier calls.
 */
package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LabelDetailsBinding implements androidx.viewbinding.ViewBinding {
    // Counters that only steer the branches below
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * Eighteen ints. decode works on a clone, so keySchedule never touches this array; key[0..15]
     * feed the sixteen rounds, and key[16] and key[17] are applied after them.
     */
    private static int[] cipherKey = {841300130, -1290370131, -1897823325, 620281901, 1792556479, 1957455527,
            844227177, 1449212702, 497063551, 2037504753, 1215617768, -1458680961, 1336530136, 655658927, -1311015242,
            -611603882, -294881423, -780070656};
    /**
     * Holds the view passed to bind; container is set to the same object.
     */
    private final RootLayout root;
    public final RootLayout container;
    public final LabelView captionLabel;
    public final ActionHolder closeButton;
    public final LabelView costLabel;
    public final LabelView descriptionLabel;
    public final LabelView detailLabel;
    public final View firstLine;
    public final View secondLine;
    public final LabelView iconLabel;

    private LabelDetailsBinding(RootLayout root, RootLayout container, LabelView captionLabel,
            ActionHolder closeButton, LabelView costLabel, LabelView descriptionLabel, LabelView detailLabel,
            View firstLine, View secondLine, LabelView iconLabel) {
        this.root = root;
        this.container = container;
        this.captionLabel = captionLabel;
        this.closeButton = closeButton;
        this.costLabel = costLabel;
        this.descriptionLabel = descriptionLabel;
        this.detailLabel = detailLabel;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.iconLabel = iconLabel;
    }

    public final RootLayout getRoot() {
        int seed = branchCounter + 123;
        // Reducing modulo 128 keeps both counters in 0..127, so the later additions cannot
        // overflow.
        branchState = seed % 128;
        RootLayout rootLayout;
        if ((seed % 2 == 0 ? 64 : 35) != 35) {
            rootLayout = this.root;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                rootLayout = this.root;
            } catch (Exception e) {
                throw e;
            }
        }
        return rootLayout;
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters, and the caller must
     * add getRoot() to a parent itself.
     */
    public static LabelDetailsBinding inflate(LayoutInflater inflater, ViewGroup group) {
        int seed = branchState + 25;
        branchCounter = seed % 128;
        if (seed % 2 != 0) {}
        return bind(inflater.inflate(2131558976, group, false));
    }

    /**
     * Child order is caption, close, cost, description, detail, firstLine, secondLine, icon. The
     * first null lookup ends the checks block, and its id ends up in missingId.
     */
    private static LabelDetailsBinding bind(View view) {
        int seed = branchState + 69;
        branchCounter = seed % 128;
        int parity = seed % 2;
        // Id of the first child view that is not found
        int missingId = 2131365929;
        checks: {
            RootLayout rootLayout;
            LabelView captionLabel;
            if (parity != 0) {
                rootLayout = (RootLayout) view;
                captionLabel = (LabelView) ViewFinder.findChildViewById(view, 2131363330);
                try {
                    int trap = 74 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (captionLabel == null) {
                    missingId = 2131363330;
                    break checks;
                }
            } else {
                rootLayout = (RootLayout) view;
                captionLabel = (LabelView) ViewFinder.findChildViewById(view, 2131363330);
                // A non-null label maps to 86, so this test is true only when captionLabel is
                // null.
                if ((captionLabel != null ? 86 : 37) != 86) {
                    missingId = 2131363330;
                    break checks;
                }
            }
            ActionHolder closeButton = (ActionHolder) ViewFinder.findChildViewById(view, 2131363331);
            // A found closeButton maps to 1, so the chain continues only in that case.
            if ((closeButton != null ? 1 : 0) != 0) {
                LabelView costLabel = (LabelView) ViewFinder.findChildViewById(view, 2131363333);
                if (costLabel != null) {
                    int innerSeed = branchCounter + 29;
                    branchState = innerSeed % 128;
                    LabelView descriptionLabel;
                    if ((innerSeed % 2 == 0 ? 0 : 1) != 0) {
                        descriptionLabel = (LabelView) ViewFinder.findChildViewById(view, 2131363334);
                        // A non-null label maps to 1, so this test is true only when
                        // descriptionLabel is null.
                        if ((descriptionLabel != null ? 1 : 0) != 1) {
                            missingId = 2131363334;
                            break checks;
                        }
                    } else {
                        descriptionLabel = (LabelView) ViewFinder.findChildViewById(view, 2131363334);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (descriptionLabel == null) {
                            missingId = 2131363334;
                            break checks;
                        }
                    }
                    LabelView detailLabel = (LabelView) ViewFinder.findChildViewById(view, 2131363338);
                    if (detailLabel != null) {
                        int lateSeed = branchState + 83;
                        branchCounter = lateSeed % 128;
                        int lateParity = lateSeed % 2;
                        View firstLine = ViewFinder.findChildViewById(view, 2131364438);
                        if (firstLine != null) {
                            View secondLine = ViewFinder.findChildViewById(view, 2131365468);
                            if (secondLine != null) {
                                LabelView iconLabel = (LabelView) ViewFinder.findChildViewById(view, 2131365929);
                                if (iconLabel != null) {
                                    // rootLayout is passed twice, so root and container are the
                                    // same view.
                                    return new LabelDetailsBinding(rootLayout, rootLayout, captionLabel, closeButton,
                                            costLabel, descriptionLabel, detailLabel, firstLine, secondLine,
                                            iconLabel);
                                }
                            } else {
                                missingId = 2131365468;
                            }
                        } else {
                            missingId = 2131364438;
                        }
                    } else {
                        missingId = 2131363338;
                    }
                } else {
                    missingId = 2131363333;
                }
            } else {
                missingId = 2131363331;
            }
        }
        // getResourceName throws Resources.NotFoundException if missingId is not a known resource,
        // and that exception replaces the NullPointerException below.
        String resourceName = view.getResources().getResourceName(missingId);
        // Sixteen ints decode to 32 chars. Color.argb(0, 0, 0, 0) is 0, so length is 31 and only
        // the first 31 are kept.
        throw new NullPointerException(decode(new int[]{-1558808541, -2047223221, 973514295, 1301243730,
                -535049481, -2101667850, 169777272, -1731196176, 1339011968, -1093044581, 200053001, -1783057155,
                -1269386306, -1181700439, 1331200400, 174406560}, 31 - Color.argb(0, 0, 0, 0)).intern()
                .concat(resourceName));
    }

    // Decodes an encoded string from pairs of ints with a 16-round block cipher
    private static String decode(int[] data, int length) {
        String result;
        // All working values live in static CipherState fields, so concurrent decode calls must
        // run one at a time under this lock.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so length must not exceed 2 * data.length. Each step also
            // reads data[index + 1], so data needs an even length.
            char[] decoded = new char[data.length << 1];
            int[] key = (int[]) cipherKey.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                // Splitting into 16-bit halves and rejoining them on the next lines gives left ==
                // data[index] and right == data[index + 1].
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.keySchedule(key);
                // Each round XORs left with key[round], passes it through mix, XORs the result
                // into right, and then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.mix(CipherState.left ^= key[round])
                            ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the last round's swap before XORing in key[16] and key[17].
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ key[16];
                CipherState.left ^= key[17];
                int leftOut = CipherState.left;
                int rightOut = CipherState.right;
                // >>> keeps the high half from sign-extending before the char cast.
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                // keySchedule runs again before the next block, so each two-int block is processed
                // with the key as updated by that call.
                CipherState.keySchedule(key);
                decoded[CipherState.index << 1] = block[0];
                decoded[(CipherState.index << 1) + 1] = block[1];
                decoded[(CipherState.index << 1) + 2] = block[2];
                decoded[(CipherState.index << 1) + 3] = block[3];
                // Two ints are consumed and four chars written per block.
                CipherState.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        return result;
    }
}

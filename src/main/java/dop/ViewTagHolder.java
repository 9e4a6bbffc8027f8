/*
 * View binding for a TagContainer layout. from looks up six required children by id in a fixed
 * order and builds the holder only when all of them are found. Otherwise it throws a
 * NullPointerException whose message is a string produced by decode, followed by the resource name
 * of the id that failed. The static cursor and position counters are stepped modulo 128 along the
 * binding and accessor paths. decode works on the shared static CipherState, so it runs under
 * CipherState.lock.
 */
package dop;

import android.text.AndroidCharacter;
import android.view.View;

public final class ViewTagHolder implements androidx.viewbinding.ViewBinding {
    // Counters stepped by the obfuscated control flow.
    private static int cursor;
    /**
     * Both counters are only assigned i % 128 of non-negative sums, so they stay between 0 and
     * 127.
     */
    private static int position;
    /**
     * Eighteen-entry schedule, cloned on each decode call: entries 0 to 15 feed the sixteen
     * rounds, and entries 16 and 17 are XORed into the halves afterwards.
     */
    private static int[] keyTable;
    /**
     * Root view, returned by both getContainer and getRoot.
     */
    private final TagContainer container;

    public final ActionTag action;
    public final LabelView label;
    public final LabelView labelExtra;
    public final LabelView labelWithResult;
    public final ActionTag secondaryAction;
    public final View view;

    static {
        cursor = 1;
        keyTable = new int[]{1084522818, -1005772085, 242647517, 1370309906, 1625520494, 907233176, 2095051079,
                1763910111, 506355759, -473518634, 574571760, 645613259, -1182807575, 1493282409, -277669800,
                -1465629117, -220896947, 1196751468};
    }

    /**
     * Private, so instances come only from from, which casts the bound root view to TagContainer.
     */
    private ViewTagHolder(TagContainer tagContainer, View view, ActionTag actionTag, LabelView labelView,
            LabelView labelView2, LabelView labelView3, ActionTag actionTag2) {
        this.container = tagContainer;
        this.view = view;
        this.action = actionTag;
        this.label = labelView;
        this.labelWithResult = labelView2;
        this.labelExtra = labelView3;
        this.secondaryAction = actionTag2;
    }

    public final TagContainer getContainer() {
        // Updates the shared cursor counter from position before the container is read.
        int i = position + 33;
        cursor = i % 128;
        int i1 = i % 2;
        TagContainer tagContainer = this.container;
        int i2 = position + 81;
        cursor = i2 % 128;
        if ((i2 % 2 == 0 ? 97 : 3) != 3) {
            try {
                int i3 = 68 / 0;
                return tagContainer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tagContainer;
    }

    // Binds the child views; throws with the resource name of the first one missing.
    public static ViewTagHolder from(View view) {
        // id always holds the id of the most recent lookup, so at the throw it names the child
        // that was missing.
        int id = R.id.view;
        View view1 = ViewFinder.findChildViewById(view, id);
        l1: {
            // Any failed lookup falls through or breaks out of l1 to the throw; returning a holder
            // requires all six children.
            if (view1 != null) {
                int i = cursor + 39;
                position = i % 128;
                int i1 = i % 2;
                id = R.id.action;
                ActionTag actionTag = (ActionTag) ViewFinder.findChildViewById(view, id);
                if (actionTag != null) {
                    int i2 = cursor + 5;
                    position = i2 % 128;
                    int i3 = i2 % 2;
                    int i4 = 0;
                    LabelView labelView;
                    // Both branches look up the label and leave for the throw when it is null; the
                    // parity of cursor + 5 decides which branch runs.
                    if ((i3 != 0 ? 0 : 1) != 1) {
                        id = R.id.label;
                        labelView = (LabelView) ViewFinder.findChildViewById(view, id);
                        int i5;
                        try {
                            int length = ((Object[]) null).length;
                            i5 = labelView == null ? 1 : i4;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i5 == 1) {
                            break l1;
                        }
                    } else {
                        id = R.id.label;
                        labelView = (LabelView) ViewFinder.findChildViewById(view, id);
                        if (labelView == null) {
                            break l1;
                        }
                    }
                    id = R.id.label_with_result;
                    LabelView labelView2 = (LabelView) ViewFinder.findChildViewById(view, id);
                    if (labelView2 != null) {
                        id = R.id.label_extra;
                        LabelView labelView3 = (LabelView) ViewFinder.findChildViewById(view, id);
                        if ((labelView3 != null ? 85 : 75) == 85) {
                            int i5 = position + 67;
                            cursor = i5 % 128;
                            int i6 = i5 % 2;
                            id = R.id.secondary_action;
                            ActionTag actionTag2 = (ActionTag) ViewFinder.findChildViewById(view, id);
                            if (actionTag2 != null) {
                                // The root is cast to TagContainer, so any other root type raises
                                // ClassCastException here; view1 becomes the public view field.
                                ViewTagHolder holder = new ViewTagHolder((TagContainer) view, view1, actionTag,
                                        labelView, labelView2, labelView3, actionTag2);
                                int i7 = cursor + 37;
                                position = i7 % 128;
                                int i8 = i7 % 2;
                                return holder;
                            }
                        }
                    }
                }
            }
        }
        // Resource name of the last id tried, appended to the decoded message prefix.
        String resourceName = view.getResources().getResourceName(id);
        // Digits have no mirror pair, so getMirror('0') returns '0' (48) and the length argument
        // is 79 - 48 = 31, keeping 31 of the 32 chars that 16 ints decode to.
        throw new NullPointerException(decode(new int[]{1857280567, -2046575783, -1860097691, 630395478,
                -157732627, -1988983348, 1595224004, -1594844659, -1863722089, -733853885, 1517783028, -1219586643,
                -674311319, 1819785158, 2029835239, -267254061}, 79 - AndroidCharacter.getMirror('0')).intern()
                .concat(resourceName));
    }

    // Decrypts an obfuscated string block by block with the key table.
    private static String decode(int[] iArr, int i) {
        String s;
        // The CipherState fields are static and shared, so the whole decode holds its lock;
        // cloning keyTable keeps updateKey's changes local to this call.
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            // Each int yields two chars, so the buffer is twice the input length; every step reads
            // two ints, so the input must have an even length.
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] iArr2 = (int[]) keyTable.clone();
            CipherState.index = 0;
            while (CipherState.index < iArr.length) {
                // Splits the block's two ints into 16-bit chars and reassembles them as the left
                // and right words.
                cArr[0] = (char) (iArr[CipherState.index] >> 16);
                cArr[1] = (char) iArr[CipherState.index];
                cArr[2] = (char) (iArr[CipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[CipherState.index + 1];
                CipherState.left = (cArr[0] << 16) + cArr[1];
                CipherState.right = (cArr[2] << 16) + cArr[3];
                CipherState.updateKey(iArr2);
                // In each of sixteen rounds, left is XORed with the next schedule word, passed
                // through round and XORed into right, and then the halves swap.
                for (int i3 = 0; i3 < 16; i3++) {
                    CipherState.right = CipherState.round(CipherState.left ^= iArr2[i3]) ^ CipherState.right;
                    int left = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = left;
                }
                // Undoes the final swap, then XORs schedule words 16 and 17 into right and left.
                int left = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = left;
                CipherState.right = left ^ iArr2[16];
                CipherState.left ^= iArr2[17];
                int i4 = CipherState.left;
                int i5 = CipherState.right;
                // Unsigned shifts split the result words into four chars, stored at twice the
                // block index.
                cArr[0] = (char) (CipherState.left >>> 16);
                cArr[1] = (char) CipherState.left;
                cArr[2] = (char) (CipherState.right >>> 16);
                cArr[3] = (char) CipherState.right;
                CipherState.updateKey(iArr2);
                cArr2[CipherState.index << 1] = cArr[0];
                cArr2[(CipherState.index << 1) + 1] = cArr[1];
                cArr2[(CipherState.index << 1) + 2] = cArr[2];
                cArr2[(CipherState.index << 1) + 3] = cArr[3];
                CipherState.index += 2;
            }
            // Keeps only the first i chars, dropping the tail of the last block.
            s = new String(cArr2, 0, i);
        }
        return s;
    }

    @Override
    public TagContainer getRoot() {
        return container;
    }
}

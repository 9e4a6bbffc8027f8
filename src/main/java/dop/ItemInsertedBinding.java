/*
 * Wraps an inflated item layout in an object that holds its root view, one description view and
 * five label views, each found by resource id. inflate inflates the layout without attaching it to
 * the parent and passes the result to bind. bind looks up the children in a fixed order and stops
 * at the first one that is absent. For a missing child it throws NullPointerException whose
 * message is text from decode followed by that child's resource name. decode keeps its working
 * values in static CipherState fields and holds CipherState.lock for the whole call.
 */
package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemInsertedBinding implements onLayout {
    // Counters for the opaque branch checks in onNavigationEvent, inflate and bind.
    private static int flowCounter;
    private static int flowState = 1;
    // Round keys used by decode.
    private static int[] cipherKey = new int[18];
    /**
     * The inflated view itself, cast to RootView; getRoot returns it.
     */
    private final RootView rootView;
    public final DescriptionView description;
    public final LabelView label;
    public final LabelView label1;
    public final LabelView label2;
    public final LabelView label3;
    public final LabelView label4;

    private ItemInsertedBinding(RootView root, DescriptionView description, LabelView label, LabelView label1, LabelView label2, LabelView label3, LabelView label4) {
        rootView = root;
        this.description = description;
        this.label = label;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

    /**
     * When this returns, the value is rootView, the same object getRoot gives; the counter updates
     * around it do not change that value.
     */
    public final RootView onNavigationEvent() {
        int next = flowCounter + 63;
        flowState = next % 128;
        RootView root;
        if (next % 2 == 0) {
            root = rootView;
            // Opaque branch: always throws NullPointerException.
            int length = ((Object[]) null).length;
        } else {
            root = rootView;
        }
        int after = flowCounter + 105;
        flowState = after % 128;
        return root;
    }

    public static ItemInsertedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = flowState + 61;
        flowCounter = i % 128;
        // With attachToRoot false the view is not added to viewGroup, which only supplies layout
        // parameters, so the caller must add it to a parent itself.
        return bind(layoutInflater.inflate(2131559253, viewGroup, false));
    }

    private static ItemInsertedBinding bind(View view) {
        // i holds the id reported on failure; it starts as the description id so that a null
        // description goes straight to the error path with that id.
        int i = 2131362529;
        DescriptionView descriptionView = (DescriptionView) ViewFinder.findChildView(view, 2131362529);
        // Each break leaves this block with i set to the id that was not found and lands on the
        // error path below; the block returns only when all six views are present.
        missing:
        if (descriptionView != null) {
            int i1 = flowState + 83;
            flowCounter = i1 % 128;
            LabelView labelView = (LabelView) ViewFinder.findChildView(view, 2131366463);
            if (labelView == null) {
                i = 2131366463;
                break missing;
            }
            int next = flowCounter + 3;
            flowState = next % 128;
            LabelView labelView1 = (LabelView) ViewFinder.findChildView(view, 2131366464);
            if (next % 2 == 0) {
                // Opaque branch: always throws ArithmeticException.
                int trap = 87 / 0;
            }
            if (labelView1 == null) {
                i = 2131366464;
                break missing;
            }
            LabelView labelView2 = (LabelView) ViewFinder.findChildView(view, 2131366465);
            if (labelView2 == null) {
                i = 2131366465;
                break missing;
            }
            LabelView labelView3 = (LabelView) ViewFinder.findChildView(view, 2131366466);
            if (labelView3 == null) {
                i = 2131366466;
                break missing;
            }
            LabelView labelView4 = (LabelView) ViewFinder.findChildView(view, 2131366467);
            if (labelView4 == null) {
                i = 2131366467;
                break missing;
            }
            // The top-level view is cast to RootView, so the layout's root must have that type or
            // a ClassCastException follows.
            return new ItemInsertedBinding((RootView) view, descriptionView, labelView, labelView1, labelView2, labelView3, labelView4);
        }
        // Turns the failing id into its full resource name for the error message.
        String resourceName = view.getResources().getResourceName(i);
        // The length argument is Color.blue(0) + 31 = 0 + 31 = 31, so 31 of the 32 chars decoded
        // from these 16 ints are kept; the resource name is appended after them.
        throw new NullPointerException(decode(new int[]{463869550, -324936341, 662342332, -275069911, 198430034, 1601268456, -1513616860, 328055486, 1737546092, -54168415, -731676925, 740305534, -923942682, -535820241, 738358777, -835489473}, Color.blue(0) + 31).intern().concat(resourceName));
    }

    // Decodes pairs of ints with a 16-round Feistel cipher keyed by cipherKey.
    private static String decode(int[] data, int length) {
        String result;
        // index, left and right are shared static fields, so the lock must cover the whole loop or
        // concurrent calls would overwrite each other's state.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so the output holds twice as many chars as data; ints are
            // read in pairs, so data needs an even length.
            char[] chars = new char[data.length << 1];
            // Works on a copy so that any change scramble makes to the key stays within this call
            // and cipherKey starts unchanged on the next one.
            int[] key = cipherKey.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                // The high and low 16 bits of each int become separate chars; the next lines
                // rebuild the same two 32-bit halves from them.
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.scramble(key);
                // Each of the 16 rounds XORs left with that round's key, mixes roundFunction of it
                // into right, then swaps the halves, using key[0] to key[15].
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= key[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the swap from the last round, then whitens the halves with key[16] and
                // key[17].
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ key[16];
                CipherState.left ^= key[17];
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.scramble(key);
                // index moves by 2 per pair, so the pair at index k fills chars 2k to 2k+3; for
                // example, index 2 writes chars 4 to 7.
                chars[CipherState.index << 1] = block[0];
                chars[(CipherState.index << 1) + 1] = block[1];
                chars[(CipherState.index << 1) + 2] = block[2];
                chars[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // length must not exceed chars.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            result = new String(chars, 0, length);
        }
        return result;
    }

    /**
     * Implements onLayout and returns the same root that bind stored.
     */
    @Override
    public RootView getRoot() {
        return rootView;
    }
}

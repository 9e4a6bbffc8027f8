/*
 * Binds a row layout. inflate inflates the row without attaching it, and requireHolder looks up
 * three children under a RowLayout root, returning them as public fields of a holder. A missing
 * child ends the lookup at the first miss with a NullPointerException whose message ends with that
 * child's resource name, prefixed by a string from decodeChars. The static stateCounter and
 * stateIndex are updated modulo 128 on calls, including getRoot, and are shared across instances
 * and threads.
 */
package dop;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class PlaceDatabaseRowBinding implements Binding {
    public final AnimationView animation;
    public final LabelView labelBottom;
    public final View labelTop;
    private final RowLayout owner;

    private static int stateCounter = 0;
    private static int stateIndex = 1;

    private static char[] encoded = {};
    /**
     * Multiplied by each char index and XORed into that char. Only the low 16 bits survive the
     * cast in decodeChars.
     */
    private static long key = -2331608656268198053L;

    private PlaceDatabaseRowBinding(RowLayout root, AnimationView animation,
                              LabelView labelBottom, View labelTop) {
        this.owner = root;
        this.animation = animation;
        this.labelBottom = labelBottom;
        this.labelTop = labelTop;
    }

    public final RowLayout getRoot() {
        // Reading the root also advances the shared counters, so getRoot has side effects.
        stateIndex = (stateCounter + 11) % 128;
        RowLayout root = this.owner;
        stateCounter = (stateIndex + 91) % 128;
        return root;
    }

    public static PlaceDatabaseRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int step = stateCounter + 87;
        stateIndex = step % 128;
        // attachToRoot is false, so viewGroup only supplies layout params and the caller must add
        // getRoot() to a parent.
        PlaceDatabaseRowBinding viewBinding = requireHolder(layoutInflater.inflate(R.layout.place_database_row_item, viewGroup, false));
        step = stateCounter + 125;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return viewBinding;
        }
        int quotient = 55 / 0;
        return viewBinding;
    }

    // Looks up every child view; the first one missing is reported by its resource name.
    private static PlaceDatabaseRowBinding requireHolder(View view) {
        int step = stateCounter + 25;
        stateIndex = step % 128;

        // Defaults to labelTop's id because that miss falls out of the block without setting id.
        int id = R.id.labelTop;

        lookup: {
            AnimationView animation = (AnimationView) ViewFinder.findChildView(view, R.id.animation);
            if (step % 2 == 0) {
                int quotient = 60 / 0;
            }
            if (animation == null) {
                id = R.id.animation;
                break lookup;
            }

            step = stateCounter + 69;
            stateIndex = step % 128;
            LabelView labelBottom = (LabelView) ViewFinder.findChildView(view, R.id.labelBottom);
            if (step % 2 == 0) {
                int quotient = 93 / 0;
            }
            if (labelBottom == null) {
                id = R.id.labelBottom;
                break lookup;
            }

            View labelTop = ViewFinder.findChildView(view, R.id.labelTop);
            if (labelTop != null) {
                // The root is cast, so the inflated view must be a RowLayout or a
                // ClassCastException is thrown.
                return new PlaceDatabaseRowBinding((RowLayout) view, animation, labelBottom, labelTop);
            }
        }

        // getResourceName throws Resources.NotFoundException if id is unknown.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decodeChars((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                31 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.MeasureSpec.makeMeasureSpec(0, 0))
                .intern().concat(resourceName));
    }

    private static String decodeChars(char mask, int length, int offset) {
        // CipherState2.index is static, so the lock stops concurrent decodes from sharing one
        // position.
        synchronized (CipherState2.lock) {
            char[] chArr = new char[length];
            CipherState2.index = 0;
            while (CipherState2.index < length) {
                // Reads encoded from offset onward, so offset + length must not exceed
                // encoded.length. index * key is a long, and the char cast cuts the XOR with mask
                // to 16 bits. For example, at index 0 the key term is 0, so the result is
                // encoded[offset] ^ mask.
                chArr[CipherState2.index] = (char) (encoded[CipherState2.index + offset] ^ (
                        (CipherState2.index * key) ^ mask));
                CipherState2.index++;
            }
            return new String(chArr);
        }
    }
}

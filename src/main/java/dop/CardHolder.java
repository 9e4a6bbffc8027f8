/*
 * Binds a MaterialCardView root to its two child views, an ActionHolder and a LabelView, which
 * from() looks up by id through ViewFinder. from() is the only way to build an instance, and it
 * throws a NullPointerException naming the resource of whichever id was not found. card() and
 * getRoot() both return the root. The two static counters are stepped modulo 128 during lookups
 * and in card().
 */
package dop;

import android.os.Process;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class CardHolder implements androidx.viewbinding.ViewBinding {

    /**
     * Keys read by decode's rounds: key1 and key2 mix the first char of a pair into the second,
     * and key3 and key4 mix the second back into the first.
     */
    private static char key1 = '\u2d90';
    private static char key2 = '\u5dff';
    private static char key3 = '\udc33';
    private static char key4 = '\u67db';
    private final MaterialCardView card;

    public final ActionHolder actionHolder;

    public final LabelView label;

    /**
     * Both counters only ever receive values reduced modulo 128, so after any update they lie in
     * 0..127.
     */
    private static int opaqueCounter = 1;

    private static int opaqueState = 0;

    private CardHolder(MaterialCardView card, ActionHolder actionHolder, LabelView labelView) {
        this.card = card;
        this.actionHolder = actionHolder;
        this.label = labelView;
    }

    public final MaterialCardView card() {
        int i = opaqueState + 117;
        opaqueCounter = i % 128;
        MaterialCardView card = this.card;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return card;
    }

    /**
     * Looks up actionId first and labelId second. id is reassigned before the second lookup, so
     * the failure message names the id whose lookup failed. The root is cast to MaterialCardView
     * only after both children are found.
     */
    public static CardHolder from(View root) {
        int id = R.id.actionId;
        ActionHolder actionHolder = (ActionHolder) ViewFinder.find(root, id);
        if (actionHolder != null) {
            int i2 = opaqueCounter + 125;
            opaqueState = i2 % 128;
            int i = i2 % 2;
            id = R.id.labelId;
            LabelView labelView = (LabelView) ViewFinder.find(root, id);
            if (labelView != null) {
                CardHolder cardHolder = new CardHolder((MaterialCardView) root, actionHolder, labelView);
                int i4 = opaqueCounter + 29;
                opaqueState = i4 % 128;
                int i5 = i4 % 2;
                return cardHolder;
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[0], 31 - ((Process.getThreadPriority(0) + 20) >> 6)).intern().concat(resourceName));
    }

    // Decodes an obfuscated message string, two chars per block.
    private static String decode(char[] data, int length) {
        String s;
        // The block position lives in the static PairDecodeState.index, so holding this lock keeps
        // concurrent callers from moving each other's position.
        synchronized (PairDecodeState.lock) {
            char[] out = new char[data.length];
            PairDecodeState.index = 0;
            char[] pair = new char[2];
            // Two chars are read per step, so data.length must be even; an odd length reads past
            // the end at index + 1.
            while (PairDecodeState.index < data.length) {
                pair[0] = data[PairDecodeState.index];
                pair[1] = data[PairDecodeState.index + 1];
                int sum = 58224;
                // Each pair gets 16 rounds. Because + binds tighter than ^, each term is (c + sum)
                // ^ ((c << 4) + key) ^ ((c >>> 5) + key). sum starts at 58224 and drops by 40503
                // per round, and the char compound assignments keep results modulo 65536.
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key1 ^ (pair[0] >>> 5) + key2;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key3 ^ (pair[1] >>> 5) + key4;
                    sum -= 40503;
                }
                out[PairDecodeState.index] = pair[0];
                out[PairDecodeState.index + 1] = pair[1];
                PairDecodeState.index += 2;
            }
            // Only the first length chars become the string, so length must not exceed
            // data.length.
            s = new String(out, 0, length);
        }
        return s;
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }
}

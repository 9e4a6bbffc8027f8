/*
 * Binds the children of a card layout to typed fields, so callers reach each sub-view without
 * repeated lookups. A caller passes the inflated root to bind, which looks up each child by id in
 * a fixed order and passes all of them to the private constructor. The first missing child ends
 * the lookups and leads to an exception that names that child's resource. bind also updates two
 * static counters, stateA and stateB, which every call shares. The decrypt helper uses the four
 * key fields and a lock in CipherState.
 */
package dop;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class CardBinding implements androidx.viewbinding.ViewBinding {

    public final View detailView;

    public final View footerView;

    public final ActionHolder iconHolder;

    public final View leftView;

    public final LabelView linkLabel;

    public final LabelView noteLabel;

    public final View rightView;

    /**
     * Holds the root card given to bind; it stays private and is reached only through getRoot.
     */
    private final MaterialCardView cardView;

    /**
     * The argument order must match the call in bind exactly, since most parameters share the type
     * LabelView and a swap would still compile; state0Toggle, state1Toggle and state2Toggle are
     * stored as nameLabel, modelLabel and colorLabel.
     */
    private CardBinding(MaterialCardView materialCardView, ContainerView SwitchMaterial, View titleView, View subtitleView, View detailView, View footerView, RepeatModeView repeatMode, LabelView priceLabel, LabelView ratingLabel, LabelView countLabel, LabelView dateLabel, LabelView durationLabel, LabelView brandLabel, ActionHolder iconHolder, LabelView state0Toggle, LabelView state1Toggle, LabelView state2Toggle, LabelView sizeLabel, LabelView weightLabel, LabelView skuLabel, View leftView, View rightView, LabelView typeLabel, LabelView valueLabel, LabelView statusLabel, LabelView noteLabel, LabelView linkLabel, LabelView extraLabel) {
        this.cardView = materialCardView;
        this.container = SwitchMaterial;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.footerView = footerView;
        this.repeatMode = repeatMode;
        this.priceLabel = priceLabel;
        this.ratingLabel = ratingLabel;
        this.countLabel = countLabel;
        this.dateLabel = dateLabel;
        this.durationLabel = durationLabel;
        this.brandLabel = brandLabel;
        this.iconHolder = iconHolder;
        this.nameLabel = state0Toggle;
        this.modelLabel = state1Toggle;
        this.colorLabel = state2Toggle;
        this.sizeLabel = sizeLabel;
        this.weightLabel = weightLabel;
        this.skuLabel = skuLabel;
        this.leftView = leftView;
        this.rightView = rightView;
        this.typeLabel = typeLabel;
        this.valueLabel = valueLabel;
        this.statusLabel = statusLabel;
        this.noteLabel = noteLabel;
        this.linkLabel = linkLabel;
        this.extraLabel = extraLabel;
    }

    public final LabelView brandLabel;

    public final LabelView colorLabel;

    public final ContainerView container;

    public final LabelView countLabel;

    public final LabelView dateLabel;

    public final LabelView durationLabel;

    public final LabelView extraLabel;

    public final LabelView modelLabel;

    public final LabelView nameLabel;

    public final LabelView priceLabel;

    public final LabelView ratingLabel;

    public final RepeatModeView repeatMode;

    public final LabelView sizeLabel;

    public final LabelView skuLabel;

    public final LabelView statusLabel;

    public final View subtitleView;

    public final View titleView;

    public final LabelView weightLabel;

    /**
     * Each child is cast to its expected type, so a child whose id matches but whose class differs
     * throws ClassCastException instead of reaching the missing-child path.
     */
    public static CardBinding bind(View view) {
        // id is reassigned before every lookup, so after a break it still holds the id of the
        // child that was not found, and the error below names that child.
        int id = R.id.container;
        // Leaving this labeled block normally happens only through a break on a missing child;
        // success returns from inside it.
        missingId: {
            ContainerView container = (ContainerView) ViewFinder.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.titleView;
            View titleView = ViewFinder.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            // Each counter step adds a constant and reduces modulo 128, so both counters stay
            // within 0 to 127. On a first call, stateA is 1, counter becomes 100, stateB becomes
            // 100, and 100 is even, so the branch below is skipped.
            int counter = stateA + 99;
            stateB = counter % 128;
            id = R.id.subtitleView;
            View subtitleView = ViewFinder.findChildViewById(view, id);
            if (counter % 2 != 0) {
                // The null receiver throws NullPointerException on this path.
                ((CardBinding) null).superHashCode();
            }
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.detailView;
            View detailView = ViewFinder.findChildViewById(view, id);
            if (detailView == null) {
                break missingId;
            }
            id = R.id.footerView;
            View footerView = ViewFinder.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.repeatMode;
            RepeatModeView repeatMode = (RepeatModeView) ViewFinder.findChildViewById(view, id);
            if (repeatMode == null) {
                break missingId;
            }
            id = R.id.priceLabel;
            LabelView priceLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (priceLabel == null) {
                break missingId;
            }
            id = R.id.ratingLabel;
            LabelView ratingLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (ratingLabel == null) {
                break missingId;
            }
            id = R.id.countLabel;
            LabelView countLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (countLabel == null) {
                break missingId;
            }
            id = R.id.dateLabel;
            LabelView dateLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (dateLabel == null) {
                break missingId;
            }
            id = R.id.durationLabel;
            LabelView durationLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (durationLabel == null) {
                break missingId;
            }
            // On a first call, stateB is 100, counter becomes 187, stateA becomes 59, and 187 is
            // odd, so the branch below is skipped; later calls start from whatever earlier calls
            // left.
            counter = stateB + 87;
            stateA = counter % 128;
            id = R.id.brandLabel;
            LabelView brandLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (counter % 2 == 0) {
                // Reading the length of a null array throws NullPointerException on this path.
                int length = ((Object[]) null).length;
            }
            if (brandLabel == null) {
                break missingId;
            }
            id = R.id.iconHolder;
            ActionHolder iconHolder = (ActionHolder) ViewFinder.findChildViewById(view, id);
            if (iconHolder == null) {
                break missingId;
            }
            id = R.id.nameLabel;
            LabelView nameLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (nameLabel == null) {
                break missingId;
            }
            counter = stateA + 17;
            stateB = counter % 128;
            id = R.id.modelLabel;
            LabelView modelLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (modelLabel == null) {
                break missingId;
            }
            id = R.id.colorLabel;
            LabelView colorLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (colorLabel == null) {
                break missingId;
            }
            id = R.id.sizeLabel;
            LabelView sizeLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (sizeLabel == null) {
                break missingId;
            }
            counter = stateB + 29;
            stateA = counter % 128;
            id = R.id.weightLabel;
            LabelView weightLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (weightLabel == null) {
                break missingId;
            }
            id = R.id.skuLabel;
            LabelView skuLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (skuLabel == null) {
                break missingId;
            }
            id = R.id.leftView;
            View leftView = ViewFinder.findChildViewById(view, id);
            if (leftView == null) {
                break missingId;
            }
            id = R.id.rightView;
            View rightView = ViewFinder.findChildViewById(view, id);
            if (rightView == null) {
                break missingId;
            }
            counter = stateB + 111;
            stateA = counter % 128;
            id = R.id.typeLabel;
            LabelView typeLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (counter % 2 == 0) {
                // The null receiver throws NullPointerException on this path.
                ((CardBinding) null).superHashCode();
            }
            if (typeLabel == null) {
                break missingId;
            }
            id = R.id.valueLabel;
            LabelView valueLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (valueLabel == null) {
                break missingId;
            }
            counter = stateA + 81;
            stateB = counter % 128;
            id = R.id.statusLabel;
            LabelView statusLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (statusLabel == null) {
                break missingId;
            }
            id = R.id.noteLabel;
            LabelView noteLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (noteLabel == null) {
                break missingId;
            }
            counter = stateB + 57;
            stateA = counter % 128;
            id = R.id.linkLabel;
            LabelView linkLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            if (linkLabel == null) {
                break missingId;
            }
            counter = stateB + 83;
            stateA = counter % 128;
            id = R.id.extraLabel;
            LabelView extraLabel = (LabelView) ViewFinder.findChildViewById(view, id);
            // Only the last lookup tests for non-null, because reaching it means every earlier
            // child was found.
            if (extraLabel != null) {
                // The root itself is cast to MaterialCardView, so bind needs a layout whose root
                // is that class.
                return new CardBinding((MaterialCardView) view, container, titleView, subtitleView, detailView, footerView, repeatMode, priceLabel, ratingLabel, countLabel, dateLabel, durationLabel, brandLabel, iconHolder, nameLabel, modelLabel, colorLabel, sizeLabel, weightLabel, skuLabel, leftView, rightView, typeLabel, valueLabel, statusLabel, noteLabel, linkLabel, extraLabel);
            }
        }
        // getResourceName turns the failing id into its full resource name for the exception text.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException(decrypt(new char[]{}, 31 - View.resolveSize(0, 0))
                .intern().concat(name));
    }

    /**
     * The four key chars feed the rounds in decrypt: keyB and keyC update the second char of each
     * pair, and keyD and keyA update the first.
     */
    private static char keyA = '\u0f11';

    private static char keyB = '\u22fc';

    private static char keyC = '\u76e4';

    private static char keyD = '\ud2c6';

    /**
     * stateA and stateB are static and shared by every bind call, and bind updates them without a
     * lock.
     */
    private static int stateA = 1;

    private static int stateB = 0;

    public final LabelView typeLabel;

    public final LabelView valueLabel;

    // Deciphers char pairs with 16 TEA-style rounds and keeps the first `length` chars.
    private static String decrypt(char[] encrypted, int length) {
        String result;
        // The lock is needed because the read position lives in the shared static
        // CipherState.position; two calls at once would otherwise move each other's position.
        synchronized (CipherState.lock) {
            char[] decrypted = new char[encrypted.length];
            CipherState.position = 0;
            char[] block = new char[2];
            // The input is read two chars at a time, so its length must be even, or reading the
            // pair at the next index goes past the end.
            while (CipherState.position < encrypted.length) {
                block[0] = encrypted[CipherState.position];
                block[1] = encrypted[CipherState.position + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds; it is an
                // int, while each block char is cut back to 16 bits on every compound assignment.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Since + binds tighter than ^, each step subtracts (x + sum) ^ ((x << 4) +
                    // key) ^ ((x >>> 5) + key), where x is the other char of the pair.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyB ^ (block[0] >>> 5) + keyC;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyD ^ (block[1] >>> 5) + keyA;
                    sum -= 40503;
                }
                decrypted[CipherState.position] = block[0];
                decrypted[CipherState.position + 1] = block[1];
                CipherState.position += 2;
            }
            // length must not exceed the input length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            result = new String(decrypted, 0, length);
        }
        return result;
    }

    /**
     * Calls Object's hashCode through super, which bypasses any override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Returns the card view given to bind, which is the root of this binding.
     */
    @Override
    public MaterialCardView getRoot() {
        return cardView;
    }
}

/*
 * Binds a card layout by looking up a fixed set of child views by id under one root view and
 * holding them in public final fields. bind looks up the ids in a fixed order and stops at the
 * first one it cannot find, throwing a NullPointerException whose text is a decoded prefix
 * followed by that id's resource name. getRoot and bind also update two static counters, shared by
 * every instance, each time they run. decode turns an int array into a string with a Feistel
 * cipher, and does all its work under one shared lock because its working state lives in static
 * fields.
 */
package dop;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding, so getRoot hands callers the layout root that every child lookup was
 * made under.
 */
public final class CardViewHolder implements androidx.viewbinding.ViewBinding {
    // Call counters kept across invocations.
    private static int callParity;
    private static int callCount = 1;
    // Placeholder key for the message cipher.
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * bind casts its argument to this type, so the view passed to bind must itself be a
     * RootLayout.
     */
    private final RootLayout rootView;
    public final MaterialCardView cardView;
    public final ViewRef firstRef;
    public final ViewRef secondRef;
    public final ViewRef thirdRef;
    public final ViewRef fourthRef;
    public final ViewRef fifthRef;
    public final ViewRef sixthRef;
    public final ViewRef seventhRef;
    public final ViewRef eighthRef;
    public final ViewRef ninthRef;
    public final ViewRef tenthRef;
    public final ViewRef eleventhRef;
    public final View firstView;
    public final View secondView;
    public final ChildView firstChildView;
    public final ChildView secondChildView;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so none of these
     * fields is ever null.
     */
    private CardViewHolder(RootLayout rootView, MaterialCardView cardView, ViewRef firstRef, ViewRef secondRef,
            ViewRef thirdRef, ViewRef fourthRef, ViewRef fifthRef, ViewRef sixthRef, ViewRef seventhRef,
            ViewRef eighthRef, ViewRef ninthRef, ViewRef tenthRef, ViewRef eleventhRef, View firstView,
            View secondView, ChildView firstChildView, ChildView secondChildView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.fourthRef = fourthRef;
        this.fifthRef = fifthRef;
        this.sixthRef = sixthRef;
        this.seventhRef = seventhRef;
        this.eighthRef = eighthRef;
        this.ninthRef = ninthRef;
        this.tenthRef = tenthRef;
        this.eleventhRef = eleventhRef;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstChildView = firstChildView;
        this.secondChildView = secondChildView;
    }

    public final RootLayout getRoot() {
        // Advances the shared counters; for example, with callCount at 1, step is 120, so
        // callParity becomes 120, then nextStep is 213, so callCount becomes 85; the modulus keeps
        // both in 0 to 127.
        int step = callCount + 119;
        callParity = step % 128;
        int stepParity = step % 2;
        RootLayout root = this.rootView;
        int nextStep = callParity + 93;
        callCount = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Each found view is cast to its expected class, so an id that resolves to a view of another
     * class throws ClassCastException here rather than the NullPointerException below.
     */
    public static CardViewHolder bind(View view) {
        int entryStep = callCount + 45;
        callParity = entryStep % 128;
        int entryParity = entryStep % 2;
        // id always holds the last id looked up, so when a lookup fails it names the view that was
        // missing.
        int id = R.id.card_view;
        MaterialCardView card = (MaterialCardView) ViewFinder.findChildViewById(view, id);
        // Any null lookup leaves this block, either by skipping the rest of the nested ifs or
        // through break lookup, and reaches the throw at the end; only a full set of views
        // returns.
        lookup: {
            if (card != null) {
                int cardStep = callParity + 29;
                callCount = cardStep % 128;
                int cardParity = cardStep % 2;
                id = R.id.first_ref;
                ViewRef firstRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                if (firstRef != null) {
                    id = R.id.second_ref;
                    ViewRef secondRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                    if (secondRef != null) {
                        id = R.id.third_ref;
                        ViewRef thirdRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                        if (thirdRef != null) {
                            id = R.id.fourth_ref;
                            ViewRef fourthRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                            if (fourthRef != null) {
                                id = R.id.fifth_ref;
                                ViewRef fifthRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                                if (fifthRef != null) {
                                    int refStep = callParity + 9;
                                    callCount = refStep % 128;
                                    ViewRef sixthRef;
                                    if (refStep % 2 == 0) {
                                        id = R.id.sixth_ref;
                                        sixthRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                                        try {
                                            int quotient = 62 / 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (sixthRef == null) {
                                            break lookup;
                                        }
                                    } else {
                                        id = R.id.sixth_ref;
                                        sixthRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                                        // A missing sixth view jumps straight to the throw, with
                                        // id still set to sixth_ref for the message.
                                        if (sixthRef == null) {
                                            break lookup;
                                        }
                                    }
                                    int sixthStep = callParity + 93;
                                    callCount = sixthStep % 128;
                                    int sixthParity = sixthStep % 2;
                                    id = R.id.seventh_ref;
                                    ViewRef seventhRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                                    if (seventhRef != null) {
                                        id = R.id.eighth_ref;
                                        ViewRef eighthRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                                        if (eighthRef != null) {
                                            id = R.id.ninth_ref;
                                            ViewRef ninthRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                                            if (ninthRef != null) {
                                                id = R.id.tenth_ref;
                                                ViewRef tenthRef = (ViewRef) ViewFinder.findChildViewById(view, id);
                                                if (tenthRef != null) {
                                                    id = R.id.eleventh_ref;
                                                    ViewRef eleventhRef = (ViewRef) ViewFinder.findChildViewById(view,
                                                            id);
                                                    if (eleventhRef != null) {
                                                        id = R.id.first_view;
                                                        View firstView = ViewFinder.findChildViewById(view, id);
                                                        if (firstView != null) {
                                                            id = R.id.second_view;
                                                            View secondView = ViewFinder.findChildViewById(view, id);
                                                            if (secondView != null) {
                                                                int viewStep = callCount + 107;
                                                                callParity = viewStep % 128;
                                                                int viewParity = viewStep % 2;
                                                                id = R.id.first_child_view;
                                                                ChildView firstChildView = (ChildView) ViewFinder
                                                                        .findChildViewById(view, id);
                                                                if (firstChildView != null) {
                                                                    id = R.id.second_child_view;
                                                                    ChildView secondChildView = (ChildView) ViewFinder
                                                                            .findChildViewById(view, id);
                                                                    if (secondChildView != null) {
                                                                        // The same view that was the search root for every
                                                                        // lookup becomes the binding's root.
                                                                        return new CardViewHolder((RootLayout) view,
                                                                                card, firstRef, secondRef, thirdRef,
                                                                                fourthRef, fifthRef, sixthRef,
                                                                                seventhRef, eighthRef, ninthRef,
                                                                                tenthRef, eleventhRef, firstView,
                                                                                secondView, firstChildView,
                                                                                secondChildView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed id into its full resource name so the message says which view was
        // absent.
        String resourceName = view.getResources().getResourceName(id);
        // The prefix is decoded afresh on each failure and interned before the resource name is
        // appended; the length passed is 31 minus what KeyEvent.getDeadChar returns for (0, 0).
        throw new NullPointerException(decode(new int[]{-664268944, 394898049, 872869498, -1023024401,
                532353572, -1811215834, -799556890, -2058392894, -1490852749, 992108154, 1189887501, 223452806,
                -248498201, 2101677994, 477131130, 1086553398}, 31 - KeyEvent.getDeadChar(0, 0)).intern()
                .concat(resourceName));
    }

    // Decodes an encrypted message with a 16-round Feistel cipher.
    private static String decode(int[] encoded, int length) {
        String result;
        // left, right and index are static fields of CipherState, so the whole decode runs under
        // CipherState.lock to keep concurrent decodes from overwriting each other's state.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so 16 ints give 32 chars; encoded.length must be even
            // because each pass reads both index and index + 1.
            char[] chars = new char[encoded.length << 1];
            // Works on a clone of the static key, so the calls to mixKeys below act only on this
            // copy and cipherKey keeps its contents for later calls.
            int[] keys = cipherKey.clone();
            CipherState.index = 0;
            while (CipherState.index < encoded.length) {
                // Splits two ints into four 16-bit chars: shifting right by 16 and casting keeps
                // the high half, and the cast alone keeps the low half; 0x00010002 gives 1 and 2.
                block[0] = (char) (encoded[CipherState.index] >> 16);
                block[1] = (char) encoded[CipherState.index];
                block[2] = (char) (encoded[CipherState.index + 1] >> 16);
                block[3] = (char) encoded[CipherState.index + 1];
                // Rebuilds each int from its halves, so left and right equal the two input ints;
                // for example (1 << 16) + 2 is 65538, which is 0x00010002.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.mixKeys(keys);
                // Each round XORs key number round into left, XORs the round function of that new
                // left into right, then swaps the halves; keys 0 to 15 are used in order.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= keys[round])
                            ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the last round's swap, then right becomes the pre-swap left XOR keys[16]
                // and left becomes the pre-swap right XOR keys[17].
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                int leftResult = CipherState.left;
                int rightResult = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                // mixKeys is called on the same copied array once before the rounds and once after
                // each block.
                CipherState.mixKeys(keys);
                // The block read at int index i is written to chars 2i through 2i + 3, so index 0
                // fills chars 0 to 3 and index 2 fills chars 4 to 7.
                chars[CipherState.index << 1] = block[0];
                chars[(CipherState.index << 1) + 1] = block[1];
                chars[(CipherState.index << 1) + 2] = block[2];
                chars[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // Keeps only the first length chars; length must not exceed twice encoded.length, or
            // the String constructor throws.
            result = new String(chars, 0, length);
        }
        return result;
    }
}

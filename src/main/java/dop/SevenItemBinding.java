/*
 * Binds an inflated layout's child views to public fields by resource id, and throws a
 * NullPointerException carrying the resource name of the first child it cannot find. inflate
 * inflates one fixed layout resource and passes the result to bind. bind checks the lookups in a
 * fixed order, and a labeled block lets each failure record its id and jump to one shared error
 * path. The static counters counterA and counterB are shared by every call and stepped modulo 128,
 * and their parity picks branches in inflate and bind.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SevenItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds the same object as rootLayout, because bind passes the inflated view for both.
     */
    private final RootLayout root;
    public final ViewRef secondItem;
    public final ViewRef firstItem;
    public final RootLayout rootLayout;
    public final ChildLayout childLayout;
    public final ViewRef sixthItem;
    public final ViewRef thirdItem;
    public final ViewRef seventhItem;
    public final View childView;
    public final ViewRef fifthItem;
    public final ViewRef fourthItem;
    /**
     * Built by app.IncludedLayoutBinding.bind from the view found under one of bind's ids.
     */
    public final app.IncludedLayoutBinding nestedBinding;
    /**
     * Static, so every call on every instance moves the same counters; each update keeps them in
     * 0..127.
     */
    private static int counterB = 0;
    private static int counterA = 1;
    /**
     * The four key chars feed the rounds in decode.
     */
    private static char key0 = '\uee0c';
    private static char key1 = '\u390e';
    private static char key3 = '\u51a6';
    private static char key2 = '\u6cbc';

    private SevenItemBinding(RootLayout root, ChildLayout childLayout, View childView, app.IncludedLayoutBinding nestedBinding, ViewRef firstItem, RootLayout rootLayout, ViewRef secondItem, ViewRef thirdItem, ViewRef fourthItem, ViewRef fifthItem, ViewRef sixthItem, ViewRef seventhItem) {
        this.root = root;
        this.childLayout = childLayout;
        this.childView = childView;
        this.nestedBinding = nestedBinding;
        this.firstItem = firstItem;
        this.rootLayout = rootLayout;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
    }

    public final RootLayout getRoot() {
        // The counter updates do not affect the returned root.
        counterA = (counterB + 41) % 128;
        RootLayout result = this.root;
        counterA = (counterB + 37) % 128;
        return result;
    }

    public static SevenItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With counterA at its starting value of 1, next is 76, which is even, so the view is not
        // attached to viewGroup.
        int next = counterA + 75;
        counterB = next % 128;
        View inflate = next % 2 != 0 ? layoutInflater.inflate(2131559162, viewGroup, true) : layoutInflater.inflate(2131559162, viewGroup, false);
        return bind(inflate);
    }

    private static SevenItemBinding bind(View view) {
        // id starts at the first lookup's id, so a null layout leaves the block with that id still
        // set for the error message.
        int id = 2131361814;
        ChildLayout layout = (ChildLayout) ViewFinder.findChildById(view, 2131361814);
        missing:
        {
            if (layout != null) {
                View child = ViewFinder.findChildById(view, 2131363377);
                if (child != null) {
                    View nestedView = ViewFinder.findChildById(view, 2131363671);
                    if (nestedView != null) {
                        // The nested binding is built before the later checks, so a later missing
                        // child throws and this binding is dropped.
                        app.IncludedLayoutBinding nested = app.IncludedLayoutBinding.bind(nestedView);
                        ViewRef first = (ViewRef) ViewFinder.findChildById(view, 2131364342);
                        if (first != null) {
                            int next = counterA + 47;
                            counterB = next % 128;
                            // If the inflated root is not a RootLayout, this cast throws
                            // ClassCastException.
                            RootLayout rootView = (RootLayout) view;
                            ViewRef second = (ViewRef) ViewFinder.findChildById(view, 2131366618);
                            if (next % 2 != 0) {
                                // Deliberately throws a NullPointerException on odd counter values.
                                ((SevenItemBinding) null).superHashCode();
                            }
                            if (second == null) {
                                id = 2131366618;
                                // Breaking out skips every later lookup and goes straight to the
                                // error path with this id.
                                break missing;
                            }
                            int nextCheck = counterA + 117;
                            counterB = nextCheck % 128;
                            ViewRef third = (ViewRef) ViewFinder.findChildById(view, 2131366622);
                            if (nextCheck % 2 != 0) {
                                // Deliberately throws an ArithmeticException on odd counter values.
                                int trap = 61 / 0;
                            }
                            if (third == null) {
                                id = 2131366622;
                                break missing;
                            }
                            ViewRef fourth = (ViewRef) ViewFinder.findChildById(view, 2131366627);
                            if (fourth != null) {
                                ViewRef fifth = (ViewRef) ViewFinder.findChildById(view, 2131366648);
                                if (fifth != null) {
                                    ViewRef sixth = (ViewRef) ViewFinder.findChildById(view, 2131366705);
                                    if (sixth != null) {
                                        int nextStep = counterB + 107;
                                        counterA = nextStep % 128;
                                        ViewRef seventh = (ViewRef) ViewFinder.findChildById(view, 2131366709);
                                        if (seventh != null) {
                                            // rootView fills both the private root and the public
                                            // rootLayout.
                                            SevenItemBinding binding = new SevenItemBinding(rootView, layout, child, nested, first, rootView, second, third, fourth, fifth, sixth, seventh);
                                            int after = counterB + 11;
                                            counterA = after % 128;
                                            if (after % 2 == 0) {
                                                // Deliberately throws a NullPointerException on even counter values.
                                                int length = ((Object[]) null).length;
                                            }
                                            return binding;
                                        }
                                        id = 2131366709;
                                    } else {
                                        id = 2131366705;
                                    }
                                } else {
                                    id = 2131366648;
                                }
                            } else {
                                id = 2131366627;
                            }
                        } else {
                            id = 2131364342;
                        }
                    } else {
                        id = 2131363671;
                    }
                } else {
                    id = 2131363377;
                }
            }
        }
        // id holds the first missing child in lookup order, and getResourceName turns it into the
        // text added to the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(new char[]{}, (android.os.Process.myTid() >> 22) + 31).intern().concat(resourceName));
    }

    // Decodes the encoded chars two at a time and keeps the first length of them.
    private static String decode(char[] encoded, int length) {
        // CipherState.index is shared static state, so the lock is held for the whole loop.
        synchronized (CipherState.lock) {
            char[] decoded = new char[encoded.length];
            CipherState.index = 0;
            char[] pair = new char[2];
            // Each pass reads two chars, so encoded needs an even length.
            while (CipherState.index < encoded.length) {
                pair[0] = encoded[CipherState.index];
                pair[1] = encoded[CipherState.index + 1];
                int sum = 58224;
                // Each of the 16 rounds updates pair[1] and then pair[0] using the four key chars;
                // sum starts at 58224 and drops by 40503 per round.
                for (int round = 0; round < 16; round++) {
                    pair[1] = (char) (pair[1] - (((sum + pair[0]) ^ ((pair[0] << 4) + key0)) ^ ((pair[0] >>> 5) + key1)));
                    pair[0] = (char) (pair[0] - (((sum + pair[1]) ^ ((pair[1] << 4) + key2)) ^ ((pair[1] >>> 5) + key3)));
                    sum -= 40503;
                }
                decoded[CipherState.index] = pair[0];
                decoded[CipherState.index + 1] = pair[1];
                CipherState.index += 2;
            }
            // A length greater than encoded.length makes this String constructor throw
            // IndexOutOfBoundsException.
            return new String(decoded, 0, length);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * A view binding for the phone_response layout. inflate inflates the layout and passes the result
 * to bind, which looks up each child by id and builds an instance holding the root and references
 * to every child. getRoot then returns that root. Every method steps two shared static counters
 * modulo 128, and in inflate and bind the parity of a step chooses between branches. When a child
 * lookup comes back null, bind throws a NullPointerException whose message is a string produced by
 * decode with the missing view's resource name appended.
 */
package dop;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class PhoneResponse implements androidx.viewbinding.ViewBinding {
    /**
     * Shared counter. It is reassigned as (warmupIndex + k) % 128 in getRoot, inflate and bind, so
     * after its first update it stays between 0 and 127.
     */
    private static int updateIndex = 0;
    /**
     * Second shared counter, fed from updateIndex in the same way. Its parity picks branches in
     * inflate and bind, so the branch taken depends on which methods ran before.
     */
    private static int warmupIndex = 1;
    /**
     * Mask XORed into every character in decode.
     */
    private static long cipherMask = 4177506860327784966L;
    /**
     * Backs getRoot. bind always passes the same object here as for rootLayout.
     */
    private final ContainerLayout rootView;
    /**
     * The same ContainerLayout instance as rootView, made public. It comes from the single cast
     * root in bind.
     */
    public final ContainerLayout rootLayout;
    public final View firstView;
    public final LabelView firstLabel;
    public final LabelView secondLabel;
    public final LabelView thirdLabel;
    public final LabelView fourthLabel;
    public final LabelView fifthLabel;
    public final PanelView panel;
    public final FrameLayout frame;
    public final ContainerLayout nestedContainer;
    public final LabelView sixthLabel;
    public final LabelView seventhLabel;
    public final LabelView eighthLabel;
    public final LabelView ninthLabel;
    public final LabelView tenthLabel;
    public final LabelView eleventhLabel;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final LabelView twelfthLabel;
    public final LabelView thirteenthLabel;
    public final LabelView fourteenthLabel;

    /**
     * The only caller is bind, which has already checked every lookup for null. The constructor
     * therefore stores each reference as given, without checks of its own.
     */
    private PhoneResponse(ContainerLayout rootView, ContainerLayout rootLayout, View firstView, LabelView firstLabel, LabelView secondLabel, LabelView thirdLabel, LabelView fourthLabel, LabelView fifthLabel, PanelView panel, FrameLayout frame, ContainerLayout nestedContainer, LabelView sixthLabel, LabelView seventhLabel, LabelView eighthLabel, LabelView ninthLabel, LabelView tenthLabel, LabelView eleventhLabel, View secondView, View thirdView, View fourthView, View fifthView, LabelView twelfthLabel, LabelView thirteenthLabel, LabelView fourteenthLabel) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.panel = panel;
        this.frame = frame;
        this.nestedContainer = nestedContainer;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
    }

    public final ContainerLayout getRoot() {
        // Steps both counters around the read of rootView. For example, with the starting
        // warmupIndex of 1, step97 is 98 and updateIndex becomes 98. step79 is then 177, so
        // warmupIndex becomes 49.
        int step97 = warmupIndex + 97;
        updateIndex = step97 % 128;
        int parity97 = step97 % 2;
        // The returned root does not depend on the counter updates around it.
        ContainerLayout root = this.rootView;
        int step79 = updateIndex + 79;
        warmupIndex = step79 % 128;
        int parity79 = step79 % 2;
        return root;
    }

    public static PhoneResponse inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parity of this step decides whether the layout is attached to viewGroup. From the
        // starting warmupIndex of 1, step73 is 74, which is even.
        int step73 = warmupIndex + 73;
        updateIndex = step73 % 128;
        int layoutId;
        boolean attachToParent;
        // An odd step yields 14, which differs from 90, so that path attaches to the parent. An
        // even step such as 74 yields 90 and takes the else branch.
        if ((step73 % 2 != 0 ? 14 : 90) != 90) {
            layoutId = R.layout.phone_response;
            attachToParent = true;
        } else {
            // Both branches use the same layout; they differ only in attachToParent.
            layoutId = R.layout.phone_response;
            attachToParent = false;
        }
        // bind walks whatever view inflate returns, so the root of phone_response must be a
        // ContainerLayout that contains every id bind looks for.
        PhoneResponse response = bind(layoutInflater.inflate(layoutId, viewGroup, attachToParent));
        // Exceptions here are rethrown unchanged, so the caller sees the original exception.
        try {
            int step101 = warmupIndex + 101;
            updateIndex = step101 % 128;
            int parity101 = step101 % 2;
            return response;
        } catch (Exception e) {
            throw e;
        }
    }

    // Looks up every child view by id; the id of the first one missing ends up in the exception message.
    private static PhoneResponse bind(View view) {
        // The cast requires the inflated view to be a ContainerLayout; any other type throws
        // ClassCastException before a single lookup runs.
        ContainerLayout root = (ContainerLayout) view;
        // id is reassigned right before each lookup. When a lookup fails, id still holds that
        // view's id, and the code after the labeled block reports it.
        int id = R.id.first_view;
        View firstView = ViewFinder.findChildViewById(view, id);
        // Every break to missing, and every null check that fails without reaching the return,
        // ends up at the throw after this block. The return inside is the only way out without an
        // exception.
        missing: {
            if (firstView != null) {
                id = R.id.first_label;
                LabelView firstLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                if (firstLabel != null) {
                    // The parity of step119 chooses how second_label is looked up. Both branches
                    // assign secondLabel for the lookups that follow.
                    int step119 = warmupIndex + 119;
                    updateIndex = step119 % 128;
                    LabelView secondLabel;
                    if (step119 % 2 != 0) {
                        id = R.id.second_label;
                        secondLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (secondLabel == null) {
                            break missing;
                        }
                    } else {
                        // On the even-step path, a null second_label leaves the block with id
                        // still set to R.id.second_label.
                        id = R.id.second_label;
                        secondLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                        if (secondLabel == null) {
                            break missing;
                        }
                    }
                    // Steps warmupIndex from updateIndex. The result is used only for its side
                    // effect on the counters.
                    int step53 = updateIndex + 53;
                    warmupIndex = step53 % 128;
                    int parity53 = step53 % 2;
                    id = R.id.third_label;
                    LabelView thirdLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                    // A non-null thirdLabel gives 87, which differs from 43, so the lookup goes
                    // on. A null gives 43 and falls through to the throw with id set to
                    // third_label.
                    if ((thirdLabel != null ? 87 : 43) != 43) {
                        id = R.id.fourth_label;
                        LabelView fourthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                        if (fourthLabel != null) {
                            // The parity of this step decides which lookup branch for fifth_label
                            // runs.
                            int step15 = updateIndex + 15;
                            warmupIndex = step15 % 128;
                            LabelView fifthLabel;
                            if (step15 % 2 == 0) {
                                id = R.id.fifth_label;
                                fifthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                try {
                                    int quotient = 66 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (fifthLabel == null) {
                                    break missing;
                                }
                            } else {
                                // On the odd-step path, a null fifth_label breaks out with id
                                // equal to R.id.fifth_label.
                                id = R.id.fifth_label;
                                fifthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                if (fifthLabel == null) {
                                    break missing;
                                }
                            }
                            id = R.id.panel;
                            PanelView panel = (PanelView) ViewFinder.findChildViewById(view, id);
                            // The same marker test as before: 71 means the panel was found, and 57
                            // means it is missing.
                            if ((panel != null ? 71 : 57) != 57) {
                                int step37 = warmupIndex + 37;
                                updateIndex = step37 % 128;
                                int parity37 = step37 % 2;
                                id = R.id.frame;
                                FrameLayout frame = (FrameLayout) ViewFinder.findChildViewById(view, id);
                                if (frame != null) {
                                    id = R.id.nested_container;
                                    ContainerLayout nestedContainer = (ContainerLayout) ViewFinder.findChildViewById(view, id);
                                    // The marker is 1 only when nestedContainer is non-null.
                                    if ((nestedContainer != null ? 1 : 0) == 1) {
                                        id = R.id.sixth_label;
                                        LabelView sixthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                        if (sixthLabel != null) {
                                            // The parity of step47 picks the branch for the
                                            // seventh_label lookup.
                                            int step47 = warmupIndex + 47;
                                            updateIndex = step47 % 128;
                                            LabelView seventhLabel;
                                            if (step47 % 2 != 0) {
                                                id = R.id.seventh_label;
                                                seventhLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                                int marker;
                                                try {
                                                    int quotient = 79 / 0;
                                                    marker = seventhLabel != null ? 93 : 60;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                if (marker == 60) {
                                                    break missing;
                                                }
                                            } else {
                                                // On the even-step path, a null seventh_label ends
                                                // the lookups with id set to R.id.seventh_label.
                                                id = R.id.seventh_label;
                                                seventhLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                                if (seventhLabel == null) {
                                                    break missing;
                                                }
                                            }
                                            // Steps warmupIndex from updateIndex. An even step3
                                            // gives 24, which differs from 6, and selects the
                                            // first branch for eighth_label. An odd step3 gives 6
                                            // and selects the else branch.
                                            int step3 = updateIndex + 3;
                                            warmupIndex = step3 % 128;
                                            LabelView eighthLabel;
                                            if ((step3 % 2 == 0 ? 24 : 6) != 6) {
                                                id = R.id.eighth_label;
                                                eighthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                                try {
                                                    int length = ((Object[]) null).length;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                int marker;
                                                if (eighthLabel != null) {
                                                    marker = 1;
                                                } else {
                                                    marker = 0;
                                                }
                                                if (marker != 1) {
                                                    break missing;
                                                }
                                            } else {
                                                // On the odd-step path, a null eighth_label breaks
                                                // out with id equal to R.id.eighth_label.
                                                id = R.id.eighth_label;
                                                eighthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                                if (eighthLabel == null) {
                                                    break missing;
                                                }
                                            }
                                            id = R.id.ninth_label;
                                            LabelView ninthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                            if (ninthLabel != null) {
                                                // Only advances updateIndex. The parity computed
                                                // here is not read.
                                                int step13 = warmupIndex + 13;
                                                updateIndex = step13 % 128;
                                                int parity13 = step13 % 2;
                                                id = R.id.tenth_label;
                                                LabelView tenthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                                if (tenthLabel != null) {
                                                    id = R.id.eleventh_label;
                                                    LabelView eleventhLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                                    if (eleventhLabel != null) {
                                                        id = R.id.second_view;
                                                        View secondView = ViewFinder.findChildViewById(view, id);
                                                        // 95 means secondView was found, and 68 means it is
                                                        // missing.
                                                        if ((secondView != null ? 95 : 68) != 68) {
                                                            id = R.id.third_view;
                                                            View thirdView = ViewFinder.findChildViewById(view, id);
                                                            if (thirdView != null) {
                                                                id = R.id.fourth_view;
                                                                View fourthView = ViewFinder.findChildViewById(view, id);
                                                                if (fourthView != null) {
                                                                    id = R.id.fifth_view;
                                                                    View fifthView = ViewFinder.findChildViewById(view, id);
                                                                    if (fifthView != null) {
                                                                        id = R.id.twelfth_label;
                                                                        LabelView twelfthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                                                        // Here the test is reversed: it checks for equality
                                                                        // with 48, the marker for a non-null twelfthLabel.
                                                                        if ((twelfthLabel != null ? 48 : 72) == 48) {
                                                                            id = R.id.thirteenth_label;
                                                                            LabelView thirteenthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                                                            if (thirteenthLabel != null) {
                                                                                id = R.id.fourteenth_label;
                                                                                LabelView fourteenthLabel = (LabelView) ViewFinder.findChildViewById(view, id);
                                                                                if (fourteenthLabel != null) {
                                                                                    // root is passed twice, once for the private
                                                                                    // rootView and once for the public rootLayout. Both
                                                                                    // fields therefore refer to the same instance.
                                                                                    return new PhoneResponse(root, root, firstView, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, panel, frame, nestedContainer, sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel, eleventhLabel, secondView, thirdView, fourthView, fifthView, twelfthLabel, thirteenthLabel, fourteenthLabel);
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
                }
            }
        }
        // getResourceName turns the last id tried into its full name, in the package:type/entry
        // form, so the message names the exact view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        // The decode key is the alpha of color 0 plus a constant. The decoded text is interned,
        // and the resource name is appended to it to form the exception message.
        throw new NullPointerException(decode(new char[]{}, Color.alpha(0) + 21929).intern().concat(resourceName));
    }

    // XOR-decodes an obfuscated string using the position, the given key and the class mask.
    private static String decode(char[] encoded, int key) {
        String result;
        // DecoderState.key and DecoderState.index are static and shared, so holding the lock stops
        // concurrent calls from overwriting each other's key or loop position halfway through.
        synchronized (DecoderState.lock) {
            DecoderState.key = key;
            char[] decoded = new char[encoded.length];
            // index must be reset, because it is a shared field and still holds the end position
            // from the previous call.
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Multiplication binds tighter than XOR, so each character is XORed with index
                // times key and then with the mask. The long result is cast to int and then to
                // char, which keeps only its low 16 bits. At index 0 the product is 0, so the
                // first character depends only on the mask.
                decoded[DecoderState.index] = (char) (int) (encoded[DecoderState.index] ^ DecoderState.index * DecoderState.key ^ cipherMask);
                DecoderState.index++;
            }
            // The String is built inside the lock from the local array, so other threads' updates
            // to the shared state cannot change it once it is made.
            result = new String(decoded);
        }
        return result;
    }
}

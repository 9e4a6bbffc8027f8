/*
 * Binds the form layout. bind looks up each required child of the given view by id in a fixed
 * order, wraps one included child with app.IncludedLayoutBinding.bind, and passes all the results
 * to the private constructor, which stores them in final fields. The first lookup that returns
 * null ends the search, and that view's resource name is appended to the text from unscramble and
 * thrown as a NullPointerException. savedIndex and opIndex are static and shared by bind and
 * getRoot, and their parity picks between two branches that make the same lookup. unscramble
 * rebuilds text from a slice of the static table while holding DecodeState.lock.
 */
package dop;

import android.view.View;
import android.widget.Button;

import com.google.android.material.appbar.AppBarLayout;

public final class FormViewBinder implements androidx.viewbinding.ViewBinding {

    /**
     * Kept in 0..127 by the modulo on every update. getRoot changes it as well as bind, so the
     * branch bind takes depends on earlier calls.
     */
    private static int savedIndex = 0;
    public final Button button;
    /**
     * The view passed to bind, cast to ContainerLayout; getRoot returns it.
     */
    private final ContainerLayout root;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final CodeTextView code;
    public final AppBarLayout appBar;
    public final CaptionView presenter;
    public final app.IncludedLayoutBinding start;
    public final IconView mode;
    public final TagView wrapper;

    /**
     * Five label children, stored in the order bind looks them up.
     */
    public final LabelView firstRef;
    public final LabelView secondRef;
    public final LabelView thirdRef;
    public final LabelView fourthRef;
    public final LabelView fifthRef;

    /**
     * A child container found by id, separate from root.
     */
    public final ContainerLayout label;

    @Override
    public final ContainerLayout getRoot() {
        // The counter updates only scramble the control flow.
        int b = savedIndex;
        // On a fresh class, savedIndex 0 gives index 57, so opIndex is 57. Then 57 plus 123 is
        // 180, which leaves savedIndex at 52. The remainders i1 and i5 are never read.
        int index = b + 57;
        opIndex = index % 128;
        int i1 = index % 2;
        ContainerLayout result = this.root;
        int i3 = opIndex + 123;
        int i4 = i3 % 128;
        savedIndex = i4;
        int i5 = i3 % 2;
        return result;
    }


    /**
     * The argument order differs from the field order: bind passes the cast root first, then each
     * child in lookup order.
     */
    private FormViewBinder(ContainerLayout rootVar, Button button2, ContainerLayout label2,
                           androidx.coordinatorlayout.widget.CoordinatorLayout coordinator2, app.IncludedLayoutBinding start2, AppBarLayout appBarLayout,
                           IconView mode2, CaptionView presenter2, TagView wrapper2,
                           CodeTextView code2, LabelView labelView, LabelView labelView2,
                           LabelView labelView3, LabelView fourthRefVar, LabelView fifthRefVar) {
        this.root = rootVar;
        this.button = button2;
        this.label = label2;
        coordinator = coordinator2;
        this.start = start2;
        this.appBar = appBarLayout;
        mode = mode2;
        this.presenter = presenter2;
        wrapper = wrapper2;
        this.code = code2;
        this.firstRef = labelView;
        this.secondRef = labelView2;
        this.thirdRef = labelView3;
        this.fourthRef = fourthRefVar;
        this.fifthRef = fifthRefVar;
    }

    public static FormViewBinder bind(View view) {
        // Fourteen lookups follow, one for each stored field other than root.
        Button button2 = (Button) ViewFinder.findChildViewById(view, 2131362219);
        // Id reported when a required child view is missing.
        int i = br.com.nornetro.R.id.tvIconErrorMessagePixReplication;
        // Leaving this labeled block by break, or by falling through, reaches the throw with i set
        // to the id that failed.
        missing: {
            if (button2 != null) {
                ContainerLayout label2 = (ContainerLayout) ViewFinder.findChildViewById(view, 2131362520);
                if (label2 != null) {
                    androidx.coordinatorlayout.widget.CoordinatorLayout coordinator2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) ViewFinder.findChildViewById(view,
                            2131362527);
                    if (coordinator2 != null) {
                        View startView = ViewFinder.findChildViewById(view, 2131362727);
                        if (startView != null) {
                            // With opIndex 1 and no earlier getRoot call, i1 is 52 and savedIndex
                            // becomes 52; the even value selects the else branch.
                            int i1 = opIndex + 51;
                            savedIndex = i1 % 128;
                            app.IncludedLayoutBinding start2;
                            AppBarLayout appBarLayout;
                            if (i1 % 2 != 0) {
                                start2 = app.IncludedLayoutBinding.bind(startView);
                                appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, 2131363592);
                                int length = ((Object[]) null).length;
                                if (appBarLayout == null) {
                                    i = 2131363592;
                                    break missing;
                                }
                            } else {
                                start2 = app.IncludedLayoutBinding.bind(startView);
                                appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, 2131363592);
                                if (appBarLayout == null) {
                                    i = 2131363592;
                                    break missing;
                                }
                            }
                            IconView mode2 = (IconView) ViewFinder.findChildViewById(view, 2131363752);
                            if (mode2 != null) {
                                // Continuing that trace, 52 plus 69 is 121, so opIndex is 121 and
                                // the odd value selects the else branch.
                                int i2 = savedIndex + 69;
                                opIndex = i2 % 128;
                                CaptionView presenter2;
                                if (i2 % 2 == 0) {
                                    presenter2 = (CaptionView) ViewFinder.findChildViewById(view, 2131365503);
                                    ((Object) null).hashCode();
                                    if (presenter2 == null) {
                                        i = 2131365503;
                                        break missing;
                                    }
                                } else {
                                    presenter2 = (CaptionView) ViewFinder.findChildViewById(view, 2131365503);
                                    if (presenter2 == null) {
                                        i = 2131365503;
                                        break missing;
                                    }
                                }
                                TagView wrapper2 = (TagView) ViewFinder.findChildViewById(view, 2131366003);
                                if (wrapper2 != null) {
                                    CodeTextView code2 = (CodeTextView) ViewFinder.findChildViewById(view, 2131366152);
                                    if (code2 != null) {
                                        // savedIndex is still 52, so i3 is 123 and opIndex becomes
                                        // 123; it is odd, so the else branch runs.
                                        int i3 = savedIndex + 71;
                                        opIndex = i3 % 128;
                                        LabelView firstLabel;
                                        if (i3 % 2 == 0) {
                                            firstLabel = (LabelView) ViewFinder.findChildViewById(view,
                                                    br.com.nornetro.R.id.tvErrorMessagePixReplication);
                                            ((Object) null).hashCode();
                                            if (firstLabel == null) {
                                                i = br.com.nornetro.R.id.tvErrorMessagePixReplication;
                                                break missing;
                                            }
                                        } else {
                                            firstLabel = (LabelView) ViewFinder.findChildViewById(view,
                                                    br.com.nornetro.R.id.tvErrorMessagePixReplication);
                                            if (firstLabel == null) {
                                                i = br.com.nornetro.R.id.tvErrorMessagePixReplication;
                                                break missing;
                                            }
                                        }
                                        // This lookup has no else arm. If it returns null, the
                                        // block ends with i still holding its starting value,
                                        // which is this same id.
                                        LabelView secondLabel = (LabelView) ViewFinder.findChildViewById(view,
                                                br.com.nornetro.R.id.tvIconErrorMessagePixReplication);
                                        if (secondLabel != null) {
                                            // 123 plus 53 is 176, which wraps to 48 in savedIndex;
                                            // 176 is even, so the else branch runs.
                                            int i4 = opIndex + 53;
                                            savedIndex = i4 % 128;
                                            LabelView thirdLabel;
                                            if (i4 % 2 != 0) {
                                                thirdLabel = (LabelView) ViewFinder.findChildViewById(view, 2131366385);
                                                ((Object) null).hashCode();
                                                if (thirdLabel == null) {
                                                    i = 2131366385;
                                                    break missing;
                                                }
                                            } else {
                                                thirdLabel = (LabelView) ViewFinder.findChildViewById(view, 2131366385);
                                                if (thirdLabel == null) {
                                                    i = 2131366385;
                                                    break missing;
                                                }
                                            }
                                            // i is set before the lookup, so a null fourth label
                                            // reaches the throw through the missing else arm and
                                            // reports this id.
                                            i = 2131366476;
                                            LabelView fourthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131366476);
                                            if (fourthLabel != null) {
                                                // 48 plus 15 gives 63 for opIndex; it is odd, so the
                                                // else branch runs, which sets i before looking up
                                                // the fifth label.
                                                int i5 = savedIndex + 15;
                                                opIndex = i5 % 128;
                                                LabelView fifthLabel;
                                                if (i5 % 2 == 0) {
                                                    fifthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131366529);
                                                    int i6 = 88 / 0;
                                                    if (fifthLabel == null) {
                                                        i = 2131366529;
                                                        break missing;
                                                    }
                                                } else {
                                                    i = 2131366529;
                                                    fifthLabel = (LabelView) ViewFinder.findChildViewById(view, 2131366529);
                                                    if (fifthLabel == null) {
                                                        break missing;
                                                    }
                                                }
                                                // The view itself becomes root; it must be a
                                                // ContainerLayout or the cast throws
                                                // ClassCastException.
                                                return new FormViewBinder((ContainerLayout) view, button2, label2, coordinator2, start2, appBarLayout, mode2, presenter2, wrapper2, code2, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel);
                                            }
                                        }
                                    } else {
                                        i = 2131366152;
                                    }
                                } else {
                                    i = 2131366003;
                                }
                            } else {
                                i = 2131363752;
                            }
                        } else {
                            i = 2131362727;
                        }
                    } else {
                        i = 2131362527;
                    }
                } else {
                    i = 2131362520;
                }
            } else {
                i = 2131362219;
            }
        }
        // getResourceName maps the failing id to its name; it throws Resources.NotFoundException
        // for an id the resources lack.
        String resourceName = view.getResources().getResourceName(i);
        // The message is the string from unscramble, interned, followed by that resource name.
        throw new NullPointerException(unscramble(new byte[]{}, true, new int[]{}).intern().concat(resourceName));
    }


    /**
     * Starts at 1 and, like savedIndex, stays in 0..127 after each update.
     */
    private static int opIndex = 1;


    /**
     * Source table that unscramble copies slices from.
     */
    private static char[] scrambled = new char[0];

    // Decodes a slice of the scrambled table: optional bit expansion, rotation, reversal and offset.
    private static String unscramble(byte[] bytes2, final boolean reverse, int[] ints) {
        // DecodeState.position is a shared static loop counter, so every pass runs under this
        // lock.
        synchronized (DecodeState.lock) {
            // ints holds, in order, the start offset in scrambled, the slice length, the amount
            // subtracted at the end, and the rotation count; it needs at least four entries.
            int f = ints[0];
            int velocity = ints[1];
            int flags = ints[2];
            int state = ints[3];
            char[] array = new char[velocity];
            System.arraycopy(scrambled, f, array, 0, velocity);
            // Each char becomes twice its value, plus one when its flag byte is 1, minus the
            // previous output char; bytes2 needs at least velocity entries. For chars 3 and 4 with
            // flags 1 and 0, the first becomes 3*2+1-0 = 7 and the second becomes 4*2-7 = 1.
            if (bytes2 != null) {
                char[] array2 = new char[velocity];
                DecodeState.position = 0;
                char previous = '\0';
                while (DecodeState.position < velocity) {
                    if (bytes2[DecodeState.position] == 1) {
                        array2[DecodeState.position] = (char) ((array[DecodeState.position] << 1) + 1 - previous);
                    } else {
                        array2[DecodeState.position] = (char) ((array[DecodeState.position] << 1) - previous);
                    }
                    previous = array2[DecodeState.position];
                    DecodeState.position++;
                }
                array = array2;
            }
            // Rotates left by state: with velocity 5 and state 2, abcde becomes cdeab. state must
            // not exceed velocity, or the copy lengths go negative.
            if (state > 0) {
                char[] array3 = new char[velocity];
                System.arraycopy(array, 0, array3, 0, velocity);
                System.arraycopy(array3, 0, array, velocity - state, state);
                System.arraycopy(array3, state, array, 0, velocity - state);
            }
            // Reverses the whole slice after the rotation, so swapping these two steps would give
            // a different result.
            if (reverse) {
                char[] array4 = new char[velocity];
                DecodeState.position = 0;
                while (DecodeState.position < velocity) {
                    array4[DecodeState.position] = array[velocity - DecodeState.position - 1];
                    DecodeState.position++;
                }
                array = array4;
            }
            // Subtracts ints[2] from each char only when that value is positive; char arithmetic
            // wraps modulo 65536.
            if (flags > 0) {
                DecodeState.position = 0;
                while (DecodeState.position < velocity) {
                    array[DecodeState.position] = (char) (array[DecodeState.position] - ints[2]);
                    DecodeState.position++;
                }
            }
            return new String(array);
        }
    }
}

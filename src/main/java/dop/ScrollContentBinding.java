/*
 * Wraps an inflated ScrollView and exposes four included sections, each wrapped by
 * app.IncludedLayoutBinding.bind. bind finds them by resource id through ViewFinder.findChild from
 * top to bottom, and the first absent section stops the walk with a NullPointerException carrying
 * a decoded prefix and that section's resource name. Static counters advanced modulo 128 pick
 * between paired branches that do the same lookup, and decode keeps its loop state in
 * ShiftCipherState under that class's lock.
 */
package dop;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public final class ScrollContentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Subtracted from every char after shift is added, so the net change per char is shift minus
     * this value.
     */
    private static int charOffset = 91;
    // Counters that drive the opaque branch checks below
    private static int branchSeed = 1;
    private static int branchToggle;
    /**
     * The view given to bind, cast to ScrollView; getRoot returns it.
     */
    private final ScrollView rootView;
    public final app.IncludedLayoutBinding topSection;
    public final app.IncludedLayoutBinding upperSection;
    public final app.IncludedLayoutBinding lowerSection;
    public final app.IncludedLayoutBinding bottomSection;

    private ScrollContentBinding(ScrollView rootView, app.IncludedLayoutBinding topSection,
            app.IncludedLayoutBinding upperSection, app.IncludedLayoutBinding lowerSection,
            app.IncludedLayoutBinding bottomSection) {
        this.rootView = rootView;
        this.topSection = topSection;
        this.upperSection = upperSection;
        this.lowerSection = lowerSection;
        this.bottomSection = bottomSection;
    }

    /**
     * Returns a binding for view or throws at the first missing section; the ScrollView cast runs
     * only after all four lookups succeed, so a view of another type raises ClassCastException at
     * that point.
     */
    public static ScrollContentBinding bind(View view) {
        // Starts as the top section's id, so a missing top view, which has no else branch, is
        // reported with it.
        int missingId = 2131365524;
        View topView = ViewFinder.findChild(view, 2131365524);
        missing: {
            if (topView != null) {
                int topStep = branchToggle + 99;
                branchSeed = topStep % 128;
                View upperView;
                app.IncludedLayoutBinding topSection;
                // Both arms wrap the top section and look up the upper one, recording its id and
                // breaking when it is absent.
                if (topStep % 2 == 0) {
                    topSection = app.IncludedLayoutBinding.bind(topView);
                    upperView = ViewFinder.findChild(view, 2131365525);
                    int upperFlag;
                    try {
                        int quotient = 34 / 0;
                        upperFlag = upperView != null ? 10 : 84;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (upperFlag == 84) {
                        missingId = 2131365525;
                        break missing;
                    }
                } else {
                    topSection = app.IncludedLayoutBinding.bind(topView);
                    upperView = ViewFinder.findChild(view, 2131365525);
                    // True when the upper view is null.
                    if ((upperView != null ? 1 : 0) != 1) {
                        missingId = 2131365525;
                        break missing;
                    }
                }
                app.IncludedLayoutBinding upperSection = app.IncludedLayoutBinding.bind(upperView);
                View lowerView = ViewFinder.findChild(view, 2131365526);
                // The 15 and 89 values only test presence: 15 means the lower view was found.
                if ((lowerView != null ? 15 : 89) == 15) {
                    int lowerStep = branchToggle + 9;
                    branchSeed = lowerStep % 128;
                    // Breaking this inner label lands on the assignment of the bottom id just
                    // after the block, which then falls out to the error path.
                    bottomMissing: {
                        app.IncludedLayoutBinding lowerSection;
                        View bottomView;
                        if (lowerStep % 2 == 0) {
                            lowerSection = app.IncludedLayoutBinding.bind(lowerView);
                            bottomView = ViewFinder.findChild(view, 2131365527);
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (bottomView == null) {
                                break bottomMissing;
                            }
                        } else {
                            lowerSection = app.IncludedLayoutBinding.bind(lowerView);
                            bottomView = ViewFinder.findChild(view, 2131365527);
                            if (bottomView == null) {
                                break bottomMissing;
                            }
                        }
                        // Reaching this line means all four views exist, so the constructor never
                        // receives a null section.
                        app.IncludedLayoutBinding bottomSection = app.IncludedLayoutBinding.bind(bottomView);
                        ScrollContentBinding binding = new ScrollContentBinding((ScrollView) view, topSection,
                                upperSection, lowerSection, bottomSection);
                        // Advances the counter for later calls; the returned binding does not
                        // depend on it.
                        int finalStep = branchSeed + 1;
                        branchToggle = finalStep % 128;
                        int finalParity = finalStep % 2;
                        return binding;
                    }
                    missingId = 2131365527;
                } else {
                    missingId = 2131365526;
                }
            }
        }
        // The resource name is appended to the decoded prefix; the shift, rotation and length
        // passed to decode are computed at run time from KeyEvent, ViewConfiguration and Color
        // values, with reversal off.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{}, KeyEvent.getDeadChar(0, 0) + 182, false,
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26, 31 - Color.green(0)).intern()
                .concat(resourceName));
    }

    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses the result
    private static String decode(char[] encoded, int shift, boolean reverse, int rotation, int length) {
        String result;
        // The loop index and rotation are static fields of ShiftCipherState, so the lock must
        // cover the whole method, and other users of those fields must take the same lock.
        synchronized (ShiftCipherState.lock) {
            char[] chars = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = encoded[ShiftCipherState.index];
                // Char arithmetic wraps at 16 bits, so a shift that carries a char past 0xFFFF or
                // below 0 wraps around.
                chars[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                chars[ShiftCipherState.index] -= charOffset;
                ShiftCipherState.index++;
            }
            // Rotates left by rotation positions using a copy as the source: with length 5 and
            // rotation 2, abcde becomes cdeab; rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - ShiftCipherState.rotation,
                        ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, chars, 0,
                        length - ShiftCipherState.rotation);
            }
            // Reversal runs after rotation, so with both enabled abcde and rotation 2 end as
            // baedc.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = chars[length - ShiftCipherState.index
                            - 1];
                    ShiftCipherState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Returns the ScrollView that bind received.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

/*
 * Compares the start and end positions of child views with the parent's start and end, using
 * positions from a BoundsSource. findViewWithinBounds walks child indices from fromIndex toward
 * toIndex, excluding toIndex. It returns the first child that meets preferredFlags, otherwise the
 * last child that meets acceptableFlags, otherwise null. isViewWithinBounds tests one view against
 * a fixed mask for full containment. Both methods reuse the single BoundsState, so calls on one
 * instance must not overlap.
 */
package dop;

import android.view.View;

public class ViewBoundsMatcher {
    final BoundsSource source;
    BoundsState state;

    interface BoundsSource {
        int getParentEnd();

        int getChildEnd(View view);

        View getChildAt(int index);

        int getParentStart();

        int getChildStart(View view);
    }

    ViewBoundsMatcher(BoundsSource source) {
        this.source = source;
        this.state = new BoundsState();
    }

    public final View findViewWithinBounds(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        int parentStart = this.source.getParentStart();
        int parentEnd = this.source.getParentEnd();
        // When fromIndex equals toIndex the loop never runs and the result is null.
        int step = fromIndex < toIndex ? 1 : -1;
        View acceptable = null;
        while (fromIndex != toIndex) {
            View child = this.source.getChildAt(fromIndex);
            int childStart = this.source.getChildStart(child);
            int childEnd = this.source.getChildEnd(child);
            BoundsState boundsState = this.state;
            boundsState.parentStart = parentStart;
            boundsState.parentEnd = parentEnd;
            boundsState.childStart = childStart;
            boundsState.childEnd = childEnd;
            // A preferred match returns at once. An acceptable match only overwrites the
            // candidate, so the last one in scan order wins. For example, scanning 0 to 4 with
            // acceptable children at 1 and 3 returns child 3.
            if (preferredFlags != 0) {
                boundsState.flags = 0;
                // Since flags was just zeroed, this leaves flags equal to preferredFlags.
                this.state.flags = preferredFlags | this.state.flags;
                if (this.state.matches()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                this.state.flags = 0;
                this.state.flags |= acceptableFlags;
                if (this.state.matches()) {
                    acceptable = child;
                }
            }
            fromIndex += step;
        }
        return acceptable;
    }

    final boolean isViewWithinBounds(View view) {
        BoundsState boundsState = this.state;
        int parentStart = this.source.getParentStart();
        int parentEnd = this.source.getParentEnd();
        int childStart = this.source.getChildStart(view);
        int childEnd = this.source.getChildEnd(view);
        boundsState.parentStart = parentStart;
        boundsState.parentEnd = parentEnd;
        boundsState.childStart = childStart;
        boundsState.childEnd = childEnd;
        // Child start at or after parent start, child end at or before parent end
        this.state.flags = 0;
        // 24579 is 0x6003: bits 1|2 in group 0 accept childStart greater than or equal to
        // parentStart, and bits 2|4 shifted by 12 accept childEnd equal to or less than parentEnd.
        this.state.flags |= 24579;
        return this.state.matches();
    }

    /**
     * Scratch holder for one comparison; its fields are overwritten before each matches call.
     */
    static final class BoundsState {
        int parentStart;
        int childStart;
        int flags = 0;
        int childEnd;
        int parentEnd;

        BoundsState() {
        }

        // Each 3-bit group of flags accepts greater (1), equal (2) or less (4) for one comparison
        final boolean matches() {
            int comparison;
            int firstFlags = this.flags;
            // Group 0 (bits 0-2) compares childStart with parentStart. A group with no bits set is
            // skipped, and every set group must pass, so flags of 0 match anything.
            if ((firstFlags & 7) != 0) {
                int startValue = this.childStart;
                int parentValue = this.parentStart;
                if (startValue > parentValue) {
                    comparison = 1;
                } else {
                    comparison = 2;
                    if (startValue != parentValue) {
                        comparison = 4;
                    }
                }
                if ((firstFlags & ((comparison << 0) << 0)) == 0) {
                    return false;
                }
            }
            int secondFlags = this.flags;
            // Group 1 (bits 4-6) compares childStart with parentEnd.
            if ((secondFlags & 112) != 0) {
                int startValue = this.childStart;
                int parentValue = this.parentEnd;
                if (startValue > parentValue) {
                    comparison = 1;
                } else {
                    comparison = 2;
                    if (startValue != parentValue) {
                        comparison = 4;
                    }
                }
                if ((secondFlags & (comparison << (0 + 4))) == 0) {
                    return false;
                }
            }
            int thirdFlags = this.flags;
            // Group 2 (bits 8-10) compares childEnd with parentStart.
            if ((thirdFlags & 1792) != 0) {
                int endValue = this.childEnd;
                int parentValue = this.parentStart;
                if (endValue > parentValue) {
                    comparison = 1;
                } else {
                    comparison = 2;
                    if (endValue != parentValue) {
                        comparison = 4;
                    }
                }
                if ((thirdFlags & ((comparison << 0) << 8)) == 0) {
                    return false;
                }
            }
            int lastFlags = this.flags;
            // Group 3 (bits 12-14) compares childEnd with parentEnd. Example: childEnd 50 and
            // parentEnd 40 give lastComparison 1, so bit 0x1000 is tested; the 24579 mask lacks
            // that bit, so the view is rejected.
            if ((28672 & lastFlags) == 0) {
                return true;
            }
            int childEndValue = this.childEnd;
            int parentEndValue = this.parentEnd;
            int lastComparison = 1;
            if (childEndValue <= parentEndValue) {
                lastComparison = childEndValue == parentEndValue ? 2 : 4;
            }
            if ((lastFlags & (lastComparison << ((0 + 12) % 32))) != 0) {
                return true;
            }
            return false;
        }
    }
}

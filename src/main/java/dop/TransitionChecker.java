/*
 * Reports whether any child currently attached to a LinearLayoutManager, or any descendant of one,
 * has a LayoutTransition in the middle of changing layout. hasRunningTransition walks the
 * manager's children in index order. isChangingLayout recurses depth-first through nested
 * ViewGroups, and both stop at the first match. The static params are a shared MATCH_PARENT layout
 * with all margins zero.
 */
package dop;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

final class TransitionChecker {

    static final ViewGroup.MarginLayoutParams matchParentParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        // Margins are set explicitly to zero once, when the class is loaded, so every user of the
        // shared params sees the same values.
        matchParentParams.setMargins(0, 0, 0, 0);
    }

    androidx.recyclerview.widget.LinearLayoutManager layoutManager;

    TransitionChecker(androidx.recyclerview.widget.LinearLayoutManager list) {
        this.layoutManager = list;
    }

    boolean hasRunningTransition() {
        int childCount = layoutManager.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            // A null child is handled safely, because isChangingLayout returns false for it.
            if (isChangingLayout(layoutManager.getChildAt(index))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns {@code true} if the view or any ViewGroup below it has a layout transition that is changing the layout.
     */

    private static boolean isChangingLayout(View view) {
        // instanceof is false for null and for plain views, so both return false without any
        // lookup.
        if (view instanceof ViewGroup) {

            ViewGroup group = (ViewGroup) view;
            final LayoutTransition transition = group.getLayoutTransition();
            if (transition != null && transition.isChangingLayout()) {
                return true;
            }

            int childCount = group.getChildCount();
            // Recursion goes as deep as the view tree, and a group is checked before its children.
            for (int index = 0; index < childCount; ++index) {
                if (isChangingLayout(group.getChildAt(index))) {
                    return true;
                }
            }
        }

        return false;

    }

}

/*
 * Finds the NavController for a view by checking the view's navigation tag and then each View
 * ancestor's tag in turn. The tag may hold the controller itself or a weak reference to it. If no
 * controller is found, the method throws IllegalStateException.
 */
package dop;

import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

import androidx.navigation.NavController;

public final class NavFinder {
    public static NavController findNavController(View view) {
        NavController controller = null;
        View current = view;
        // Walk up the hierarchy until a view carries a NavController tag
        while (current != null) {
            Object tag = current.getTag(androidx.navigation.R.id.nav_controller_view_tag);
            NavController found;
            // A weak reference that has been cleared yields null, so the search goes on upward as
            // if no tag were set.
            if (tag instanceof WeakReference) {
                found = (NavController) ((WeakReference) tag).get();
            } else if (tag instanceof NavController) {
                found = (NavController) tag;
            } else {
                found = null;
            }
            if (found != null) {
                controller = found;
                break;
            }
            ViewParent parent = current.getParent();
            if (parent instanceof View) {
                current = (View) parent;
                continue;
            }
            // A parent that isn't a View, or no parent at all, ends the walk.
            current = null;
        }

        if (controller != null) {
            return controller;
        }

        // The message names the view that was passed in, not the last ancestor checked.
        StringBuilder message = new StringBuilder("View ");
        message.append(view);
        message.append(" does not have a NavController set");
        throw new IllegalStateException(message.toString());
    }
}

/*
 * Sends the fragment's host activity a back press, so any registered back callbacks run before the
 * default behavior.
 */
package dop;

import androidx.fragment.app.Fragment;

/**
 * Click body of FragmentClickListener: the clicked view takes the fragment's screen back.
 */
public final class FragmentClickHandler {
    private FragmentClickHandler() {
    }

    public static void handleClick(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}

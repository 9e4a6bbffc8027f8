/*
 * Forwards each click to FragmentClickHandler.handleClick with the fragment passed to the
 * constructor; the clicked view is ignored.
 */
package dop;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentClickHandler.handleClick(this.fragment);
    }
}

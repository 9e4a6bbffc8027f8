/*
 * Bridges editor actions to a click listener: on a matching action ID the click listener runs with
 * the text view and the action counts as consumed; other IDs pass through untouched.
 */
package com.daldadex.sdk.android.voxel.component.util;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    private final View.OnClickListener listener;

    private final int actionId;

    public EditorActionListener(final int actionId, final View.OnClickListener listener) {
        this.listener = listener;

        this.actionId = actionId;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        final boolean consumed = actionId == this.actionId;

        if (consumed && v != null) {
            listener.onClick(v);
        }
        return consumed;
    }
}

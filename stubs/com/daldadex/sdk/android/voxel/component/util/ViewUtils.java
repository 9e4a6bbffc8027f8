// Stand-in for com.daldadex.sdk.android.voxel.component.util.ViewUtils of the Voxel component SDK, which no
// registry serves; only the members that the project's Toolbar calls.
package com.daldadex.sdk.android.voxel.component.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void displayWhenHasText(TextView view) {
        view.setVisibility(TextUtils.isEmpty(view.getText()) ? View.GONE : View.VISIBLE);
    }

    public static void setTextAppearance(TextView view, int textAppearance) {
        view.setTextAppearance(textAppearance);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

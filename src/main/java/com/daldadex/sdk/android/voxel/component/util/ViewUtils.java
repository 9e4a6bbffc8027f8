package com.daldadex.sdk.android.voxel.component.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** Shows the view only while it holds text. */
    public static void displayWhenHasText(TextView view) {
        view.setVisibility(TextUtils.isEmpty(view.getText()) ? View.GONE : View.VISIBLE);
    }

    public static void setTextAppearance(TextView view, int textAppearance) {
        TextViewCompat.setTextAppearance(view, textAppearance);
    }

    public static void showKeyboard(View view) {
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

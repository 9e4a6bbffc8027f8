/*
 * Static helpers for a TextView or View. Visibility follows the text through TextViewHelper, and
 * text appearance goes through TextViewCompat. The soft keyboard is shown or hidden through the
 * view's InputMethodManager.
 */
package com.daldadex.sdk.android.voxel.component.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import dop.TextViewHelper;

/**
 * View helpers of the toolbar: text-dependent visibility, text appearance and the soft keyboard.
 */
public final class ViewUtils {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private ViewUtils() {
    }

    /** Shows the text view only while it has text. */
    public static void displayWhenHasText(final TextView view) {
        TextViewHelper.updateVisibility(view);
    }

    public static void setTextAppearance(final TextView view, final int textAppearance) {
        TextViewCompat.setTextAppearance(view, textAppearance);
    }

    public static void showKeyboard(final View view) {
        // SHOW_IMPLICIT is a request the system may decline, and the view needs focus for the
        // keyboard to appear.
        inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(final View view) {
        // Uses the view's window token, so it acts only while the view is attached; flags of 0
        // hide the keyboard however it was shown.
        inputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager inputMethodManager(final View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}

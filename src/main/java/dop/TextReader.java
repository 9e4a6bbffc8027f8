/*
 * Returns a TextView's text as a String; null text, a view of any other type, and a null view all
 * give an empty string.
 */
package dop;

import android.view.View;
import android.widget.TextView;

/** Reads the text that a view shows. */
public final class TextReader {
    private TextReader() {
    }

    public static String getText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text != null ? text.toString() : "";
        }
        return "";
    }
}

/*
 * Static helpers that read the error code and description straight from a WebResourceError.
 */
package dop;

import android.webkit.WebResourceError;

public class WebResourceErrors {
    public static int errorCode(final WebResourceError error) {
        return error.getErrorCode();
    }

    public static CharSequence description(final WebResourceError error) {
        return error.getDescription();
    }
}

/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package dop;

import android.util.AndroidRuntimeException;

public final class AppRuntimeException extends AndroidRuntimeException {
    public AppRuntimeException(String s) {
        super(s);
    }
}

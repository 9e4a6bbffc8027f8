// Stand-in for the WebView support-library boundary interface that androidx.webkit ships (androidx.webkit is not served); a WebView provider implements it.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/**
 * Converts only resource errors and safe-browsing responses; the androidx.webkit interface also
 * converts WebSettings and other WebView types.
 */
public interface WebkitToCompatConverterBoundaryInterface {
    InvocationHandler convertWebResourceError(Object webResourceError);

    Object convertWebResourceError(InvocationHandler webResourceErrorCompat);

    InvocationHandler convertSafeBrowsingResponse(Object safeBrowsingResponse);

    Object convertSafeBrowsingResponse(InvocationHandler safeBrowsingResponseCompat);
}

package dop;

import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Converter between Framework and Support Library boundary objects.
 */
public class WebViewConverter {
    private final WebkitToCompatConverterBoundaryInterface converter;

    public WebViewConverter(WebkitToCompatConverterBoundaryInterface converter) {
        this.converter = converter;
    }

    /**
     * Return a boundary interface object for a Framework provided WebResourceError.
     */
    public InvocationHandler toInvocationHandler(final WebResourceError errorInfo) {
        return converter.convertWebResourceError(errorInfo);
    }

    /**
     * Return a Framework WebResourceError for a support library error boundary interface.
     */
    public WebResourceError toWebResourceError(final InvocationHandler obj) {
        return (WebResourceError) converter.convertWebResourceError(obj);
    }

    /**
     * Return a boundary interface object for a Framework provided SafeBrowsingResponse.
     */
    public InvocationHandler toInvocationHandler(final SafeBrowsingResponse callback) {
        return converter.convertSafeBrowsingResponse(callback);
    }

    /**
     * Return a Framework SafeBrowsingResponse for a boundary interface object.
     */
    public SafeBrowsingResponse toSafeBrowsingResponse(final InvocationHandler obj) {
        return (SafeBrowsingResponse) converter.convertSafeBrowsingResponse(obj);
    }
}

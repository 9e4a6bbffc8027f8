/*
 * Wraps a safe-browsing response that arrives either as the platform SafeBrowsingResponse or as a
 * support-library boundary object built from an InvocationHandler. showInterstitial uses the
 * framework path when the feature reports framework support and otherwise calls through the
 * boundary interface. When the representation it needs has not been set, it converts from the
 * other one with the WebView glue converter and caches the result in the empty field.
 */
package dop;

import android.webkit.SafeBrowsingResponse;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public final class SafeBrowsingResponseWrapper extends SafeBrowsingResponseHandle {
    /**
     * Each constructor sets one of these two fields; the other stays null until showInterstitial
     * converts and caches it.
     */
    private SafeBrowsingResponse frameworkResponse;
    private SafeBrowsingResponseBoundaryInterface boundaryResponse;




    public SafeBrowsingResponseWrapper(SafeBrowsingResponse safeBrowsingResponse) {
        this.frameworkResponse = safeBrowsingResponse;
    }

    public SafeBrowsingResponseWrapper(InvocationHandler invocationHandler) {
        this.boundaryResponse = BoundaryCasts.castTo(SafeBrowsingResponseBoundaryInterface.class, invocationHandler);
    }



    @Override
    public final void showInterstitial(boolean allowReporting) {
        FeatureSupport feature = Features.safeBrowsingInterstitial;
        if (feature.isSupportedByFramework()) {
            if (this.frameworkResponse == null) {
                // Proxy.getInvocationHandler throws IllegalArgumentException if boundaryResponse
                // is not a proxy instance.
                this.frameworkResponse = WebViewGlue.provider.converter.toSafeBrowsingResponse(Proxy.getInvocationHandler(this.boundaryResponse));
            }
            FrameworkSafeBrowsing.showInterstitial(this.frameworkResponse, allowReporting);
        } else if (feature.isSupportedByWebView()) {
            if (this.boundaryResponse == null) {
                this.boundaryResponse = BoundaryCasts.castTo(SafeBrowsingResponseBoundaryInterface.class, WebViewGlue.provider.converter.toInvocationHandler(this.frameworkResponse));
            }
            this.boundaryResponse.showInterstitial(allowReporting);
        } else {
            // Reached when neither the framework nor WebView supports the feature; the exception
            // returned by unsupportedOperation is thrown here.
            throw Features.unsupportedOperation();
        }
    }
}

// Stand-in for the WebView support-library boundary interface that androidx.webkit ships (androidx.webkit is not served); a WebView provider implements it.
package org.chromium.support_lib_boundary;

/**
 * Declares only showInterstitial; the androidx.webkit interface also declares proceed and
 * backToSafety.
 */
public interface SafeBrowsingResponseBoundaryInterface {
    void showInterstitial(boolean allowReporting);
}

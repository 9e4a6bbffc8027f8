package dop;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

/**
* Exposes some WebView implementation functions.
*/
public class WebViewUtils {

    /** Returns information about the currently loaded WebView provider. */
    public static PackageInfo currentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }
}

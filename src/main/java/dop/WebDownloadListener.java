/*
 * Forwards WebView download requests to a DownloadOwner, passing only the URL and MIME type; user
 * agent, content disposition and length are dropped.
 */
package dop;

import android.webkit.DownloadListener;

public final class WebDownloadListener implements DownloadListener {
    public final DownloadOwner owner;

    public WebDownloadListener(DownloadOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadOwner.onDownloadRequested(this.owner, url, mimeType);
    }
}

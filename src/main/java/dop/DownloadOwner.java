/*
 * The static overload only forwards to the owner's own method, passing the download's URL and MIME
 * type on.
 */
package dop;

/** Receives the downloads that WebDownloadListener forwards to it. */
public interface DownloadOwner {
    void onDownloadRequested(String url, String mimeType);

    static void onDownloadRequested(DownloadOwner owner, String url, String mimeType) {
        owner.onDownloadRequested(url, mimeType);
    }
}

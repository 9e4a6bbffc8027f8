/*
 * Adapts an HttpURLConnection to UrlResponse: close disconnects it, and nothing else of the
 * connection is reached.
 */
package dop;

import java.net.HttpURLConnection;

/** The response of an opened HTTP connection; closing it disconnects. */
public final class HttpResponseWrapper implements UrlResponse {
    private final HttpURLConnection connection;

    public HttpResponseWrapper(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}

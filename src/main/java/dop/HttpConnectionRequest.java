/*
 * Backs an ApiRequest with one lazily opened HttpURLConnection. The first stream or response-code
 * call opens it with the request's URL, timeouts, method and headers, and later calls reuse the
 * same connection. getOutputStream turns on output before it returns the body stream, so it has to
 * come before any response read. Checked exceptions from getOutputStream and getResponseCode
 * escape undeclared through rethrow.
 */
package dop;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class HttpConnectionRequest extends ApiRequest {
    private HttpURLConnection connection;

    // Opens the connection once and reuses it for later calls.
    private java.net.HttpURLConnection openConnection() throws IOException {
        HttpURLConnection opened;
        // Locking on this keeps concurrent first callers from opening and configuring two
        // connections.
        synchronized (this) {
            if (this.connection == null) {
                this.connection = (java.net.HttpURLConnection) url.openConnection();
                this.connection.setReadTimeout(this.readTimeout);
                this.connection.setConnectTimeout(this.connectTimeout);
                this.connection.setRequestMethod(this.method);
                Iterator entries = getHeaders().entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    // Each header name maps to a list. addRequestProperty appends instead of
                    // replacing, so every value of a multi-valued header is sent.
                    Iterator values = ((List) entry.getValue()).iterator();
                    while (values.hasNext()) {
                        this.connection.addRequestProperty((String) entry.getKey(), (String) values.next());
                    }
                }
            }
            opened = this.connection;
        }
        return opened;
    }

    @Override
    public final OutputStream getOutputStream() {
        try {
            URLConnection openConnection = openConnection();
            openConnection.setDoOutput(true);
            return openConnection.getOutputStream();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        return openConnection().getInputStream();
    }

    @Override
    public final int getResponseCode() {
        try {
            return openConnection().getResponseCode();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

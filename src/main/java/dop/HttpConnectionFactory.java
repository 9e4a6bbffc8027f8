/*
 * Opens a GET connection for a URL string and lets BindingUtils configure it and observe whether
 * the connect succeeds or fails. The connected HttpURLConnection is then wrapped in an
 * HttpResponseWrapper.
 */
package dop;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpConnectionFactory implements ConnectionFactory {

    @Override
    public final UrlResponse open(final String url) {

        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();

            connection.setRequestMethod("GET");
            BindingUtils.configure(connection);

            try {
                connection.connect();
                BindingUtils.onConnected(connection);
            } catch (final IOException e) {
                // The failure hook runs before the IOException is passed on to the outer handler.
                BindingUtils.onConnectFailed(connection, e);
                throw e;
            }

            return new HttpResponseWrapper(connection);


        } catch (Throwable t) {
            throw throwUnchecked(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave open unwrapped, even though open
     * declares no exceptions.
     */
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}

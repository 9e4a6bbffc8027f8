package dop;

import java.io.Closeable;

/** The response to a request for a URL; closing it releases the connection. */
public interface UrlResponse extends Closeable {
}

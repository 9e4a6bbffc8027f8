/*
 * Holds a named piece of content backed by either a byte array or an input stream; each
 * constructor sets one source and leaves the other null.
 */
package dop;

import java.io.InputStream;

public final class ContentSource {
    final String name;
    final InputStream stream;
    final byte[] bytes;

    ContentSource(String str, byte[] bArr) {
        this.name = str;
        this.bytes = bArr;
        this.stream = null;
    }

    ContentSource(String str, InputStream inputStream) {
        this.name = str;
        this.stream = inputStream;
        this.bytes = null;
    }
}

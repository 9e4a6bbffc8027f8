/*
 * Buffers written characters and sends each finished line to Log.d under the given tag; flush and
 * close also emit any unfinished line.
 */
package dop;

import android.util.Log;

import java.io.Writer;

final class LogWriter extends Writer {
    private StringBuilder buffer = new StringBuilder(128);
    private final String tag;

    LogWriter(String tag) {
        this.tag = tag;
    }

    public final void close() {
        flushBuffer();
    }

    public final void flush() {
        flushBuffer();
    }

    public final void write(char[] buf, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = buf[offset + i];
            // A newline is never stored; it ends the line, and repeated newlines log nothing
            // because flushBuffer skips an empty buffer.
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }

    private void flushBuffer() {
        if (this.buffer.length() > 0) {
            Log.d(tag, this.buffer.toString());
            StringBuilder sb = this.buffer;
            sb.delete(0, sb.length());
        }
    }
}

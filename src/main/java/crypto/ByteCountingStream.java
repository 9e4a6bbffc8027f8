/*
 * An output stream that discards the written data and only counts bytes. Each write is charged to
 * the ByteCounter for the key chosen with setCurrent, and also to a running total. A counter is
 * created lazily on the first write under a key and is given the handler passed to this stream.
 */
package crypto;

import android.os.Handler;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

final class ByteCountingStream extends OutputStream implements SimulationBrand {
    private ByteCounter currentCounter;
    int totalBytes;
    private Product currentKey;
    final Map<Product, ByteCounter> counters = new HashMap<>();
    private final Handler handler;

    ByteCountingStream(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void setCurrent(Product key) {
        this.currentKey = key;
        // A key with no counter yet leaves currentCounter null, so the next addBytes creates and
        // stores the counter.
        this.currentCounter = key != null ? this.counters.get(key) : null;
    }

    final void addBytes(long size) {
        if (this.currentCounter == null) {
            // A null currentKey also gets a counter, stored under the null key, which HashMap
            // allows.
            this.currentCounter = new ByteCounter(this.handler, this.currentKey);
            this.counters.put(this.currentKey, this.currentCounter);
        }
        this.currentCounter.byteCount += size;
        this.totalBytes = (int) (this.totalBytes + size);
    }

    @Override
    public final void write(byte[] buffer) {
        // Only lengths are counted; the buffer contents and the offset are ignored.
        addBytes(buffer.length);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        addBytes(length);
    }

    @Override
    public final void write(int oneByte) {
        addBytes(1L);
    }
}

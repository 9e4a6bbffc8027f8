/*
 * Exposes from an underlying buffered source only the bytes of a single value, stopping where that
 * value ends. advance walks a lookahead buffer from position and uses the current state to find
 * the next byte of interest. It tracks quoted strings, line and block comments, and bracket depth.
 * read first drains the upstream buffer, then emits bytes that advance has already scanned. finish
 * skips whatever remains of the value. The static tick counters are shared across all instances.
 */
package dop;

import android.view.ViewConfiguration;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Source;
import okio.Timeout;

final class StateSource implements Source {
    private static char keyA;
    private static char keyD;
    private static char keyB;
    private static char keyC;

    /**
     * Two counters that are always reduced modulo 128, so each stays within 0 to 127; their parity
     * selects between alternatives in a few branches below.
     */
    private static int tick = 1;

    private static int tickCache;

    /**
     * The scanner states are compared only by identity, and the current one is passed to
     * indexOfElement as the set of bytes to stop at.
     */
    static final ByteString PLAIN;

    static final ByteString SINGLE_QUOTED;

    static final ByteString DOUBLE_QUOTED;

    static final ByteString LINE_COMMENT;

    static final ByteString BLOCK_COMMENT;

    /**
     * This is the terminal state: once state is DONE, advance returns at once and finish stops
     * looping.
     */
    static final ByteString DONE;

    static {
        // The keys must be set before decodeString runs, because BLOCK_COMMENT below is built from
        // its result.
        initKeys();
        PLAIN = ByteString.encodeUtf8("");
        SINGLE_QUOTED = ByteString.encodeUtf8("");
        DOUBLE_QUOTED = ByteString.encodeUtf8("");
        LINE_COMMENT = ByteString.encodeUtf8("");
        BLOCK_COMMENT = ByteString.encodeUtf8(decodeString(new char[]{},
                1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        DONE = ByteString.EMPTY;
        int counter = tick + 87;
        tickCache = counter % 128;
    }

    /**
     * Set by both finish and close; afterwards read throws IllegalStateException.
     */
    private boolean closed;

    /**
     * Starts from one of the constants above, and advance moves it between them.
     */
    private ByteString state;

    /**
     * Counts the bytes at the front of buffer that advance has already assigned to the value but
     * read has not yet emitted; read subtracts what it copies out.
     */
    private long position;

    /**
     * Net count of open brackets; a closing bracket that brings this back to zero ends the value.
     */
    private int depth;

    private BufferedSource source;

    private Buffer buffer;

    /**
     * Bytes waiting here are served before anything from buffer.
     */
    private Buffer upstream;

    // Moves position forward through the buffer, tracking quotes, comments and bracket depth,
    // until the limit is reached or the value has ended.
    private void advance(long limit) throws java.io.IOException {
        while (true) {
            long current = this.position;
            if (current >= limit) {
                return;
            }
            ByteString state = this.state;
            ByteString done = DONE;
            if (state == done) {
                return;
            }
            // When the scan reaches the end of the buffered data and some bytes are already
            // scanned, it returns so they can be emitted. Only with nothing scanned does it block
            // on require, which throws EOFException if the source is exhausted.
            if (current == buffer.size()) {
                if (this.position > 0L) {
                    return;
                }
                source.require(1L);
            }
            long index = buffer.indexOfElement(this.state, this.position);
            // No byte of interest remains in the buffered data, so all of it belongs to the value
            // and the scan continues at the end.
            if (index == -1L) {
                this.position = buffer.size();
                continue;
            }
            byte b = buffer.getByte(index);
            ByteString active = this.state;
            if (active == PLAIN) {
                if (b == 34) {
                    this.state = DOUBLE_QUOTED;
                    this.position = index + 1L;
                    continue;
                }
                int counter = tick + 31;
                tickCache = counter % 128;
                if (b == 35) {
                    this.state = LINE_COMMENT;
                    this.position = index + 1L;
                    continue;
                }
                if (b == 39) {
                    this.state = SINGLE_QUOTED;
                    this.position = index + 1L;
                    counter = tick + 103;
                    tickCache = counter % 128;
                    continue;
                }
                // A slash needs one byte of lookahead: request tries to buffer through index + 1,
                // so the next byte can tell a line or block comment apart from a lone slash.
                if (b == 47) {
                    long afterPair = 2L + index;
                    source.request(afterPair);
                    long next = index + 1L;
                    byte following = buffer.getByte(next);
                    if (following == 47) {
                        this.state = LINE_COMMENT;
                        this.position = afterPair;
                        continue;
                    }
                    if (following == 42) {
                        this.state = BLOCK_COMMENT;
                        this.position = afterPair;
                        continue;
                    }
                    this.position = next;
                    continue;
                }
                counter = tick + 73;
                tickCache = counter % 128;
                opening: {
                    if (counter % 2 != 0 ? b != 76 : b != 91) {
                        if (b != 93) {
                            int check = tick + 31;
                            tickCache = check % 128;
                            if (check % 2 != 0 ? b == 126 : b == 123) {
                                break opening;
                            }
                            if (b != 125) {
                                continue;
                            }
                        }
                        // For example, with depth 1 a closing brace brings depth to 0, sets DONE
                        // and moves position just past that brace, so the brace is included in the
                        // output.
                        if (--depth == 0) {
                            this.state = done;
                        }
                        this.position = index + 1L;
                        continue;
                    }
                }
                // Opening-bracket bytes land here: depth rises by one and the scan continues past
                // the bracket.
                depth++;
                this.position = index + 1L;
                continue;
            }
            if (active != SINGLE_QUOTED && active != DOUBLE_QUOTED) {
                // Inside a block comment a stop byte ends the comment only when a slash follows,
                // and then the scan skips both bytes. Otherwise it moves on by one byte.
                if (active == BLOCK_COMMENT) {
                    long afterPair = 2L + index;
                    source.request(afterPair);
                    long next = index + 1L;
                    if (buffer.getByte(next) == 47) {
                        this.position = afterPair;
                        this.state = PLAIN;
                        continue;
                    }
                    this.position = next;
                    int counter = tickCache + 47;
                    tick = counter % 128;
                    continue;
                }
                // Only LINE_COMMENT remains here; any other state would mean the state field held
                // an unexpected value.
                if (active != LINE_COMMENT) {
                    throw new AssertionError();
                }
                this.position = index + 1L;
                this.state = PLAIN;
                continue;
            }
            // A backslash inside quotes consumes the next byte as well, so an escaped quote does
            // not close the string.
            if (b == 92) {
                int counter = tick + 7;
                tickCache = counter % 128;
                long skipTo;
                if (counter % 2 == 0) {
                    skipTo = index + 2L;
                } else {
                    skipTo = index - 2L;
                }
                source.request(skipTo);
                this.position = skipTo;
                continue;
            }
            // A closing quote inside brackets returns to PLAIN. At depth zero the string is the
            // whole value, so the state becomes DONE.
            if (depth > 0) {
                done = PLAIN;
            }
            this.state = done;
            this.position = index + 1L;
        }
    }

    /**
     * Discards the rest of the current value from the underlying source. Each pass scans at most
     * 8192 bytes ahead and skips position bytes, repeating until advance reaches DONE.
     */
    public final void finish() throws java.io.IOException {
        closed = true;
        int counter = tickCache + 101;
        tick = counter % 128;
        while (state != DONE) {
            counter = tick + 33;
            tickCache = counter % 128;
            advance(8192L);
            source.skip(position);
        }
        counter = tickCache + 3;
        tick = counter % 128;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            int counter = tickCache + 29;
            tick = counter % 128;
            if (closed) {
                throw new IllegalStateException("closed");
            }
            if (byteCount == 0L) {
                counter = tickCache + 1;
                tick = counter % 128;
                return 0L;
            }
            // Once upstream is empty, at most byteCount bytes are scanned. Then min(byteCount,
            // position) bytes move from buffer to sink, and position drops by the same amount so
            // it stays relative to the new front of the buffer.
            if (upstream.exhausted()) {
                advance(byteCount);
                long available = this.position;
                if (available == 0L) {
                    counter = tick + 115;
                    tickCache = counter % 128;
                    if (state != DONE) {
                        throw new AssertionError();
                    }
                    return -1L;
                }
                long count = Math.min(byteCount, available);
                sink.write(buffer, count);
                this.position -= count;
                return count;
            }
            // Upstream bytes go out first. If buffer still holds data, a recursive call fills the
            // rest of the request from it, and a -1 from that call adds nothing to the count.
            long read = upstream.read(sink, byteCount);
            if (!buffer.exhausted()) {
                long more = read(sink, byteCount - read);
                if (more != -1L) {
                    read += more;
                }
            }
            return read;
        } catch (Throwable thrown) {
            // Lets the IOException thrown by advance leave read, which declares no checked
            // exceptions, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        int counter = tick + 49;
        tickCache = counter % 128;
        Timeout timeout = source.timeout();
        counter = tick + 5;
        tickCache = counter % 128;
        return timeout;
    }

    @Override
    public final void close() {
        int counter = tick + 95;
        tickCache = counter % 128;
        closed = true;
        counter = tickCache + 51;
        tick = counter % 128;
    }

    /**
     * Works on the input two chars at a time, applying 16 mixing rounds that use the four key
     * chars. Then it returns the first length chars. The input length must be even, since each
     * step reads index + 1. Work is done under CipherState.lock because CipherState.index is
     * shared.
     */
    private static String decodeString(char[] encrypted, int length) {
        String result;
        synchronized (CipherState.lock) {
            char[] decoded = new char[encrypted.length];
            CipherState.index = 0;
            char[] pair = new char[2];
            while (CipherState.index < encrypted.length) {
                pair[0] = encrypted[CipherState.index];
                pair[1] = encrypted[CipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyA ^ (pair[0] >>> 5) + keyB;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyC ^ (pair[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                decoded[CipherState.index] = pair[0];
                decoded[CipherState.index + 1] = pair[1];
                CipherState.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Assigns the four key chars read by decodeString; the static initializer calls it first.
     */
    static void initKeys() {
        keyB = '\ub557';
        keyC = '\ue69a';
        keyA = '\u8d67';
        keyD = '\u7dc5';
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

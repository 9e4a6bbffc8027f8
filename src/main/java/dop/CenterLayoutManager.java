package dop;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Value holder for a ByteBuffer.
 * Rewinds the buffer to position 0 each time its value is requested.
 */
public final class CenterLayoutManager implements ValueHolder {

    private final ByteBuffer buffer;

    public CenterLayoutManager(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final Object getValue() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void release() {
        // No internal resources to release
    }

    public static final class Factory implements ValueHolder.Factory {
        @Override
        public final ValueHolder create(Object value) {
            ByteBuffer buffer = (ByteBuffer) value;
            return new CenterLayoutManager(buffer);
        }

        @Override
        public final Class<ByteBuffer> getType() {
            return ByteBuffer.class;
        }
    }
}

package dop;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Value holder for a ByteBuffer.
 * Rewinds the buffer to position 0 each time its value is requested.
 */
public final class CenterLayoutManager implements DataRewinder<ByteBuffer> {

    private final ByteBuffer buffer;

    public CenterLayoutManager(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void cleanup() {
        // No internal resources to release
    }

    public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public final DataRewinder<ByteBuffer> build(ByteBuffer value) {
            ByteBuffer buffer = (ByteBuffer) value;
            return new CenterLayoutManager(buffer);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}

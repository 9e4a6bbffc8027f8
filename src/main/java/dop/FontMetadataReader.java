package dop;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

final class FontMetadataReader {
    /** @throws IOException If the metadata section is not found or cannot be read. */
    static androidx.emoji2.text.flatbuffer.MetadataList read(ByteBuffer byteBuffer) throws IOException {
        ByteBuffer buf = byteBuffer.duplicate();
        StreamReader reader = new BufferStreamReader(buf);
        // Skip the bytes before the table count.
        reader.skip(4);
        int numTables = reader.readUnsignedShort();
        if (numTables > 100) {
            throw new IOException("Cannot read metadata.");
        }

        // Skip the rest of the header.
        reader.skip(6);
        long metaTableOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = reader.readInt();
            reader.skip(4);
            long offset = reader.readUnsignedInt();
            reader.skip(4);
            if (TAG_META == tag) {
                metaTableOffset = offset;
                break;
            }
        }
        if (metaTableOffset == -1) {
            throw new IOException("Cannot read metadata.");
        }
        reader.skip((int) (metaTableOffset - reader.position()));

        // Skip to the data map count.
        reader.skip(12);
        long tableCount = reader.readUnsignedInt();
        for (int i = 0; i < tableCount; i++) {
            int tag = reader.readInt();
            long dataOffset = reader.readUnsignedInt();
            long dataLength = reader.readUnsignedInt();
            if (TAG_EMJI_CAPITAL == tag || TAG_EMJI == tag) {
                ((Buffer) buf).position((int) new RegionInfo(dataOffset + metaTableOffset, dataLength).offset);
                androidx.emoji2.text.flatbuffer.MetadataList arrayTable = new androidx.emoji2.text.flatbuffer.MetadataList();
                buf.order(ByteOrder.LITTLE_ENDIAN);
                arrayTable.__init(buf.getInt(buf.position()) + buf.position(), buf);
                return arrayTable;
            }
        }

        throw new IOException("Cannot read metadata.");
    }

    /**
     * Data class for accessing the offset and size of a region in the file.
     */
    static final class RegionInfo {
        /** Offset of the region in the file measured in bytes from the start of the file. */
        final long offset;
        final private long length;

        RegionInfo(long offset, long length) {
            this.offset = offset;
            this.length = length;
        }
    }

    // Tag 'meta'.
    private static final int TAG_META = 0x6d657461;

    // Tag 'Emji'.
    private static final int TAG_EMJI_CAPITAL = 0x456d6a69;

    // Tag 'emji'.
    private static final int TAG_EMJI = 0x656d6a69;

    interface StreamReader {
        /** Returns the current position of the stream. */
        long position();

        /** Reads and returns one 32-bit signed integer from the stream. */
        int readInt();

        /** Reads one 32-bit unsigned integer from the stream and returns it as a long. */
        long readUnsignedInt();

        /** Reads and returns one 16-bit unsigned integer from the stream. */
        int readUnsignedShort();

        /**
         * Skips the given number of bytes in this stream.
         */
        void skip(int numOfBytes);
    }

    static final class BufferStreamReader implements StreamReader {
        final private ByteBuffer buffer;

        BufferStreamReader(ByteBuffer buffer) {
            this.buffer = buffer;
            this.buffer.order(ByteOrder.BIG_ENDIAN);
        }

        public final long position() {
            return this.buffer.position();
        }

        public final int readInt() {
            return this.buffer.getInt();
        }

        public final long readUnsignedInt() {
            return ((long) this.buffer.getInt()) & 4294967295L;
        }

        public final int readUnsignedShort() {
            return 65535 & this.buffer.getShort();
        }

        public final void skip(int length) {
            ((Buffer) this.buffer).position(this.buffer.position() + length);
        }
    }
}

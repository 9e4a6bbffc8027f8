/*
 * Reads typed fields from a FlatBuffers table that sits in a shared byte buffer. An instance is
 * aimed at a table with assign, then each accessor looks its field up in the vtable and returns
 * zero or false when the field is absent. Vtable offset 10 is never read here.
 */
package dop;

import java.nio.ByteBuffer;

public final class TableRecord extends androidx.emoji2.text.flatbuffer.Table {


    public final int intValue() {
        int offset = __offset(4);
        if (offset != 0) {
            return bb.getInt(offset + bb_pos);
        }
        return 0;
    }


    public final boolean flag() {
        int offset = __offset(6);
        return offset != 0 && bb.get(offset + bb_pos) != 0;
    }


    public final short firstShort() {
        int offset = __offset(8);
        if (offset != 0) {
            return bb.getShort(offset + bb_pos);
        }
        return (short) 0;
    }


    public final short secondShort() {
        int offset = __offset(12);
        if (offset != 0) {
            return bb.getShort(offset + bb_pos);
        }
        return (short) 0;
    }


    public final short thirdShort() {
        int offset = __offset(14);
        if (offset != 0) {
            return bb.getShort(offset + bb_pos);
        }
        return (short) 0;
    }

    public final int valueAt(int i) {
        int offset = __offset(16);
        if (offset != 0) {
            // The vector holds 4-byte ints, so element 2 is read 8 bytes after the vector start;
            // callers keep i below valueCount().
            return bb.getInt(__vector(offset) + (i * 4));
        }
        return 0;
    }


    public final int valueCount() {
        int offset = __offset(16);
        if (offset != 0) {
            return __vector_len(offset);
        }
        return 0;
    }


    /**
     * Repoints this object at the table at position i, letting one instance be reused across many
     * records.
     */
    public final TableRecord assign(int i, ByteBuffer byteBuffer) {
        __reset(i, byteBuffer);
        return this;
    }
}

package dop;

import java.nio.ByteBuffer;

public final class TableRecord extends setState {


    /**
     * Each accessor asks for a slot offset; 0 means the field is absent, and a default of 0 or
     * false is returned without reading.
     */
    public final int intValue() {
        int offset = extraCallback(4);
        if (offset != 0) {
            return onMessageChannelReady.getInt(offset + ICustomTabsCallback);
        }
        return 0;
    }


    public final boolean flag() {
        int offset = extraCallback(6);
        return offset != 0 && onMessageChannelReady.get(offset + ICustomTabsCallback) != 0;
    }


    public final short firstShort() {
        int offset = extraCallback(8);
        if (offset != 0) {
            return onMessageChannelReady.getShort(offset + ICustomTabsCallback);
        }
        return (short) 0;
    }


    public final short secondShort() {
        int offset = extraCallback(12);
        if (offset != 0) {
            return onMessageChannelReady.getShort(offset + ICustomTabsCallback);
        }
        return (short) 0;
    }


    public final short thirdShort() {
        int offset = extraCallback(14);
        if (offset != 0) {
            return onMessageChannelReady.getShort(offset + ICustomTabsCallback);
        }
        return (short) 0;
    }

    public final int valueAt(int i) {
        int offset = extraCallback(16);
        if (offset != 0) {
            // Elements are 4-byte ints, so index 2 reads at the vector start plus 8; keep i below
            // valueCount().
            return onMessageChannelReady.getInt(ICustomTabsCallback(offset) + (i * 4));
        }
        return 0;
    }


    public final int valueCount() {
        int offset = extraCallback(16);
        if (offset != 0) {
            // Length of the same slot-16 vector that valueAt indexes.
            return extraCallbackWithResult(offset);
        }
        return 0;
    }


    public final TableRecord assign(int i, ByteBuffer byteBuffer) {
        // Returns this so a reused instance can be repositioned and read in one expression.
        ICustomTabsCallback(i, byteBuffer);
        return this;
    }
}

/*
 * A byte array with a position that starts at 0 unless given. Without arguments it is ten bytes,
 * and a passed array is kept rather than copied.
 */
package dop;

public final class ByteArrayBuffer implements BufferSource {
    private byte[] buffer;
    private int position;

    public ByteArrayBuffer() {
        this(10);
    }

    public ByteArrayBuffer(int i) {
        this(new byte[i]);
    }

    public ByteArrayBuffer(byte[] buffer) {
        this.buffer = buffer;
        this.position = 0;
    }

    public ByteArrayBuffer(byte[] buffer, int i) {
        this.buffer = buffer;
        this.position = i;
    }
}

package dop;

public final class DecodeBuffer implements BufferSource {
    private byte[] buffer;
    private int position;

    public DecodeBuffer() {
        this(10);
    }

    public DecodeBuffer(int i) {
        this(new byte[i]);
    }

    public DecodeBuffer(byte[] buffer) {
        this.buffer = buffer;
        this.position = 0;
    }

    public DecodeBuffer(byte[] buffer, int i) {
        this.buffer = buffer;
        this.position = i;
    }
}

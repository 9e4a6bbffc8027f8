/*
 * A marker interface with no methods, implemented by ByteArrayBuffer.
 */
package dop;

public interface BufferSource {
}

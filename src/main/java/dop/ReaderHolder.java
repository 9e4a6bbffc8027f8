/*
 * Holds one SourceReader that callers can get, replace, or reset.
 */
package dop;

public interface ReaderHolder {
    SourceReader get();

    void reset();

    void set(SourceReader reader);
}

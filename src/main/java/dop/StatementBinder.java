/*
 * Sets each argument by position and type; being Closeable, a binder is closed when its work ends.
 */
package dop;

import java.io.Closeable;

/** Binds the 1-based arguments of a compiled SQL program. */
public interface StatementBinder extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}

package dop;

import com.squareup.moshi.JsonDataException;

import java.io.Closeable;
import java.io.Flushable;
import java.util.Arrays;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/**
 * Writes a stream of values and tracks the nesting path used in error messages.
 */
public abstract class ValueWriter implements Closeable, Flushable {
    int stackSize = 0;
    int[] scopes = new int[32];
    String[] pathNames = new String[32];
    int[] pathIndices = new int[32];

    String deferredName;
    boolean promoteValueToName;

    int lastIndex = -1;

    boolean serializeNulls;
    boolean htmlSafe;

    ValueWriter() {
    }

    /**
     * Returns a new instance that writes to {@code sink}.
     */
    @CheckReturnValue
    public static ValueWriter newWriter(Sink sink) {
        return new JsonValueWriter(sink);
    }

    /**
     * Doubles the stacks when they are full.
     *
     * @return {@code true} if the stacks grew
     * @throws JsonDataException if the nesting reaches 256 levels
     */
    final boolean growIfNeeded() {
        if (stackSize == scopes.length) {
            if (stackSize == 256) {
                throw new JsonDataException("Nesting too deep at " + getPath() + ": circular reference?");
            }
            scopes = Arrays.copyOf(scopes, scopes.length * 2);
            pathNames = Arrays.copyOf(pathNames, pathNames.length * 2);
            pathIndices = Arrays.copyOf(pathIndices, pathIndices.length * 2);
            if (this instanceof StackGrowable) {
                StackGrowable stackGrowable = (StackGrowable) this;
                stackGrowable.stack = Arrays.copyOf(stackGrowable.stack, stackGrowable.stack.length * 2);
            }
            return true;
        }
        return false;
    }

    /**
     * Hands a sink for a single value to {@code serializable} and closes it afterwards.
     *
     * @return this writer.
     */
    public final ValueWriter serialize(SinkAction serializable) {
        if (promoteValueToName) {
            throw new IllegalStateException("BufferedSource cannot be used as a map key in JSON at path " + getPath());
        }
        try (Sink sink = sink()) {
            serializable.serialize(sink);
        }
        return this;
    }

    /**
     * Begins a new array.
     */
    public abstract ValueWriter beginArray();

    /**
     * Ends the current array.
     */
    public abstract ValueWriter endArray();

    /**
     * Begins a new object.
     */
    public abstract ValueWriter beginObject();

    /**
     * Ends the current object.
     */
    public abstract ValueWriter endObject();

    /**
     * Writes a property name.
     */
    public abstract ValueWriter name(String name);

    /**
     * Writes a number as a property name.
     */
    public abstract ValueWriter name(@Nullable Number name);

    /**
     * Writes a string value.
     */
    public abstract ValueWriter value(@Nullable String value);

    /**
     * Writes a null value.
     */
    public abstract ValueWriter nullValue();

    /**
     * Writes a boolean value.
     */
    public abstract ValueWriter value(boolean value);

    /**
     * Writes a long value.
     */
    public abstract ValueWriter value(long value);

    /**
     * Writes a double value.
     */
    public abstract ValueWriter value(double value);

    /**
     * Returns a sink to which a single value is written.
     */
    @CheckReturnValue
    public abstract Sink sink();

    /**
     * Returns the path to the current location in the written value.
     */
    @CheckReturnValue
    public final String getPath() {
        return PathFormatter.format(stackSize, scopes, pathNames, pathIndices);
    }
}

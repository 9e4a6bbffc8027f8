package dop;

import java.lang.reflect.Type;

/**
 * Turns a value of T into a SerializedValue. type is the declared type and can carry generic
 * arguments that the runtime class lacks.
 */
public interface ValueConverter<T> {
    SerializedValue convert(T t, Type type, SerializationContext context);
}

/*
 * Callback that turns a value of type T into a Gson JsonElement, given its declared type and a
 * serialization context.
 */
package dop;

import java.lang.reflect.Type;

public interface ValueConverter<T> {
    com.google.gson.JsonElement convert(T t, Type type, com.google.gson.JsonSerializationContext context);
}

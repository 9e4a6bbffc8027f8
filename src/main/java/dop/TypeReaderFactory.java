/*
 * Builds a T from a Gson tree and type, given a TypeReader.
 */
package dop;

import java.lang.reflect.Type;

public interface TypeReaderFactory<T> {
  T create(com.google.gson.JsonElement json, Type type, TypeReader reader);
}

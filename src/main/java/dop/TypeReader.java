/*
 * Turns a parsed Gson tree into an object of the requested type.
 */
package dop;

import java.lang.reflect.Type;

public interface TypeReader {
  <T> T deserialize(com.google.gson.JsonElement root, Type type);
}

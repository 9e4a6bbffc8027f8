/*
 * Subclasses Gson's TypeToken so the full generic type Map<String, Object> survives erasure and
 * can be passed to deserialization.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class ParamsMap extends TypeToken<Map<String, Object>>{
}

/*
 * A Gson TypeToken that carries the generic Map<String, Object> type for parsing.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class EntryMapType extends TypeToken<Map<String, Object>> {
}

/*
 * Captures List<String> as a full generic type so Gson can deserialize into a list of strings.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SecondaryListType extends TypeToken<List<String>> {
}

/*
 * Captures List<String> as a Gson TypeToken, so that generic type survives to runtime.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PrimaryListType extends TypeToken<List<String>> {
}

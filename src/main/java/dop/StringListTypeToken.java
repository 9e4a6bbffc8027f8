/*
 * Subclass captures List<String> as a full generic type for Gson.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {}

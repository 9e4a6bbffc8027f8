/*
 * Gson type token for List<String>, letting JSON arrays deserialize as string lists.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LogoStrings extends TypeToken<List<String>> {}

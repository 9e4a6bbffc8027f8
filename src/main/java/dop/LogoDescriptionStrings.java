/*
 * Gson type token capturing List<String>, so JSON string arrays keep their element type.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LogoDescriptionStrings extends TypeToken<List<String>> {}

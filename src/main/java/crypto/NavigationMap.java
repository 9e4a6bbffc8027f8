/*
 * Gson type token for Map<String, NavigationEntry>, so the full generic type is still known when
 * deserialising.
 */
package crypto;

import java.util.Map;

public final class NavigationMap extends com.google.gson.reflect.TypeToken<Map<String, NavigationEntry>> {
}

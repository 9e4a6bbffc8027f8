/*
 * Gson type token for List<PopupContext>, so the element type is still known when deserialising.
 */
package crypto;

import java.util.List;

public final class PopupContextList extends com.google.gson.reflect.TypeToken<List<PopupContext>> {
}

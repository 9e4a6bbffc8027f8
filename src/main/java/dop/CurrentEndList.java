/*
 * Type token for a list of ActionEntry, used by ActionsCodec for endEntries.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CurrentEndList extends TypeToken<List<ActionEntry>> {
    public CurrentEndList() {
    }
}

/*
 * Type token for a list of ActionEntry, used by ActionsCodec for leftEntries.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CurrentLeftList extends TypeToken<List<ActionEntry>> {
    public CurrentLeftList() {
    }
}

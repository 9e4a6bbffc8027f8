/*
 * Type token for a list of ActionEntry, used by ActionsCodec for rightEntries.
 */
package dop;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CurrentRightList extends TypeToken<List<ActionEntry>> {
    public CurrentRightList() {
    }
}

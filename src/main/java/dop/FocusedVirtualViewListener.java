/*
 * Declares a BaseListener extension with a single callback that receives a list of ListEntry
 * items.
 */
package dop;

import java.util.List;

public interface FocusedVirtualViewListener extends BaseListener{
    void onItemsLoaded(List<ListEntry> reObjects);
}

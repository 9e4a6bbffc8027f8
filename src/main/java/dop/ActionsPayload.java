/*
 * Five public fields with no initializers, so each stays null until a reader or caller assigns it.
 */
package dop;

import java.util.List;
import java.util.Map;

/** The action lists and entry map that ActionsCodec reads and writes. */
public class ActionsPayload {
    public List<String> primaryEntries;
    public List<ActionEntry> leftEntries;
    public Map<String, Object> entryMap;
    public List<ActionEntry> endEntries;
    public List<ActionEntry> rightEntries;
}

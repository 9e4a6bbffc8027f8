package dop;

/**
 * Pairs a name with its EntryData in final fields; neither is null-checked.
 */
public final class NamedEntry {
    public final String name;
    public final EntryData data;

    public NamedEntry(String name, EntryData data) {
        this.name = name;
        this.data = data;
    }
}

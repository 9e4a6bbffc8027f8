package dop;

/**
 * Holds a name in a final field; it is not null-checked. Its subclasses (entries, requests) pass only
 * the name, so the class is open and takes the name alone.
 */
public class NamedEntry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}

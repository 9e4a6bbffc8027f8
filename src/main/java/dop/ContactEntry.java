package dop;

/** A contact that a contact click listener hands to its ContactRequest. */
public interface ContactEntry {
}

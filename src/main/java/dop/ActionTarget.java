package dop;

/** What a deferred action acts on; the action keeps a reference to it. */
public interface ActionTarget {
}

/*
 * Each call reports a run of count items starting at index; the overload with a payload also
 * carries detail about what changed.
 */
package dop;

/** Receives the insert, remove and change events of a list, as BatchingUpdateCallback passes them on. */
public interface ListUpdateTarget {
    void onInserted(int index, int count);

    void onRemoved(int index, int count);

    void onChanged(int index, int count);

    void onChanged(int index, int count, Object payload);
}

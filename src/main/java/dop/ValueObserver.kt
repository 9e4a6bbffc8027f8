package dop

/**
 * Interface for value change callbacks.
 *
 * @param T the type of the value being observed
 */
public fun interface ValueObserver<T> {
    /**
     * Called when the value changes.
     *
     * @param value the new value
     */
    public fun onChanged(value: T)
}

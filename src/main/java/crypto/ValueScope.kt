/*
 * Declares the suspending emit contract and gives it and two related types their live-data names.
 * The aliases add no behavior.
 */
package crypto

/** Where a live-data block hands its values. */
interface ValueScope<T> {
    suspend fun emit(value: T)
}

// The block runner's and the emitter's names for the same pieces.
typealias LiveDataScope<T> = ValueScope<T>
typealias LiveDataScopeAdapter<T> = ValueEmitter<T>
typealias ValueHolder<T> = CoroutineBlockLiveData<T>

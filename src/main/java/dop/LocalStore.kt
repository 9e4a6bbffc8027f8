/*
 * Loads values of type T either by a single key or as a batch. A batch takes a list of keys, a
 * value and a period map. The batch form reports data, completion, cancellation, failures and
 * ErrorStatus values through its Callback.
 */
package dop

interface LocalStore<T> {

    interface Callback<T> {
        fun onData(key: String)
        fun onDataWithValue(key: String, value: T)
        fun onComplete()
        fun onFailure(throwable: String)
        fun prepare(key: String): PreparedRequest
        fun onCancel(key: String)
        fun onErrorStatus(key: String, errorStatus: ErrorStatus)
        fun onResult(email: String, password: String, data: T)
    }

    interface Marker

    fun load(key: String)
    fun load(key: List<String>, value: String, period: Map<String, Array<String>>, callback: Callback<T>)
}

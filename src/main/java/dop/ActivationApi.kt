/*
 * fetch takes no parameters and returns its result as a plain String.
 */
package dop

/**
 * A Retrofit service that the DI definitions create from a ServiceFactory. [Company] fetches the
 * hash code's JSON with [fetch]; its HTTP method and path are not in the tree.
 */
interface ActivationApi {
    fun fetch(): String
}

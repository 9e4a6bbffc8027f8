/*
 * A single-valued enum, so every origin is DEFAULT.
 */
package dop

/** Where a service connection comes from; ServiceConnectionInfo defaults to DEFAULT. */
enum class ConnectionOrigin {
    DEFAULT
}

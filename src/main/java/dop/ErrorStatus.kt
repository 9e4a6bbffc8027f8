/*
 * Failure categories that LocalStore.Callback.onErrorStatus receives together with a key.
 */
package dop

enum class ErrorStatus {
    INTERNAL_ERROR,
    INVALID_REQUEST,
    NETWORK_ERROR,
    CAMPAIGN_NOT_FOUND,
    UNKNOWN
}

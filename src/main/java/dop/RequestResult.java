/*
 * Four outcomes a request can end with: success, server error, no connectivity or unknown error.
 */
package dop;

public enum RequestResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}

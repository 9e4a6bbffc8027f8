/*
 * Returns the ErrorKind of a failed call; the declared type allows null.
 */
package dop

/** An error type that carries the HTTP status of a failed call. */
interface CodedErrorType {
    fun errorKind(): ErrorKind?
}

/*
 * Declares an Error with a default message for operations that have no implementation.
 */
package kotlin

class NotImplementedError(message: String = "An operation is not implemented."): Error(message)

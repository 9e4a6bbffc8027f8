/*
 * Declares two constants, EXPONENTIAL and LINEAR, with no fields or methods.
 */
package dop;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}

/*
 * An empty class with no fields or methods.
 */
package dop;

public class CancellationOtp {
}

/*
 * Declares a package-private final class with no fields or methods.
 */
package dop;

final class NullFilter {
}

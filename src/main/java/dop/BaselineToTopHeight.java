/*
 * Empty abstract class with no members; it only declares a type.
 */
package dop;

public abstract class BaselineToTopHeight {
}

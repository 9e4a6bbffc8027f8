/*
 * An empty class with no members; it extends only Object.
 */
package dop;

public class CustomView {
}

/*
 * An empty class with no members beyond those inherited from Object.
 */
package dop;

public class ListEntry {
}

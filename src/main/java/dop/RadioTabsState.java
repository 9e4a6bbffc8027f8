/*
 * An empty class with no fields or methods, only a default constructor.
 */
package dop;

public class RadioTabsState {
}

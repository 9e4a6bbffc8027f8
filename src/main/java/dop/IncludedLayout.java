/*
 * An empty class with nothing to construct or call beyond what Object gives.
 */
package dop;

public class IncludedLayout {
}

/*
 * A public class that declares no state or behaviour of its own.
 */
package dop;

public class SetElement {
}

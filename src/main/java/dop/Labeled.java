/*
 * Contract for objects that expose a text label and a visibility flag.
 */
package dop;

public interface Labeled {
	public String label();
	public boolean isVisible();
}

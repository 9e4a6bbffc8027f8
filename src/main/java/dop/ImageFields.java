/*
 * An empty class: it has no fields, methods or constructors of its own.
 */
package dop;

public class ImageFields {
}

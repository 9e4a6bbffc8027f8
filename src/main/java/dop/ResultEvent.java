/*
 * An empty public class with no fields or methods of its own.
 */
package dop;

public class ResultEvent {
}

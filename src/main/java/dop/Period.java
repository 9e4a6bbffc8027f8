/*
 * Declares an empty public class with no fields or behavior.
 */
package dop;

public class Period {}

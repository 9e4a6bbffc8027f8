/*
 * Empty marker interface that ViewLookup implements.
 */
package dop;

public interface Lookup { }

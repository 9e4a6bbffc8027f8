/*
 * Declares an empty package-private interface that adds no methods to implementers.
 */
package dop;

interface DecodeMarker {}

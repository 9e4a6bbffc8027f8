/*
 * Declares an empty class with no fields, methods or state.
 */
package dop

class StateNotSaved

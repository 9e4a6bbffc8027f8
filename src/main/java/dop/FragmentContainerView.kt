/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package dop

class FragmentContainerView

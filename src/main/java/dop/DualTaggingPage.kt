/*
 * Declares an empty class with no members, state or behavior.
 */
package dop

class DualTaggingPage

/*
 * Declares an empty class with no members and no constructor parameters.
 */
package dop

class InitActionThree

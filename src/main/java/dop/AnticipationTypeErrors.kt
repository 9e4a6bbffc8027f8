/*
 * Declares an empty class with no members or constructor parameters.
 */
package dop

class AnticipationTypeErrors

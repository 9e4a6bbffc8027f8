/*
 * Declares an empty abstract class with no members and no constructor parameters.
 */
package dop

abstract class BaseModel

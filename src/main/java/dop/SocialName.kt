/*
 * Declares an empty abstract base type with no members.
 */
package dop

abstract class SocialName

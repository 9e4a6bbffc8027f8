/*
 * Declares an empty marker interface with no members.
 */
package dop

interface PauseSending

/*
 * Declares an empty interface that types can implement without adding any members.
 */
package dop

interface MarkerInterface

/*
 * Declares a marker interface with no members; implementers gain only the type.
 */
package dop

interface WidthModeContract

/*
 * Declares an empty sealed root type; its subclasses must share this package and module.
 */
package dop

sealed class HierarchyDirty

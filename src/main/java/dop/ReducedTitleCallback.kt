/*
 * Fixes OrderedChildIndex to lists of strings, adding nothing of its own.
 */
package dop

class ReducedTitleCallback : OrderedChildIndex<List<String>>()

/*
 * Another OrderedChildIndex over string lists, with no members of its own.
 */
package dop

class ReducedTitleResult : OrderedChildIndex<List<String>>()

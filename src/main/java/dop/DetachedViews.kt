/*
 * Keeps an AttachedView privately and exposes no members of its own.
 */
package dop

class DetachedViews(private val attachedView: AttachedView)

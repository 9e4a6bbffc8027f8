/*
 * Keeps a CashBackDetails privately; the class exposes no member, so the value is reachable only
 * inside it.
 */
package dop

class ChildMeasureSpec(private val cashBackDetails: CashBackDetails)

/*
 * Declares GrossTotal as a BaseAmount subclass that adds no members.
 */
package dop

class GrossTotal : BaseAmount()

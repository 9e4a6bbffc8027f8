/*
 * An empty class with no state or behaviour; its instances differ only by identity.
 */
package dop

class AttachedView

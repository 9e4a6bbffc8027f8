/*
 * An empty class: no state or behaviour beyond its default constructor.
 */
package dop

class PvRequest

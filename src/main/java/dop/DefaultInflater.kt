/*
 * A concrete inflater that adds nothing and inherits all its behaviour from InflaterBase.
 */
package dop

class DefaultInflater : InflaterBase()

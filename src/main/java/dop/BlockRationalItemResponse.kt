/*
 * An empty class: it declares no constructor parameters, fields or methods.
 */
package dop

class BlockRationalItemResponse

/*
 * An empty class with no properties or behaviour.
 */
package dop

class CheckResponse

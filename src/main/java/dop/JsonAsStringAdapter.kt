/*
 * Declares JsonAsStringAdapter as an empty class with no behaviour.
 */
package dop

class JsonAsStringAdapter

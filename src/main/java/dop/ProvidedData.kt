/*
 * An empty class: no fields or methods, only a default constructor.
 */
package dop

class ProvidedData

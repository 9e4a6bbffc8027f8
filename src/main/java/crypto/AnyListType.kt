/*
 * Declares a type token describing a list of any element type.
 */
package crypto

class AnyListType : TypeReference<List<Any>>()

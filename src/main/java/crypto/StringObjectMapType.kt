/*
 * As a subclass, it records Map<String, Any> in its generic superclass, where reflection can read
 * it.
 */
package crypto

class StringObjectMapType : TypeReference<Map<String, Any>>()

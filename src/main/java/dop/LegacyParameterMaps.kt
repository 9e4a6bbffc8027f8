/*
 * Holds two private hash maps keyed by string: one of single strings and one of nullable string
 * arrays.
 */
package dop

@Deprecated(message = "Use new pattern for H2O builder. Read the documentation")
class LegacyParameterMaps {

    private val stringValues = HashMap<String, String>()
    private val arrayValues = HashMap<String, Array<String>?>()
}

/*
 * getValue defaults to value(), so implementations only have to supply value().
 */
package crypto

/** A source of one string value. */
interface ValueSource {
    fun value(): String

    fun getValue(): String = value()
}

/*
 * Both methods return non-null strings under Kotlin's types, so implementations must always supply
 * a value.
 */
package dop

/** The device's model name and its system release. */
interface DeviceInfoProvider {
    fun model(): String
    fun release(): String
}

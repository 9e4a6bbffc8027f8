/*
 * A lock object and two mutable ints, exposed to Java as static fields.
 */
package dop

/** Shared state of the string decoders that synchronize on it. */
object checkEventI {
    @JvmField val extraCallbackWithResult = Any()
    @JvmField var ICustomTabsCallback: Int = 0
    @JvmField var onMessageChannelReady: Int = 0
}

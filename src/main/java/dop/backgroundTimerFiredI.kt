/*
 * A lock object and three mutable ints, exposed to Java as static fields by @JvmField.
 */
package dop

/** Shared state of the string decoders that synchronize on it. */
object backgroundTimerFiredI {
    @JvmField val onMessageChannelReady = Any()
    @JvmField var ICustomTabsCallback: Int = 0
    @JvmField var extraCallback: Int = 0
    @JvmField var onNavigationEvent: Int = 0
}

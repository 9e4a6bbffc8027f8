/*
 * Groups two empty marker interfaces under one name.
 */
package dop

/** The listener and callback types PlaybackControl takes. */
interface PlaybackCallbacks {
    interface Callback

    interface ReadyListener
}

/*
 * An abstract lookup keyed by ICustomTabsCallback tokens, with a shared, insertion-ordered map.
 */
package dop

import java.util.LinkedHashMap

abstract class getDelegate {
    interface ICustomTabsCallback<T>
    /**
     * Returns null for every key and never reads the map.
     */
    object onMessageChannelReady : getDelegate() {
        override fun <T> onMessageChannelReady(callback: ICustomTabsCallback<T>): T? = null
    }

    /**
     * JvmField makes the map a plain field for Java callers.
     */
    @JvmField
    val extraCallback: MutableMap<ICustomTabsCallback<*>, Any?> =
        LinkedHashMap()

    abstract fun <T> onMessageChannelReady(callback: ICustomTabsCallback<T>): T?
}

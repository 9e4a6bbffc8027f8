/*
 * Ties a subscriber's event bus registration to a lifecycle owner. register runs on ON_START and
 * unregister on ON_STOP, both through the default bus, so the subscriber is registered only
 * between start and stop. Each method checks isRegistered first, so repeated start or stop events
 * cause no extra work. The companion holds a keyed character transform that runs under a shared
 * lock.
 */
package br.com.nornetro.ui.util

import dop.CipherState3
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent as LifecycleSubscribe
import org.greenrobot.eventbus.EventBus as SubscriberRegistry
import androidx.lifecycle.LifecycleObserver as SubscriptionLifecycle
import org.greenrobot.eventbus.EventBusException

open class EventBusLifecycleObserver(private val subscriber: Any) : SubscriptionLifecycle {

    companion object {
        private var keyCharacter: Char = '\u0000'

        private var keyInt: Int = 460996479

        private var keyLong: Long = 0L

        private fun decrypt(
            word: CharArray,
            key: CharArray,
            table: CharArray,
            shift: Int,
            startingVector: Char
        ): String {
            // Key and table are cloned, so the caller's arrays stay unchanged. Each output char is
            // the input char XORed with a running key value, which is mixed from the four-slot key
            // and table arrays, and with the three companion key fields.
            synchronized(CipherState3.lock) {
                val keys = key.clone()
                val tables = table.clone()
                keys[0] = (startingVector.code xor keys[0].code).toChar()
                tables[2] = (tables[2].code + shift.toChar().code).toChar()
                val result = CharArray(word.size)

                // The loop index lives in CipherState3 and is shared, so the whole loop has to
                // stay inside its lock.
                CipherState3.index = 0
                while (CipherState3.index < word.size) {
                    val j = (CipherState3.index + 2) % 4
                    val k = (CipherState3.index + 3) % 4
                    CipherState3.charValue = ((keys[CipherState3.index % 4].code * 32718 + tables[j].code) % 65535).toChar()
                    tables[k] = ((keys[k].code * 32718 + tables[j].code) / 65535).toChar()
                    keys[k] = CipherState3.charValue
                    result[CipherState3.index] = (keys[k].code.toLong() xor word[CipherState3.index].code.toLong() xor keyLong xor keyInt.toLong() xor keyCharacter.code.toLong()).toInt().toChar()
                    CipherState3.index++
                }
                return String(result)
            }
        }
    }

    private val eventBus = SubscriberRegistry.getDefault()

    @LifecycleSubscribe(Lifecycle.Event.ON_START)
    fun register() {
        try {
            // Skipping a subscriber that is already registered avoids the EventBusException the
            // bus throws on a second register call.
            if (eventBus.isRegistered(subscriber)) return
            SubscriberRegistry.getDefault().register(subscriber)
        } catch (e: EventBusException) {
            // Registration errors are ignored; the subscriber simply stays unregistered.
        }
    }

    @LifecycleSubscribe(Lifecycle.Event.ON_STOP)
    fun unregister() {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber)
        }
    }
}

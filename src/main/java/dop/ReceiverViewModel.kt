/*
 * A view model that holds a ChildRef and a Gateway and exposes two event streams as read-only
 * LiveData. dispatchResult asks the gateway whether a feature, named by a string decoded at call
 * time, is enabled. It then passes one of the two streams to Navigator.dispatch. Every method
 * steps the seed and shadow counters in the companion, and those counters are shared by all
 * instances.
 */
package dop

import android.app.Application
import android.view.KeyEvent
import androidx.lifecycle.LiveData

/**
 * The two streams differ only in which gateway answer routes to them.
 */
class ReceiverViewModel(application: Application, private val child: ChildRef, private val gateway: Gateway) : BaseViewModel(application), ChildSource {
    private val childHolder: EventLiveData<Item> = EventLiveData()
    private val childData: EventLiveData<Item> = EventLiveData()

    /**
     * Starting from the initial counters (seed 1, shadow 0), i is 38, which is even, and i1 is 38
     * + 83 = 121, which is odd. Neither check throws, so child is returned.
     */
    override fun getChild(): ChildRef {
        val i = seed + 37
        shadow = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i1 = shadow + 83
        seed = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return child
    }

    /**
     * The mutable EventLiveData is returned typed as LiveData, so callers can observe it but
     * cannot post to it.
     */
    fun getChildHolder(): LiveData<Item> {
        val i = shadow + 107
        seed = i % 128
        val holder: LiveData<Item> = childHolder
        val i2 = seed + 41
        shadow = i2 % 128
        return holder
    }

    fun getChildData(): LiveData<Item> {
        val i = shadow + 9
        seed = i % 128
        val data: LiveData<Item> = childData
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val i2 = shadow + 109
        seed = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return data
    }

    fun dispatchResult() {
        val i = shadow + 15
        seed = i % 128
        // A false answer routes to childData and returns early, so the counter step at the end
        // runs only on the childHolder path. The decoded key is interned, so repeated calls share
        // one String instance.
        if (!gateway.isEnabled(decode(charArrayOf(), KeyEvent.keyCodeFromString("") + 19).intern(), arrayOf<Any>())) {
            Navigator.dispatch(childData)
            return
        }
        Navigator.dispatch(childHolder)
        val i2 = seed + 47
        shadow = i2 % 128
    }

    companion object {
        private var key2: Char = '\u6bca'
        private var key1: Char = '\u7634'
        private var key3: Char = '\u6d51'
        private var key0: Char = '\u0b67'

        // Flow counters, checked by parity in the methods above
        private var seed: Int = 1
        private var shadow: Int = 0

        /**
         * Works on chars two at a time, so cs must have an even length. The output is trimmed to
         * length. KeyState holds the loop index, which is why the loop runs under its lock.
         */
        private fun decode(cs: CharArray, length: Int): String {
            synchronized(KeyState.lock) {
                val decoded = CharArray(cs.size)
                KeyState.index = 0
                val pair = CharArray(2)
                while (KeyState.index < cs.size) {
                    pair[0] = cs[KeyState.index]
                    pair[1] = cs[KeyState.index + 1]
                    // 58224 equals 16 × 40503 modulo 65536. After the sixteen subtractions at the
                    // bottom of the loop, the low 16 bits of asInt are therefore back to zero, and
                    // only those bits reach the char results.
                    var asInt = 58224
                    var round = 0
                    while (round < 16) {
                        // Each round subtracts a mix of the other half with two key chars, second
                        // half first, in the reverse of the order an adding round would use.
                        pair[1] = (pair[1].code - ((pair[0].code + asInt) xor ((pair[0].code shl 4) + key2.code) xor ((pair[0].code ushr 5) + key3.code))).toChar()
                        pair[0] = (pair[0].code - ((pair[1].code + asInt) xor ((pair[1].code shl 4) + key0.code) xor ((pair[1].code ushr 5) + key1.code))).toChar()
                        asInt -= 40503
                        round++
                    }
                    decoded[KeyState.index] = pair[0]
                    decoded[KeyState.index + 1] = pair[1]
                    KeyState.index += 2
                }
                return String(decoded, 0, length)
            }
        }
    }
}

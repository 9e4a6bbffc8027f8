/*
 * An application-scoped model that hands out its child component and reports one event and one
 * action to the event tracker. Each tracked string is built by decrypt from the companion's key
 * table, with an offset that depends on platform calls and on which branch runs. The companion's
 * counter and savedCounter are shared by all instances, and each method steps them modulo 128;
 * their parity picks the branch.
 */
package dop

import android.app.Application
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

class ItemListModel(application: Application, private val child: ChildComponent, private val tracker: EventTracker) : BaseAppModel(application), ChildComponentOwner {

    override fun childComponent(): ChildComponent {
        val first = counter + 107
        savedCounter = first % 128
        val component = this.child
        val second = counter + 43
        savedCounter = second % 128
        // With counter at its starting value of 1, second is 44, so the component is returned
        // here.
        if (second % 2 == 0) {
            return component
        }
        // Not reached while counter stays odd.
        val trap = 77 / 0
        return component
    }

    fun logEvent() {
        val i = counter + 89
        savedCounter = i % 128
        val eventName: String
        // Starting from counter 1, i is 90, so the first branch runs.
        if (i % 2 == 0) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // A positive timeout gives an offset of 128 - 1 = 127, and a zero timeout gives 128.
            eventName = decrypt(null, null,
                    128 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    ByteArray(0))
        } else {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // A timeout above 1 gives an offset of 10149, and a timeout of exactly 1 gives 0.
            eventName = decrypt(null, null,
                    (if (zoomControlsTimeout < 1L) -1 else if (zoomControlsTimeout == 1L) 0 else 1) * 10149,
                    ByteArray(0))
        }
        EventTracker.Companion.trackEvent(tracker, eventName.intern(), null)
        val j = savedCounter + 107
        // Writing counter here changes the parity that later childComponent and logEvent calls
        // see.
        counter = j % 128
    }

    fun logAction() {
        val i = savedCounter + 23
        counter = i % 128
        val category: String
        val action: String
        // From savedCounter 0, i is 23, which is odd, so the first pair is built.
        if (i % 2 != 0) {
            category = decrypt(null, null, 127 - KeyEvent.getDeadChar(0, 0), ByteArray(0)).intern()
            action = decrypt(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, ByteArray(0))
        } else {
            category = decrypt(null, null, KeyEvent.getDeadChar(0, 0) * 47, ByteArray(0)).intern()
            action = decrypt(null, null, 9843 ushr TextUtils.indexOf("", '\u000c', 1, 1), ByteArray(0))
        }
        EventTracker.Companion.trackAction(tracker, category, action.intern(), null)
    }

    companion object {
        private var counter = 1
        private var savedCounter = 0
        private var key = charArrayOf()
        private var keyOffset = 217
        private var useForward = true
        private var useReverse = true

        // Builds a string by reading the key table backwards through the given indices.
        private fun decrypt(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            // The lock keeps concurrent calls from interleaving on DecryptState's shared length
            // and index.
            synchronized(DecryptState.lock) {
                val table = key
                val shift = keyOffset
                // The first flag that is set picks which input array is read, and bytes!! throws
                // if that array is null.
                if (useForward) {
                    DecryptState.length = bytes!!.size
                    val out = CharArray(DecryptState.length)
                    DecryptState.index = 0
                    while (DecryptState.index < DecryptState.length) {
                        // The input is walked from its end, so with three bytes out[0] comes from
                        // bytes[2]. Each index is shifted by offset, and each table char is
                        // lowered by keyOffset.
                        out[DecryptState.index] = table[bytes[DecryptState.length - 1 - DecryptState.index] + offset] - shift
                        DecryptState.index++
                    }
                    return String(out)
                }
                if (useReverse) {
                    DecryptState.length = chars!!.size
                    val out = CharArray(DecryptState.length)
                    DecryptState.index = 0
                    while (DecryptState.index < DecryptState.length) {
                        // On this path, each char's code minus offset indexes the table.
                        out[DecryptState.index] = table[chars[DecryptState.length - 1 - DecryptState.index].code - offset] - shift
                        DecryptState.index++
                    }
                    return String(out)
                }
                DecryptState.length = ints!!.size
                val out = CharArray(DecryptState.length)
                DecryptState.index = 0
                while (DecryptState.index < DecryptState.length) {
                    out[DecryptState.index] = table[ints[DecryptState.length - 1 - DecryptState.index] - offset] - shift
                    DecryptState.index++
                }
                return String(out)
            }
        }
    }
}

/*
 * Exposes a PasswordInputView's accessibility text to assistive services.
 * onPopulateAccessibilityEvent adds that text to the event only when the host receives
 * accessibility focus, and onInitializeAccessibilityNodeInfo hands the same text to
 * queue.onPostMessage after the base setup. Both methods step the shared cycle and seqB counters
 * modulo 128, and the companion holds a four-key block decoder.
 */
package dop

import android.view.View
import android.view.accessibility.AccessibilityEvent

class PasswordInputAccessibilityDelegate(
    private val sales: PasswordInputView
) :
    onRewind() {
    // 获得无障碍焦点时，向事件追加文本
    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        // The base call fills the event first, so the view's text is appended after whatever the
        // default handling adds.
        super.onPopulateAccessibilityEvent(host, event)
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            val i = cycle + 125
            seqB = i % 128
            if (i % 2 == 0) {
                event.text.add(PasswordInputView.accessibilityText(sales))
            } else {
                event.text.add(PasswordInputView.accessibilityText(sales))
                null!!.run {
                }
            }
        }
        val i = seqB + 57
        cycle = i % 128
        if (i % 2 == 0) {
            null!!.run {
            }
        }
    }

    // 初始化无障碍节点信息，设置文本内容
    override fun onInitializeAccessibilityNodeInfo(
        view: View,
        queue: sendQueue
    ) {
        val i = cycle + 57
        seqB = i % 128
        i % 2
        // Base initialization runs before the text is supplied, so the supplied text is applied on
        // top of the defaults.
        super.onInitializeAccessibilityNodeInfo(view, queue)
        queue.onPostMessage(PasswordInputView.accessibilityText(sales))
        val i2 = seqB + 65
        cycle = i2 % 128
        if (i2 % 2 != 0) {
        } else {
            val i3 = 49 / 0
        }
    }

    companion object {
        private var keyA: Char = '\u206f'
        private var seqB: Int = 0
        private var keyB: Char = '\u4fc4'
        private var keyC: Char = '\u59c9'
        private var keyD: Char = '\u0e35'
        private var cycle = 1

        // 解码混淆字符串：按两个字符一组做 16 轮逆向运算
        private fun decodeChars(cs: CharArray?, len: Int): String {
            // Input is consumed two chars at a time, so cs needs an even length or reading index +
            // 1 throws. Each pair gets 16 rounds that undo the second char and then the first,
            // using a round value that starts at 58224 and falls by 40503 each round. Char
            // conversion wraps every result to 16 bits.
            synchronized(StringTeaState.lock) {
                val cs1 = CharArray(cs!!.size)
                StringTeaState.index = 0
                val cs2 = CharArray(2)
                while (StringTeaState.index < cs.size) {
                    cs2[0] = cs[StringTeaState.index]
                    cs2[1] = cs[StringTeaState.index + 1]
                    var i1 = 58224
                    var i2 = 0
                    while (i2 < 16) {
                        cs2[1] =
                            (cs2[1].code - ((cs2[0].code + i1) xor ((cs2[0].code shl 4) + keyA.code) xor ((cs2[0].code ushr 5) + keyC.code))).toChar()
                        cs2[0] =
                            (cs2[0].code - ((cs2[1].code + i1) xor ((cs2[1].code shl 4) + keyB.code) xor ((cs2[1].code ushr 5) + keyD.code))).toChar()
                        i1 -= 40503
                        ++i2
                    }
                    cs1[StringTeaState.index] = cs2[0]
                    cs1[StringTeaState.index + 1] = cs2[1]
                    StringTeaState.index += 2
                }
                // len trims trailing padding from the last pair and must not exceed cs.size.
                return String(cs1, 0, len)
            }
        }
    }
}

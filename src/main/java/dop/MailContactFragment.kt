/*
 * Shows the fragment_mail_contact layout and reports each start, resume, pause and stop to
 * BindingUtils.trackLifecycleEvent before the superclass call. stateA and stateB are
 * companion-level counters shared by all instances and kept below 128. onResume and onStop pick
 * their code from the parity of the new counter sum. onStart always sends 0, and onPause sends 2
 * on either branch.
 */
package dop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class MailContactFragment : Fragment() {
    companion object {
        // Rolling counters that pick the branches in the lifecycle callbacks.
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Subtracted from every char after the offset is added, so the net shift is offset -
         * shiftKey: an offset of 100 moves code 65 to 74.
         */
        private var shiftKey: Int = 91

        // Shifts each char, then optionally rotates and reverses the result.
        @Suppress("SameParameterValue")
        private fun decode(cs: CharArray, offset: Int, reverse: Boolean, rotate: Int, length: Int): String {
            return synchronized(ShiftDecodeState.lock) {
                var cs1 = CharArray(length)
                ShiftDecodeState.index = 0
                while (ShiftDecodeState.index < length) {
                    ShiftDecodeState.current = cs[ShiftDecodeState.index]
                    cs1[ShiftDecodeState.index] = (ShiftDecodeState.current.code + offset).toChar()
                    cs1[ShiftDecodeState.index] = (cs1[ShiftDecodeState.index].code - shiftKey).toChar()
                    ShiftDecodeState.index += 1
                }
                // Rotation happens before reversal, and rotate must be at most length: rotating
                // abcd by 1 gives bcda, and reversing that gives adcb.
                if (rotate > 0) {
                    ShiftDecodeState.rotation = rotate
                    val cs2 = CharArray(length)
                    System.arraycopy(cs1, 0, cs2, 0, length)
                    System.arraycopy(cs2, 0, cs1, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation)
                    System.arraycopy(cs2, ShiftDecodeState.rotation, cs1, 0, length - ShiftDecodeState.rotation)
                }
                if (reverse) {
                    val cs2 = CharArray(length)
                    ShiftDecodeState.index = 0
                    while (ShiftDecodeState.index < length) {
                        cs2[ShiftDecodeState.index] = cs1[length - ShiftDecodeState.index - 1]
                        ShiftDecodeState.index += 1
                    }
                    cs1 = cs2
                }
                String(cs1)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var i: Int = stateA + 95
        stateB = i % 128
        i %= 2
        val inflate: View = inflater.inflate(R.layout.fragment_mail_contact, container, false)
        i = stateB + 79
        stateA = i % 128
        // From stateA 0, stateB becomes 95 and i becomes 174, leaving stateA at 46; 174 is even,
        // so the else branch returns the view.
        if (!(i % 2 == 0)) {
            val throwOnFailure = null as Array<*>
            throwOnFailure.size
            return inflate
        } else return inflate
    }

    override fun onPause() {
        var i: Int = stateB
        stateA = (i + 47) % 128
        if (!((i + 47) % 2 == 0)) {
            BindingUtils.trackLifecycleEvent(this, 2)
        } else {
            BindingUtils.trackLifecycleEvent(this, 2)
        }
        super.onPause()
        i = stateA
        var i2: Int = i + 85
        stateB = i2 % 128
        if (!(i2 % 2 == 0)) {
            return
        }
        i2 = 42 / 0
    }

    override fun onResume() {
        var i: Int = stateA
        stateB = (i + 19) % 128
        // An odd stateA + 19 sends code 3 and an even one sends 2; stateA 0 gives 19, so code 3 is
        // sent.
        if (!((i + 19) % 2 == 0)) {
            BindingUtils.trackLifecycleEvent(this, 3)
        } else {
            BindingUtils.trackLifecycleEvent(this, 2)
        }
        super.onResume()
    }

    override fun onStart() {
        var i: Int = stateA + 37
        stateB = i % 128
        BindingUtils.trackLifecycleEvent(this, 0)
        super.onStart()
        i = stateA + 51
        stateB = i % 128
    }

    override fun onStop() {
        var i: Int = stateB + 49
        stateA = i % 128
        // The test is true for an even stateB + 49, which sends code 1, while an odd sum sends 0;
        // with stateB 1 the sum is 50, which is even, so 1 is sent.
        if (!(i % 2 != 0)) {
            BindingUtils.trackLifecycleEvent(this, 1)
        } else {
            BindingUtils.trackLifecycleEvent(this, 0)
        }
        super.onStop()
    }
}

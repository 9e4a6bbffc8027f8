/*
 * Shows the fragment_mail_address layout and reports lifecycle transitions to
 * BindingUtils.trackLifecycleEvent with an integer code, always before calling the superclass
 * method. stateA and stateB live in the companion, so every instance shares and advances them,
 * with no locking. Each step adds a constant and keeps the value mod 128. Some steps use the
 * parity of the sum to choose the code sent.
 */
package dop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class MailAddressFragment : Fragment() {
    companion object {
        // Rolling counters that pick the branches in the lifecycle callbacks.
        private var stateA: Int = 0
        private var stateB: Int = 1
        private const val key = 5627397206356301517L

        // XOR-decodes a string with a position-dependent mask.
        @Suppress("SameParameterValue")
        private fun decode(cs: CharArray, mode: Int): String {
            // XorDecodeState fields hold the position and mode across the loop, so the lock keeps
            // concurrent calls from overwriting each other.
            return synchronized(XorDecodeState.lock) {
                XorDecodeState.mode = mode
                val cs1 = CharArray(cs.size)
                XorDecodeState.position = 0
                while (XorDecodeState.position < cs.size) {
                    cs1[XorDecodeState.position] =
                        (cs[XorDecodeState.position].code xor ((XorDecodeState.position * XorDecodeState.mode) xor key.toInt())).toChar()
                    XorDecodeState.position += 1
                }
                String(cs1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        var i = stateA
        i += 55
        stateB = i % 128
        i %= 2
        return inflater.inflate(R.layout.fragment_mail_address, container, false).also {
            i = stateB
            i += 11
            stateA = i % 128
            i %= 2
        }
    }

    override fun onPause() {
        var i = stateA
        var i2 = i + 53
        stateB = i2 % 128
        i = i2 % 2
        // With stateA 0 the sum is 53, which is odd, so code 2 is sent; an even sum sends 4.
        if (!(i == 0)) {
            BindingUtils.trackLifecycleEvent(this, 2)
        } else {
            BindingUtils.trackLifecycleEvent(this, 4)
        }
        super.onPause()
        i2 = stateA
        i = i2 + 51
        stateB = i % 128
        i = i % 2
        if (!(i == 0)) {
            return
        }
        (null as MailAddressFragment?)!!.hashCode()
    }

    override fun onResume() {
        var i = stateB
        i += 59
        stateA = i % 128
        BindingUtils.trackLifecycleEvent(this, 3)
        super.onResume()
        i = stateB
        i += 103
        stateA = i % 128
    }

    override fun onStart() {
        var i = stateA
        var i2 = i + 101
        stateB = i2 % 128
        i = i2 % 2
        // An odd stateA + 101 sends code 0 and an even one sends code 1; from stateA 0 the sum 101
        // gives 0.
        if (i != 0) {
            BindingUtils.trackLifecycleEvent(this, 0)
        } else {
            BindingUtils.trackLifecycleEvent(this, 1)
        }
        super.onStart()
        i = stateB
        i2 = i + 15
        stateA = i2 % 128
        i2 %= 2
    }

    override fun onStop() {
        var i = stateB + 7
        stateA = i % 128
        BindingUtils.trackLifecycleEvent(this, 1)
        super.onStop()
        i = stateB
        val i2 = i + 21
        stateA = i2 % 128
    }
}

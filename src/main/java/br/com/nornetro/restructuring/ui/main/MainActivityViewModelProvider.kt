/*
 * Builds the activity's MainViewModel through Koin's resolveViewModel, using the activity's
 * ViewModelStore, default creation extras and Koin scope. If the resolved model is LifecycleBound,
 * LifecycleBinder binds it to the activity before it is returned as MainViewModel. invoke steps
 * the counters and throws NullPointerException on an even value, by which point the model already
 * exists. The decoder derives a four-word keystream with carries under CipherState3's lock.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package br.com.nornetro.restructuring.ui.main

import android.media.AudioTrack
import android.os.Process
import android.view.ViewConfiguration
import dop.CipherState3
import crypto.LifecycleBinder
import crypto.LifecycleBound
import crypto.MainViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class MainActivityViewModelProvider(
    private val activity: MainActivity
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // First call: counterB becomes 94, and createViewModel sets counterA to (94 + 79) % 128 =
        // 45. i2 is then 94 + 27 = 121, or 24 + 27 = 51 for a LifecycleBound model. Both values
        // are odd, so the model is returned.
        counterB = (counterA + 93) % 128
        val van = createViewModel()
        val i2 = counterB + 27
        counterA = i2 % 128
        // Counter parity guard: an unexpected parity aborts the call
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return van
    }

    private fun createViewModel(): MainViewModel {
        counterA = (counterB + 79) % 128
        val store = activity.viewModelStore
        val extras = activity.defaultViewModelCreationExtras
        val maxVolume = AudioTrack.getMaxVolume()
        val scope = activity.getKoinScope()
        // No key, qualifier or parameters are supplied, so the lookup depends only on the class,
        // store, extras and scope.
        val model = resolveViewModel(
            MainViewModel::class,
            store,
            null,
            extras,
            null,
            scope,
            null
        )
        if (model is LifecycleBound) {
            counterB = (counterA + 107) % 128
            LifecycleBinder.bind(model, activity)
        }
        // This cast throws ClassCastException if the resolved value is not a MainViewModel.
        return model as MainViewModel
    }

    // Decodes a string with a linear congruential keystream seeded from the state and carry arrays
    private fun decode(data: CharArray, seed: CharArray, carrySeed: CharArray, carryOffset: Int, seedMask: Char): String {
        synchronized(CipherState3.lock) {
            // The clones leave seed and carrySeed untouched, so repeated calls with the same
            // inputs give the same keystream. Both arrays need at least four chars because index %
            // 4 reaches 3.
            val state = seed.clone()
            val carry = carrySeed.clone()
            state[0] = (seedMask.code xor state[0].code).toChar()
            carry[2] = (carry[2].code + carryOffset).toChar()
            val length = data.size
            val output = CharArray(length)
            CipherState3.index = 0
            while (CipherState3.index < length) {
                // For index 0, next is 2 and target is 3. With state[0] 3 and carry[2] 5, 98159 %
                // 65535 = 32624 becomes state[3]. carry[3] takes the quotient computed from the
                // old state[3].
                val next = (CipherState3.index + 2) % 4
                val target = (CipherState3.index + 3) % 4
                CipherState3.current = ((state[CipherState3.index % 4].code * 32718 + carry[next].code) % 65535).toChar()
                carry[target] = ((state[target].code * 32718 + carry[next].code) / 65535).toChar()
                state[target] = CipherState3.current
                val position = CipherState3.index
                // Each output char xors the freshly stored word with the input char and with the
                // low bits of key, intKey and key2.
                output[position] = (state[target].code xor data[CipherState3.index].code xor key.toInt() xor intKey xor key2.code).toChar()
                CipherState3.index++
            }
            return String(output)
        }
    }

    companion object {
        private var counterA = 1

        private var key: Long = 6509136802487156049L

        private var key2: Char = '\u0000'

        private var intKey = 0

        private var counterB = 0

    }
}

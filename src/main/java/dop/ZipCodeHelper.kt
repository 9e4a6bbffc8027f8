/*
 * Stores two key strings, and on dispatch passes them to PaymentRepository.submit only when both
 * are non-empty; it also returns the child component it was built with. Its methods update seed
 * and lastSeed modulo 128, and because these live in the companion they are shared by all
 * instances. The companion decode copies a slice of the char table and then applies optional bit
 * unfolding, rotation, reversal and shift, in that order.
 */
package dop

import android.app.Application
import crypto.ApplicationModel

class ZipCodeHelper(
    application: Application,
    child: ChildComponent,
    private val payment: PaymentRepository,
) : ApplicationModel(application), ChildProvider {
    /**
     * Starts empty, so dispatch does nothing until setKeys supplies two non-empty values.
     */
    private var firstValue: String = emptyText;
    private var secondValue: String = emptyText;
    private val boundChild: ChildComponent;

    init {
        boundChild = child;
        // Encoded parameter names for the null checks.
        decode(byteArrayOf(), true, intArrayOf()).intern();
        decode(null, true, intArrayOf()).intern();
        decode(byteArrayOf(), true, intArrayOf()).intern();
    }

    override fun getChild(): ChildComponent {
        lastSeed = (seed + 99) % 128;
        if (!(lastSeed % 2 == 0)) {
            (null as Array<Any>?)!!.size;
        }
        return boundChild;
    }

    fun dispatch() {
        val hasFirst: Boolean;
        lastSeed = (seed + 93) % 128;
        if ((lastSeed % 2 != 0)) {
            hasFirst = firstValue.length > 0;
            (null as ZipCodeHelper?)!!.hashCode();
        } else {
            hasFirst = firstValue.length > 0;
        }
        // Both values must be non-empty; for example, after setKeys("123", "") dispatch returns
        // here without submitting.
        if (!(hasFirst && secondValue.length > 0))
            return;
        lastSeed = ((seed + 87) % 128);
        PaymentRepository.submit(
            payment,
            firstValue,
            secondValue,
            null
        );
    }

    fun setKeys(first: String, second: String) {
        seed = (lastSeed + 125) % 128;
        firstValue = first;
        secondValue = second;
        lastSeed = (seed + 25) % 128;
        if (lastSeed % 2 == 0)
            return;
        val zero: Int = 0;
        (16 / zero);
    }

    companion object {
        private var seed = 1;
        private var lastSeed = 0;
        private var charTable: CharArray? = null;

        /**
         * charTable starts null; the companion init calls this, and decode's !! needs the array to
         * exist.
         */
        private fun initTable() {
            charTable = CharArray(0);
        }

        // Decodes a slice of the char table: optional bit unfolding, rotation, reversal and shift.
        private fun decode(
            flags: ByteArray?,
            reverse: Boolean,
            params: IntArray,
        ): String {
            synchronized(DecodeState.lock) {
                var temp: CharArray;
                // params needs at least four entries, and offset plus length must fit inside
                // charTable or arraycopy throws.
                val offset: Int = params[0];
                val length: Int = params[1];
                val shift: Int = params[2];
                val rotate: Int = params[3];
                val table: CharArray? = charTable;
                temp = CharArray(length);
                System.arraycopy(table!!, offset, temp, 0, length);
                if (flags != null) {
                    val temp2 = CharArray(length);
                    DecodeState.index = 0;
                    var prev = 0;
                    while (DecodeState.index < length) {
                        // Each output char is twice the input char, plus the flag bit, minus the
                        // previous output; for example, input 5, flag 1 and previous 3 give 8.
                        temp2[DecodeState.index] =
                            if ((flags[DecodeState.index] == (1).toByte()))
                                (((temp[DecodeState.index].toInt() shl 1) + 1) - prev).toChar()
                            else
                                (((temp[DecodeState.index].toInt() shl 1) - prev).toChar());
                        prev = temp2[DecodeState.index].toInt();
                        DecodeState.index++;
                    }
                    temp = temp2;
                }
                if (rotate > 0) {
                    val temp3 = CharArray(length);
                    System.arraycopy(temp, 0, temp3, 0, length);
                    // Rotates left by rotate places: with length 5 and rotate 2, abcde becomes
                    // cdeab.
                    System.arraycopy(temp3, 0, temp, length - rotate, rotate);
                    System.arraycopy(temp3, rotate, temp, 0, length - rotate);
                }
                if (reverse) {
                    val temp4 = CharArray(length);
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        temp4[DecodeState.index] = temp[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    temp = temp4;
                }
                // Example: a shift of 3 turns 'd' into 'a'.
                if (shift > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        temp[DecodeState.index] =
                            (temp[DecodeState.index].toInt() - params[2]).toChar();
                        DecodeState.index++;
                    }
                }
                return String(temp);
            }

        }

        private const val emptyText: String = "";

        init {
            initTable();
            // At class load lastSeed is 0, so seed becomes 91; 91 is odd, so the branch below does
            // not run.
            val i = lastSeed + 91;
            seed = (i % 128);
            if ((i % 2 == 0)) {
                (null as ZipCodeHelper?)!!.hashCode();
            }
        }
    }
}

/*
 * Holds four strings that can be sent through an Android Parcel and turned into text.
 * writeToParcel writes the fields in one fixed order, and Creator.createFromParcel reads them back
 * in that same order. toString puts a decoded label segment before each field and ends with ')'.
 * Every decode call resets and advances the shared CharCipherState.index while holding
 * CharCipherState.lock.
 */
package br.com.nornetro.entity.servicesmenu

import android.os.Parcel
import android.os.Parcelable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import crypto.CharCipherState

/**
 * All four fields default to the empty string, so the no-argument constructor gives an all-empty
 * instance.
 */
data class FakeDoorTracking(
    val customPath: String = "",
    val backButtonAction: String = "",
    val positiveButtonAction: String = "",
    val negativeButtonAction: String = ""
) : Parcelable {
    /**
     * The length given to each decode call comes from a runtime expression, and that length
     * decides how many decoded chars each segment keeps.
     */
    override fun toString(): String {
        return StringBuilder(
            decode(
                charArrayOf(),
                76 - AndroidCharacter.getMirror('0').code
            ).intern()
        )
            .append(customPath)
            .append(
                decode(
                    charArrayOf(),
                    19 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                ).intern()
            )
            .append(backButtonAction)
            .append(decode(charArrayOf(), 23 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern())
            .append(positiveButtonAction)
            .append(decode(charArrayOf(), 23 - TextUtils.getCapsMode("", 0, 0)).intern())
            .append(negativeButtonAction)
            .append(')')
            .toString()
    }

    /**
     * The write order here must match the read order in createFromParcel, or fields would come
     * back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customPath)
        parcel.writeString(backButtonAction)
        parcel.writeString(positiveButtonAction)
        parcel.writeString(negativeButtonAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FakeDoorTracking> {
        /**
         * Each !! throws NullPointerException if the parcel yields a null string for that slot.
         */
        override fun createFromParcel(parcel: Parcel): FakeDoorTracking {
            return FakeDoorTracking(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FakeDoorTracking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FakeDoorTracking> = Creator()

        /**
         * KEY0 and KEY1 mix into the update of block[0], and KEY2 and KEY3 mix into the update of
         * block[1].
         */
        private const val KEY0 = '\u8c07'
        private const val KEY1 = '\u9499'
        private const val KEY2 = '\u5d59'
        private const val KEY3 = '\u4c55'

        // Decrypts an encrypted string two chars at a time over 16 rounds, keeping the first `length` chars.
        private fun decode(encrypted: CharArray, length: Int): String {
            // The lock stops another thread from resetting the shared index while this loop is
            // using it.
            synchronized(CharCipherState.lock) {
                val decoded = CharArray(encrypted.size)
                CharCipherState.index = 0
                val block = CharArray(2)
                // Input is handled in pairs, and index + 1 is read each pass, so the input length
                // is expected to be even.
                while (CharCipherState.index < encrypted.size) {
                    block[0] = encrypted[CharCipherState.index]
                    block[1] = encrypted[CharCipherState.index + 1]
                    var sum = 58224
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum)
                            xor ((block[0].code shl 4) + KEY2.code)
                            xor ((block[0].code ushr 5) + KEY3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum)
                            xor ((block[1].code shl 4) + KEY0.code)
                            xor ((block[1].code ushr 5) + KEY1.code))).toChar()
                        // sum drops by 40503 each round, from 58224 at round 0 down to 58224 - 15
                        // * 40503 at round 15.
                        sum -= 40503
                    }
                    decoded[CharCipherState.index] = block[0]
                    decoded[CharCipherState.index + 1] = block[1]
                    CharCipherState.index += 2
                }
                // Only the first length chars of the decoded array are kept.
                return String(decoded, 0, length)
            }
        }
    }
}

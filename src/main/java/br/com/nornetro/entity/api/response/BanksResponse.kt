/*
 * Holds one bank entry that Moshi builds from JSON, mapping the named JSON keys onto seven
 * properties, and that can be written to and rebuilt from an Android Parcel. Equality, hashing and
 * parceling all cover the same seven constructor properties, while fullDescription is kept apart
 * from them. Text for getFullDescription and toString comes from two companion helpers that turn
 * char arrays into strings. Each helper holds a shared lock while it moves a shared position
 * counter through its buffer.
 */
package br.com.nornetro.entity.api.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import dop.CipherState
import dop.DecodeState
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class BanksResponse(
        @Json(name = "Codigo")
        var code: String,
        @Json(name = "Descricao")
        val description: String,
        @Json(name = "NomeReduzido")
        val name: String,
        @Json(name = "Sigla")
        val initials: String,
        @Json(name = "SituacaoCredito")
        val creditSituation: String,
        @Json(name = "SituacaoDebito")
        val debitSituation: String,
        @Json(name = "principal")
        var head: Boolean
) : Parcelable {

    private var fullDescription: String = ""

    // Built again on each call from code, a decoded separator and description, so later changes to
    // the var code show up in the result.
    fun getFullDescription(): String =
            "${code}${getString(charArrayOf(), 2 - TextUtils.indexOf("", '0')).intern()}${description}"

    fun setFullDescription(fullDescription: String) {
        this.fullDescription = fullDescription
    }

    override fun describeContents(): Int {
        return 0
    }

    // Writes the fields in the same order that Creator.createFromParcel reads them, with head
    // stored as 1 or 0; fullDescription is not written, so a rebuilt copy starts with an empty
    // one.
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(code)
        writeString(description)
        writeString(name)
        writeString(initials)
        writeString(creditSituation)
        writeString(debitSituation)
        writeInt(if (head) 1 else 0)
    }

    // Compares all seven constructor properties one by one and skips fullDescription, so two
    // entries that differ only there are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BanksResponse) return false

        if (code != other.code) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (initials != other.initials) return false
        if (creditSituation != other.creditSituation) return false
        if (debitSituation != other.debitSituation) return false
        if (head != other.head) return false

        return true
    }

    // Combines the same fields as equals, with 31 as the multiplier, so equal entries always hash
    // alike; head adds 1 when true and 0 when false.
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + initials.hashCode()
        result = 31 * result + creditSituation.hashCode()
        result = 31 * result + debitSituation.hashCode()
        result = 31 * result + (if (head) 1 else 0)
        return result
    }

    // Joins decoded label strings with each field value in constructor order and closes with ')'.
    override fun toString(): String {
        return StringBuilder(getStringXor(charArrayOf(), Color.green(0)).intern()).append(code)
                .append(getStringXor(charArrayOf(), ViewConfiguration.getTouchSlop() shr 8).intern()).append(description)
                .append(getStringXor(charArrayOf(), -1 - KeyEvent.getModifierMetaStateMask().toByte()).intern()).append(name)
                .append(getStringXor(charArrayOf(), Color.green(0)).intern()).append(initials)
                .append(getStringXor(charArrayOf(), View.resolveSize(0, 0)).intern()).append(creditSituation)
                .append(getString(charArrayOf(), 17 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern())
                .append(debitSituation)
                .append(getStringXor(charArrayOf(), Color.green(0)).intern()).append(head).append(')')
                .toString()
    }

    class Creator : Parcelable.Creator<BanksResponse> {

        /**
         * Reads the values back in writeToParcel order; a null string in the parcel makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            BanksResponse(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0
            )

        }

        override fun newArray(size: Int) = arrayOfNulls<BanksResponse>(size)
    }

    companion object {

        /**
         * keyA to keyD feed the 16 rounds in getString; cipherSeed is only used by getStringXor.
         */
        private var keyA = 52153.toChar()

        private var keyB = 51901.toChar()

        private var keyC = 39888.toChar()

        private var keyD = 57668.toChar()

        private var cipherSeed: Long = -4314518923516677906
        /**
         * Decode cipher
         */
        private fun getString(data: CharArray?, length: Int): String {
            // CipherState.pos is shared between calls, so the lock stops two threads from moving
            // it at the same time.
            synchronized(CipherState.lock) {
                val result = CharArray(data!!.size)
                var t: CharArray
                CipherState.pos = 0
                // Works on chars in pairs, reading data[pos] and data[pos + 1], so the input
                // length must be even.
                while (CipherState.pos < result.size) {
                    t = charArrayOf(0.toChar(), 0.toChar())
                    t[0] = data[CipherState.pos]
                    t[1] = data[CipherState.pos + 1]
                    var sum: Int = 58224
                    val delta: Int = 40503
                    // Each of the 16 rounds changes the second char and then the first, using
                    // shifts by 4 and 5, the key chars and sum, and then lowers sum by delta;
                    // toChar keeps only the low 16 bits.
                    for (i in 0 until 16) {
                        t[1] = (t[1].toInt() - (sum + t[0].toInt() xor (t[0].toInt() shl 4) + keyC.toInt() xor (t[0].toInt() shr 5) + keyB.toInt())).toChar()
                        t[0] = (t[0].toInt() - (sum + t[1].toInt() xor (t[1].toInt() shl 4) + keyD.toInt() xor (t[1].toInt() shr 5) + keyA.toInt())).toChar()
                        sum -= delta
                    }
                    result[CipherState.pos++] = t[0]
                    result[CipherState.pos++] = t[1]
                }
                // Returns only the first length chars, so length can't be larger than the input
                // size.
                return String(result, 0, length)
            }
        }

        // Unmasks the decoded chars with the first four chars and the seed; the first four chars are dropped
        private fun getStringXor(cs: CharArray?, length: Int): String {
            // Takes DecodeState.lock because the position fields used below are shared.
            synchronized(DecodeState.lock) {
                val t = DecodeState.decodeChars(cipherSeed, cs, length)
                DecodeState.pos = 4
                while (DecodeState.pos < t.size) {
                    DecodeState.pn = DecodeState.pos - 4
                    // Each char from index 4 onward is xored with one of the first four chars,
                    // t[pos % 4], and with (pos - 4) times cipherSeed; for example, index 5 uses
                    // t[1] and 1 * cipherSeed.
                    t[DecodeState.pos] = (t[DecodeState.pos].toLong() xor (t[DecodeState.pos % 4].toLong() xor (DecodeState.pn * cipherSeed))).toChar()
                    ++DecodeState.pos
                }
                // Leaves out the first four chars, since they were only used as the mask.
                return String(t, 4, t.size - 4)
            }
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BanksResponse> = Creator()
    }
}

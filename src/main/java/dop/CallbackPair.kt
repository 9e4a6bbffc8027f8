/*
 * Pairs a SelectionOptions with a current Selection and lets the pair travel through an Android
 * Parcel. The with methods never modify the pair: each builds an updated Selection and hands it to
 * create, which pairs it with the same options in a new instance. writeToParcel and PairCreator
 * must handle the two parts in the same order, options first and selection second. toString builds
 * its text from pieces returned by unscramble, which locks shared state while it works.
 */
package dop

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Both properties are read-only, so every change produces a new CallbackPair.
 */
class CallbackPair(val first: SelectionOptions, val second: Selection) : Parcelable {
    fun withSolicitation(solicitation: SolicitationOption?): CallbackPair {
        // The last argument is a bit mask of the components that keep their current value
        val safeSignUp = create(this, Selection.copyWithDefaults(this.second, null, null, solicitation, 3))
        return safeSignUp
    }

    fun withContact(contact: ContactOption): CallbackPair {
        val result = Selection.copyWithDefaults(this.second, contact, null, null, 6)
        return create(this, result)
    }

    fun withKits(kits: MaterialSupplyKits): CallbackPair {
        val result = Selection.copyWithDefaults(this.second, null, kits, null, 5)
        return create(this, result)
    }

    // Replaces the current selection with the default one of the options
    fun withFirst(): CallbackPair {
        return create(this, this.first.defaultSelection())
    }

    /**
     * True when the current selection equals the options' default, so withFirst would then return
     * an equal pair.
     */
    fun sameSecond(): Boolean {
        return this.second == this.first.defaultSelection()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Compares the options first and the selection only when the options match, and uses the
        // same two parts as hashCode.
        return if (other !is CallbackPair) {
            false
        } else if (this.first != other.first) {
            false
        } else {
            this.second == other.second
        }
    }

    override fun hashCode(): Int {
        // Folds the two hashes as first * 31 + second, so equal pairs always get equal hashes.
        return this.first.hashCode() * 31 + this.second.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder(unscramble(charArrayOf(), Drawable.resolveOpacity(0, 0) + 1).intern())
        sb.append(this.first)
        sb.append(unscramble(charArrayOf(), 1 - View.MeasureSpec.getSize(0)).intern())
        sb.append(this.second)
        sb.append(')')
        return sb.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order must match createFromParcel; swapping the calls would read each part with the
        // other's creator.
        this.first.writeToParcel(dest, flags)
        this.second.writeToParcel(dest, flags)
    }

    class PairCreator : Parcelable.Creator<CallbackPair> {
        override fun createFromParcel(source: Parcel): CallbackPair {
            return CallbackPair(SelectionOptions.CREATOR.createFromParcel(source), Selection.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<CallbackPair?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CallbackPair> = PairCreator()
        private var key: Long = -6437174133733470257L

        /**
         * Keeps the pair's options and swaps in the updated selection.
         */
        private fun create(pair: CallbackPair, updated: Selection): CallbackPair {
            return createPair(pair.first, updated)
        }

        private fun createPair(a: SelectionOptions, b: Selection): CallbackPair {
            return CallbackPair(a, b)
        }

        // Decodes an obfuscated string literal; the first four chars are the key block
        private fun unscramble(raw: CharArray, offset: Int): String {
            val result: String
            // index and offset are shared fields, so concurrent calls without the lock would
            // overwrite each other's loop counters.
            synchronized(CharCipherState.lock) {
                val arr = CharCipherState.expand(this.key, raw, offset)
                CharCipherState.index = 4
                while (CharCipherState.index < arr.size) {
                    CharCipherState.offset = CharCipherState.index - 4
                    // Each char from position 4 on is XORed with key-block char index % 4 and with
                    // (index - 4) * key; at index 5 that is arr[1] and key * 1.
                    arr[CharCipherState.index] = (arr[CharCipherState.index].code.toLong() xor arr[CharCipherState.index % 4].code.toLong() xor CharCipherState.offset.toLong() * this.key).toInt().toChar()
                    CharCipherState.index++
                }
                // Skips the four-char key block.
                result = String(arr, 4, arr.size - 4)
            }
            return result
        }
    }
}

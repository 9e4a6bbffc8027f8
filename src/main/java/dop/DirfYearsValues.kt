/*
 * Caches one array of every DirfYears constant and hands it out through allYears. Initialization
 * sets the key first, then builds three interned strings through decode. The step value for each
 * of those strings comes from a platform call.
 */
package dop

import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.math.sign

object DirfYearsValues {
   private var counter: Int = 1

   private var phase: Int = 0

   private var key: Long = 0

   private val storedText: String

   private val cachedText: String

   private val internedText: String

   private val years: Array<DirfYears>

   init {
      // initKey must run before any decode call, because decode mixes key into every character.
      initKey()
      val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
      storedText = decode(
         charArrayOf(),
         64007 - packedPositionForGroup.sign
      ).intern()
      cachedText = decode(
         charArrayOf(),
         36007 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
      ).intern()
      internedText = decode(
         charArrayOf(),
         ExpandableListView.getPackedPositionType(0L) + 53527
      ).intern()
      // Enum values() returns a new array on each call. Caching it here means allYears gives every
      // caller the same array, so a write by one caller is seen by all.
      years = DirfYears.values()
      val i = counter + 23
      phase = i % 128
   }

   @JvmStatic
   fun allYears(): Array<DirfYears> {
      val i = counter + 89
      phase = i % 128
      val result = years
      val i2 = counter + 125
      phase = i2 % 128
      return result
   }

   // Decodes an obfuscated string with a position-dependent XOR.
   private fun decode(cs: CharArray, objArr: Int): String {
      // The loop index and step live in XorCipherState. The lock stops concurrent decodes from
      // overwriting each other's position.
      synchronized(XorCipherState.lock) {
         XorCipherState.step = objArr
         val cArr2 = CharArray(cs.size)
         XorCipherState.index = 0
         // Each output char is the input char XOR (index times step) XOR key, cut to 16 bits by
         // toChar.
         while (XorCipherState.index < cs.size) {
            cArr2[XorCipherState.index] =
               (cs[XorCipherState.index].code.toLong() xor
                       (XorCipherState.index * XorCipherState.step).toLong() xor key).toInt().toChar()
            XorCipherState.index++
         }
         return String(cArr2)
      }
   }

   @JvmStatic
   fun initKey() {
      key = 2741323551131953154L
   }
}

/*
 * Holds a single EncodedNamedSetting whose name comes from a keyed XOR decode run while the
 * companion initializes. initKey must set key before the constructor call, because the
 * constructor's argument reads key through decode.
 */
package dop

import android.view.ViewConfiguration

/**
 * Singleton setting whose name is decoded when the class is initialized.
 */
class EncodedNamedSetting private constructor() : NamedSetting(
  decode(charArrayOf(), 1 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern()
) {

  companion object {

    private var counter = 0
    private var key = 0L
    private var seq = 0

    @JvmField
    val instance: EncodedNamedSetting

    init {
      seq = 1
      initKey()
      instance = EncodedNamedSetting()
      val i = counter + 13
      seq = i % 128
      if (i % 2 == 0) {
        try {
          (null as Array<Any>).size
        } catch (e: Throwable) {
          throw e
        }
      }
    }

    private fun decode(chars: CharArray, start: Int): String = synchronized(KeyedDecodeState.lock) {
      // The first four chars of the array returned by prepare act as a repeating mask. Each later
      // char at index i is XORed with mask[i % 4] and with (i - 4) times key, and only those later
      // chars form the result.
      val decoded = KeyedDecodeState.prepare(key, chars, start)
      KeyedDecodeState.index = 4
      while (KeyedDecodeState.index < decoded.size) {
        KeyedDecodeState.position = KeyedDecodeState.index - 4
        decoded[KeyedDecodeState.index] = (decoded[KeyedDecodeState.index].code.toLong()
            xor decoded[KeyedDecodeState.index % 4].code.toLong()
            xor (KeyedDecodeState.position * key)).toInt().toChar()
        KeyedDecodeState.index++
      }
      String(decoded, 4, decoded.size - 4)
    }

    @JvmStatic
    internal fun initKey() {
      key = 497047673639585857L
    }
  }
}

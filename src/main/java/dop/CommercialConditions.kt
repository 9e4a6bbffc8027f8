/*
 * Supplies an intent that opens TargetActivity, plus strings rebuilt at run time from numeric
 * tables by a shared decoder. The companion's init blocks run in source order, so loadTables sets
 * the offsets and table before commercialTag is computed, and reordering them would change the
 * decoded tag. getIntent and getPath both update the companion's seed and stateCounter, and each
 * update keeps them in 0..127 through modulo 128. decode locks on DecodeScratch.lock because its
 * cursor and character scratch values are shared state, not locals.
 */
package dop

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration

class CommercialConditions(private val appContext: Context) : IntentSource {

  /**
   * The uri argument is not read; the intent targets TargetActivity using the application context
   * given at construction.
   */
  override fun getIntent(uri: Uri): Intent {
    val result = Intent(appContext, TargetActivity::class.java)
    val r = seed + 31
    stateCounter = r % 128
    return result
  }

  override fun getPath(): String {
    val i = seed + 101
    stateCounter = i % 128
    // Each argument combines a platform value with a fixed offset, and the decoded result is
    // interned so equal strings share one instance.
    val path = decode(
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1486449821,
            KeyEvent.getModifierMetaStateMask().toByte() - 43,
            -330762926 - TextUtils.indexOf("", '0', 0, 0),
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1).toShort())
        .intern()
    val r = stateCounter + 107
    seed = r % 128
    // Counter parity check; an even value aborts the call.
    if (r % 2 == 0) {
      throw NullPointerException()
    }
    return path
  }

  companion object {
    /**
     * Counters shared by every instance of the class; each update keeps them in 0..127 through
     * modulo 128.
     */
    private var seed: Int = 1
    private var stateCounter: Int = 0

    private var keyOffset: Int = 0
    private var indexBase: Int = 0
    private var charBase: Int = 0

    private var shortData: ShortArray? = null

    private var byteData: ByteArray? = null

    init {
      loadTables()
    }

    @JvmField
    val commercialTag: String = run {
      val scrollFriction = ViewConfiguration.getScrollFriction()
      decode(TextUtils.lastIndexOf("", '0', 0, 0) + 1486449822,
          -45 - TextUtils.indexOf("", '0', 0, 0),
          (ViewConfiguration.getLongPressTimeout() shr 16) - 330762925,
          Gravity.getAbsoluteGravity(0, 0).toByte(),
          (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1).toShort()).intern()
    }

    init {
      val i = stateCounter + 17
      seed = i % 128
    }

    /**
     * This must run before any decode call, because decode reads keyOffset, indexBase, charBase
     * and byteData.
     */
    private fun loadTables() {
      charBase = 330762972
      indexBase = -1486449821
      byteData = byteArrayOf()
      keyOffset = 43
    }

    // Rebuilds a string by walking the data table backwards, adding each masked entry to the previous char.
    private fun decode(offset: Int, length: Int, firstChar: Int, xorMask: Byte, addend: Short): String {
      synchronized(DecodeScratch.lock) {
        val sb = StringBuilder()
        // keyOffset shifts the given length; when the sum is exactly -1, the real length is read
        // from the table entry at indexBase + offset.
        var cipherLen = length + keyOffset
        val lengthStored = cipherLen == -1
        if (lengthStored) {
          cipherLen = if (byteData != null) {
              (byteData!![indexBase + offset] + keyOffset).toByte().toInt()
          } else {
              (shortData!![indexBase + offset] + keyOffset).toShort().toInt()
          }
        }
        // A length of zero or less yields an empty string.
        if (cipherLen > 0) {
          // The cursor starts at the last entry of the run and moves downward. For example, with
          // cipherLen 3 and no stored length, it reads indexBase + offset + 1 and then indexBase +
          // offset, giving two characters after the first; a stored length adds 1 to skip past the
          // length entry.
          DecodeScratch.index = offset + cipherLen - 2 + indexBase + if (lengthStored) 1 else 0
          DecodeScratch.current = (firstChar + charBase).toChar()
          sb.append(DecodeScratch.current)
          DecodeScratch.previous = DecodeScratch.current
          DecodeScratch.count = 1
          while (DecodeScratch.count < cipherLen) {
            // byteData takes precedence, and shortData is read only when byteData is null.
            if (byteData != null) {
                val b1 = byteData!![DecodeScratch.index--]
                DecodeScratch.current =
                    (DecodeScratch.previous.code + ((b1 + addend).toByte().toInt() xor xorMask.toInt())).toChar()
            } else {
                val s1 = shortData!![DecodeScratch.index--]
                DecodeScratch.current =
                    (DecodeScratch.previous.code + ((s1 + addend).toShort().toInt() xor xorMask.toInt())).toChar()
            }
            sb.append(DecodeScratch.current)
            DecodeScratch.previous = DecodeScratch.current
            DecodeScratch.count++
          }
        }
        return sb.toString()
      }
    }
  }
}

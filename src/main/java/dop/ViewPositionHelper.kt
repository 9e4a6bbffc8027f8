/*
 * Moves an Android View vertically to a requested top coordinate and remembers that coordinate.
 * setPosition stores the value and calls applyPosition, which offsets the view by the difference
 * from its current top, and getPosition returns the stored value. A private companion routine
 * turns pairs of Ints into text with a 16-round Feistel network over a copied key schedule.
 */
package dop

import android.view.View
import androidx.core.view.ViewCompat

class ViewPositionHelper(private val view: View) {
  /**
   * Holds the last requested top and is not read back from the view, so a later layout pass can
   * move view.top away from it.
   */
  private var position: Int = 0
  private var hasAnimationRegistered: Boolean = true

  fun getPosition(): Int {
    val i = flowSeed + 105
    flowState = i % 128
    val position = this.position
    if (i % 2 == 0) {
      2 / 0
    }
    return position
  }

  private fun applyPosition() {
    var i = flowSeed + 41
    flowState = i % 128
    // Offsetting by the delta lands top exactly on position: with top 40 and position 100, the
    // view shifts down 60.
    ViewCompat.offsetTopAndBottom(view, position - view.top)
    i = flowSeed + 63
    flowState = i % 128
  }

  /**
   * Moves the target view so that its top matches the given y-coordinate.
   *
   * @param position the y-coordinate
   * @return true if the y-coordinate was applied.
   */
  fun setPosition(position: Int) : Boolean {
    var i = flowSeed + 109
    flowState = i % 128
    var result = true
    val enabled: Boolean
    if (i % 2 == 0) {
      enabled = hasAnimationRegistered
      97 / 0
    } else {
      enabled = hasAnimationRegistered
    }

    // hasAnimationRegistered starts true and nothing shown clears it. When it is false, the
    // position is neither stored nor applied, and false is returned.
    if (enabled) {
      i = flowSeed + 57
      flowState = i % 128
      this.position = position
      applyPosition()
      i = flowSeed + 43
      flowState = i % 128
    } else {
      result = false
    }

    i = flowSeed + 121
    flowState = i % 128
    if (i % 2 == 0) {
      12 / 0
    }
    return result
  }

  companion object {
    // Counters driving the branch checks above
    private var flowState: Int = 1
    private var flowSeed: Int = 0
    private var keySchedule: IntArray = intArrayOf()

    // Decodes an obfuscated string constant with a 16-round block cipher
    private fun decode(words: IntArray, size: Int): String {
      synchronized(BlockCipher.lock) {
        val chars = CharArray(4)
        val result = CharArray(words.size shl 1)
        // Uses a copy, so mixKeys and the rounds never receive keySchedule itself. Indices 0 to 17
        // are read, so the schedule needs at least 18 entries.
        val keys = keySchedule.clone()
        BlockCipher.index = 0
        // Each pass consumes two Ints as one 64-bit block and writes four chars starting at 2 *
        // index, so index 2 fills chars 4 to 7. For this reason, words.size must be even.
        while (BlockCipher.index < words.size) {
          chars[0] = (words[BlockCipher.index] shr 16).toChar()
          chars[1] = words[BlockCipher.index].toChar()
          chars[2] = (words[BlockCipher.index + 1] shr 16).toChar()
          chars[3] = words[BlockCipher.index + 1].toChar()
          BlockCipher.left = (chars[0].code shl 16) + chars[1].code
          BlockCipher.right = (chars[2].code shl 16) + chars[3].code
          BlockCipher.mixKeys(keys)
          for (round in 0 until 16) {
            BlockCipher.left = BlockCipher.left xor keys[round]
            BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left) xor BlockCipher.right
            val temp = BlockCipher.left
            BlockCipher.left = BlockCipher.right
            BlockCipher.right = temp
          }
          val swapped = BlockCipher.left
          BlockCipher.left = BlockCipher.right
          BlockCipher.right = swapped xor keys[16]
          BlockCipher.left = BlockCipher.left xor keys[17]
          chars[0] = (BlockCipher.left ushr 16).toChar()
          chars[1] = BlockCipher.left.toChar()
          chars[2] = (BlockCipher.right ushr 16).toChar()
          chars[3] = BlockCipher.right.toChar()
          BlockCipher.mixKeys(keys)
          result[BlockCipher.index shl 1] = chars[0]
          result[(BlockCipher.index shl 1) + 1] = chars[1]
          result[(BlockCipher.index shl 1) + 2] = chars[2]
          result[(BlockCipher.index shl 1) + 3] = chars[3]
          BlockCipher.index += 2
        }
        // Cuts the output down to the first size characters.
        return String(result, 0, size)
      }
    }
  }
}

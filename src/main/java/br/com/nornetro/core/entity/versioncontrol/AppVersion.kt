/*
 * Parses a version string into three integer fields and orders versions by major, then minor, then
 * patch. The constructor splits on a delimiter produced by decrypt, which maps an index array
 * through the companion's table and key while holding CryptoState.lock. compareTo asks the below
 * helpers first and returns -1 if any holds, then asks the greater helpers for 1, and otherwise
 * returns 0. The comparison helpers also advance the companion's counter and state fields, which
 * all instances share.
 */
package br.com.nornetro.core.entity.versioncontrol

import android.view.ViewConfiguration
import crypto.CryptoState

class AppVersion(version: String) : Comparable<AppVersion> {
  private val major: Int
  private val minor: Int
  private val patch: Int

  init {
    // The delimiter is decoded again on every construction and then interned, so equal delimiters
    // share one String instance.
    val parts = version.split(decrypt(null, null,
          127 - (ViewConfiguration.getTapTimeout() shr 16),
          byteArrayOf()).intern()
    )
    // At least three parts are required: fewer throws IndexOutOfBoundsException, and a non-numeric
    // part makes toInt throw NumberFormatException. Any parts after the third are ignored.
    this.major = parts[0].toInt()
    this.minor = parts[1].toInt()
    this.patch = parts[2].toInt()
  }

  /**
   * Example: 1.2.3 against 1.3.0 makes isMajorAndMinorBelow true and returns -1. 2.0.0 against
   * 1.9.9 makes isMajorGreater true and returns 1. 1.2.3 against 1.2.3 fails every helper and
   * returns 0.
   */
  override operator fun compareTo(other: AppVersion): Int {
    if (!isMajorBelow(this, other) && !isMajorAndMinorBelow(this, other) && !isMajorMinorAndPatchBelow(this, other)) {
      val i = state + 97
      counter = i % 128
      if (!isMajorGreater(this, other)) {
        val i2 = counter + 39
        state = i2 % 128
        val majorAndMinorGreater: Boolean
        if (i2 % 2 == 0) {
          majorAndMinorGreater = isMajorAndMinorGreater(this, other)
          49 / 0
        } else {
          majorAndMinorGreater = isMajorAndMinorGreater(this, other)
        }
        // The below checks have already failed at this point, so if neither minor nor patch is
        // greater, the two versions are treated as equal.
        if (!majorAndMinorGreater && !isMajorMinorAndPatchGreater(this, other)) {
          val i3 = state + 73
          counter = i3 % 128
          return 0
        }
      }
      val i2 = state + 71
      counter = i2 % 128
      if (i2 % 2 != 0) {
        (null as AppVersion?)!!.hashCode()
      }
      return 1
    }
    return -1
  }

  /**
   * True only when major and minor match and the patch is smaller, as with 1.2.3 against 1.2.4. A
   * major mismatch returns before the counters are touched.
   */
  private fun isMajorMinorAndPatchBelow(version: AppVersion, other: AppVersion): Boolean {
    if (version.major != other.major) {
      return false
    }
    if (version.minor == other.minor) {
      val i = counter + 45
      state = i % 128
      if (version.patch < other.patch) {
        val i2 = state + 57
        counter = i2 % 128
        val i3 = counter + 9
        state = i3 % 128
        return true
      }
    }
    return false
  }

  private fun isMajorMinorAndPatchGreater(version: AppVersion, other: AppVersion): Boolean {
    val i = counter + 111
    state = i % 128
    val majorsEqual = if (i % 2 != 0) {
      version.major == other.major
    } else {
      val major = version.major
      val otherMajor = other.major
      (null as Array<Any>?)!!.size
      major == otherMajor
    }
    if (majorsEqual && version.minor == other.minor && version.patch > other.patch) {
      val i2 = state + 9
      counter = i2 % 128
      if (i2 % 2 != 0) {
        return false
      }
      return true
    }
    val i2 = state + 93
    counter = i2 % 128
    return false
  }

  /**
   * True when majors match and this minor is smaller, whatever the patch is; for example, 1.2.9
   * against 1.3.0.
   */
  private fun isMajorAndMinorBelow(version: AppVersion, other: AppVersion): Boolean {
    val i = counter + 75
    state = i % 128
    if (i % 2 == 0) {
      val major = version.major
      val otherMajor = other.major
      4 / 0
      if (major != otherMajor) {
        return false
      }
    } else if (version.major != other.major) {
      return false
    }
    if (version.minor < other.minor) {
      val i2 = counter + 99
      state = i2 % 128
      val i3 = counter + 91
      state = i3 % 128
      return true
    }
    return false
  }

  /**
   * True when majors match and this minor is larger; the patch is never examined.
   */
  private fun isMajorAndMinorGreater(version: AppVersion, other: AppVersion): Boolean {
    val i = counter + 47
    state = i % 128
    val result: Boolean
    if (version.major == other.major && version.minor > other.minor) {
      result = true
    } else {
      result = false
      val i2 = counter + 101
      state = i2 % 128
    }
    return result
  }

  /**
   * Compares majors only, so 1.9.9 against 2.0.0 is true.
   */
  private fun isMajorBelow(version: AppVersion, other: AppVersion): Boolean {
    val i = counter + 33
    state = i % 128
    val result: Boolean
    if (version.major < other.major) {
      val i2 = state + 109
      counter = i2 % 128
      result = true
    } else {
      result = false
    }
    val i2 = counter + 83
    state = i2 % 128
    if (i2 % 2 == 0) {
      1 / 0
    }
    return result
  }

  /**
   * True only when this major is strictly larger; minor and patch are not read.
   */
  private fun isMajorGreater(version: AppVersion, other: AppVersion): Boolean {
    val i = counter + 51
    state = i % 128
    val major = version.major
    val otherMajor = other.major
    if (i % 2 == 0) {
      22 / 0
      if (major <= otherMajor) {
        return false
      }
    } else if (major <= otherMajor) {
      return false
    }
    val i2 = counter + 119
    state = i2 % 128
    return true
  }

  // Decodes a string by reading the given indices backwards through the lookup table
  private fun decrypt(ignored: IntArray?, charSequence: CharArray?, int: Int, longArray: ByteArray?): String {
    // The lock is held because the loop index and length are shared fields in CryptoState. flag1
    // selects the byte array, flag2 the char array, and otherwise the int array is used. The
    // chosen array must be non-null. Each output char is the table entry at the reversed element,
    // shifted by the offset, with key then subtracted.
    return synchronized(CryptoState.lock) {
      val byteArray = table
      val byteArray2 = key
      val r: String
      if (flag1) {
        CryptoState.length = longArray!!.size
        val stringArray = CharArray(CryptoState.length)
        CryptoState.index = 0
        while (CryptoState.index < CryptoState.length) {
          // In this branch the element is added to the offset, while the other two branches
          // subtract the offset from the element.
          stringArray[CryptoState.index] = (byteArray[longArray[CryptoState.length - 1 - CryptoState.index] + int].code - byteArray2).toChar()
          CryptoState.index++
        }
        r = String(stringArray)
      } else if (flag2) {
        CryptoState.length = charSequence!!.size
        val stringArray = CharArray(CryptoState.length)
        CryptoState.index = 0
        while (CryptoState.index < CryptoState.length) {
          stringArray[CryptoState.index] = (byteArray[charSequence[CryptoState.length - 1 - CryptoState.index].code - int].code - byteArray2).toChar()
          CryptoState.index++
        }
        r = String(stringArray)
      } else {
        CryptoState.length = ignored!!.size
        val stringArray = CharArray(CryptoState.length)
        CryptoState.index = 0
        while (CryptoState.index < CryptoState.length) {
          stringArray[CryptoState.index] = (byteArray[ignored[CryptoState.length - 1 - CryptoState.index] - int].code - byteArray2).toChar()
          CryptoState.index++
        }
        r = String(stringArray)
      }
      r
    }
  }

  /**
   * These fields are shared by every instance, and outside decrypt they are read and written
   * without synchronization.
   */
  companion object
  {
    // Counters whose parity selects between equivalent and throwing branches
    private var counter = 0
    private var state = 1
    private var table = charArrayOf()
    // Subtracted from each looked-up char code in decrypt.
    private var key = 268

    // While flag1 is true, decrypt takes the byte array branch and never consults flag2.
    private var flag1 = true
    private var flag2 = true
  }
}

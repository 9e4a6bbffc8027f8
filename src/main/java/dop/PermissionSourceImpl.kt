/*
 * Supplies the permission response by calling fetchSelectedSession on the injected session API,
 * running the returned call through CallExecutor.execute and casting the result to
 * PermissionResponse. The companion keeps counters that are updated on each call. It also holds a
 * private string decoder whose input form is chosen by two flags.
 */
package dop

import br.com.nornetro.network.entity.response.permission.PermissionResponse
import crypto.PermissionProvider as PermissionSource
import crypto.SessionApi as PermissionService

class PermissionSourceImpl(private val service: PermissionService) : PermissionSource {

  companion object {
    // Counters driving the branch check below
    private var flowSeed: Int = 1
    private var flowState: Int = 0
    private var table: CharArray = charArrayOf()
    private var tableOffset: Int = 194
    private var useBytes: Boolean = true
    private var useChars: Boolean = true

    // Decodes an obfuscated string constant by reversed table lookup
    @JvmStatic
    private fun decode(xCode: IntArray?, allValues: CharArray?, yCode: Int, shuffleInput: ByteArray?): String {
      // Holds CipherState2.lock because length and index are shared fields. Each path reads its
      // input back to front, so result[0] comes from the last element, which is mapped through
      // table before tableOffset is subtracted.
      synchronized(CipherState2.lock) {
        val keyTable: CharArray = table
        val key: Int = tableOffset

        // useBytes and useChars both start true and nothing shown assigns them, so this byte path
        // is the one taken. It adds yCode to the index, while the two later paths subtract it.
        if (useBytes) {
          CipherState2.length = shuffleInput!!.size
          val result = CharArray(CipherState2.length)
          CipherState2.index = 0

          while (CipherState2.index < CipherState2.length) {
            result[CipherState2.index] = (keyTable[shuffleInput[CipherState2.length - 1 - CipherState2.index] + yCode].code - key).toChar()
            CipherState2.index++
          }
          return String(result)
        }

        if (useChars) {
          CipherState2.length = allValues!!.size
          val result = CharArray(CipherState2.length)
          CipherState2.index = 0

          while (CipherState2.index < CipherState2.length) {
            result[CipherState2.index] = (keyTable[allValues[CipherState2.length - 1 - CipherState2.index].code - yCode].code - key).toChar()
            CipherState2.index++
          }
          return String(result)
        }

        CipherState2.length = xCode!!.size
        val result = CharArray(CipherState2.length)
        CipherState2.index = 0

        while (CipherState2.index < CipherState2.length) {
          result[CipherState2.index] = (keyTable[xCode[CipherState2.length - 1 - CipherState2.index] - yCode].code - key).toChar()
          CipherState2.index++
        }
        return String(result)
      }
    }
  }

  override fun permissionResponse(): PermissionResponse {
    val i = flowSeed + 11
    flowState = i % 128
    if (i % 2 != 0) {
      val permissionResponse: pauseSending<PermissionResponse> = service.fetchSelectedSession()
      val response = CallExecutor.execute(permissionResponse) as PermissionResponse
      (null as Array<Any>?)!!.size
      return response
    }
    // The as cast throws if CallExecutor.execute returns anything other than a non-null
    // PermissionResponse.
    return CallExecutor.execute(service.fetchSelectedSession()) as PermissionResponse
  }
}

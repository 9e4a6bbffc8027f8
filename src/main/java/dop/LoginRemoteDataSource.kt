/*
 * Performs a remote login through LoginApi. It takes one value from the HeaderValueProvider and
 * sends it twice: inside the LoginRequest and as the value of a one-entry map. The reply is
 * converted with the ConfirmationResponse.Creator. The map key comes from the companion's decode,
 * whose flags, slot and table must be set by initState before constantText is built.
 */
package dop

import android.util.TypedValue
import android.view.KeyEvent
import br.com.nornetro.auth.login.request.LoginRequest
import br.com.nornetro.auth.login.response.LoginResponse

class LoginRemoteDataSource(
   private val fragmentActivityCallbackTargets: LoginApi,
   private val feeObject: ConfirmationResponse.Creator,
   private val fragmentData: HeaderValueProvider
) : LoginDataSource {

   override fun login(login: String, password: String): LoginResponse {
      // The provided value is read once and used for both the request and the map, so both carry
      // the same value on each call.
      val salt = fragmentData.provide()
      val request = LoginRequest(login, password, salt)

      // The key is decoded on each call, with a step based on KeyEvent.getDeadChar(0, 0). It is
      // then interned, so repeated logins share one String instance.
      val mapFields = mapOf(
         decode(null, null, 127 - KeyEvent.getDeadChar(0, 0), byteArrayOf()).intern() to
         salt)
      // The mapped result is cast to LoginResponse. Any other type makes the cast throw
      // ClassCastException.
      val response = fragmentActivityCallbackTargets.login(
         mapFields,
         request
      ).mapResponse(feeObject) as LoginResponse
      val i = phase + 25
      counter = i % 128
      return response
   }

   companion object {
      private var counter = 0
      private var flagA = false
      private var flagB = false
      private var phase = 1
      private var slot = 0
      private var table = CharArray(0)

      private val constantText: String

      init {
         initState()
         val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
         // The sign of complexToFraction(0, 0f, 0f) becomes -1, 0 or 1, and that is added to 127
         // to form the step.
         constantText = decode(
            null,
            null,
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 127,
            byteArrayOf()
         ).intern()
         val i = counter + 123
         phase = i % 128
      }

      // Decodes an obfuscated string by reading the lookup table in reverse order.
      private fun decode(ints: IntArray?, chars: CharArray?, i: Int, bytes: ByteArray?): String {
         // Length and index are kept in TableCipherState. The lock serializes decodes that share
         // them.
         return synchronized(TableCipherState.lock) {
            if (flagA) {
               TableCipherState.length = bytes!!.size
               val cs1 = CharArray(TableCipherState.length)
               TableCipherState.index = 0
               while (TableCipherState.index < TableCipherState.length) {
                  // Output position k reads input position length-1-k. For example, with a 3-byte
                  // input, output 0 reads bytes[2].
                  cs1[TableCipherState.index] = (table[bytes[TableCipherState.length
                          - 1 - TableCipherState.index] + i].code - slot).toChar()
                  TableCipherState.index++
               }
               String(cs1)
            } else if (flagB) {
               TableCipherState.length = chars!!.size
               val cs1 = CharArray(TableCipherState.length)
               TableCipherState.index = 0
               while (TableCipherState.index < TableCipherState.length) {
                  cs1[TableCipherState.index] = (table[chars[TableCipherState.length
                          - 1 - TableCipherState.index].code - i].code - slot).toChar()
                  TableCipherState.index++
               }
               String(cs1)
            } else {
               val cs1 = CharArray(ints!!.size.also { TableCipherState.length = it })
               TableCipherState.index = 0
               while (TableCipherState.index < TableCipherState.length) {
                  cs1[TableCipherState.index] = (table[ints[TableCipherState.length
                          - 1 - TableCipherState.index] - i].code - slot).toChar()
                  TableCipherState.index++
               }
               String(cs1)
            }
         }
      }

      private fun initState() {
         table = CharArray(0)
         // slot is the amount subtracted from each character looked up in table.
         slot = 33

         flagA = true
         flagB = true
      }
   }
}

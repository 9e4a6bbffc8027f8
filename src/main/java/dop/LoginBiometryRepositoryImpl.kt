/*
 * Implements LoginBiometryRepository as a pass-through: each override asks the
 * LoginBiometryService for a call object and hands it, with the LoginErrorHandler, to
 * CallExecutor.executeWith, returning whatever that produces. Every override also rewrites the
 * companion counters flowState and flowSeed, each kept in 0..127 by the modulo. Because the
 * counters live in the companion, calls on any instance affect all instances.
 */
package dop

import br.com.nornetro.auth.login.request.ActiveBiometryRequest
import br.com.nornetro.auth.login.request.LoginBiometryRequest
import br.com.nornetro.auth.login.response.ActiveBiometryResponse
import br.com.nornetro.auth.login.response.LoginResponse
import br.com.nornetro.auth.login.response.UnificationResponse

class LoginBiometryRepositoryImpl(private val tempRect: LoginBiometryService, private val gravity: LoginErrorHandler) : LoginBiometryRepository {

  companion object {
    // Counters driving the branch checks below
    private var flowState: Int = 1
    private var flowSeed: Int = 0
    private var table: CharArray = charArrayOf()
    private var key: Long = -8658009079182179835L

    // Decodes an obfuscated string constant with a position-dependent xor
    @JvmStatic
    private fun decode(yCode: Char, xCode: Int, allValues: Int): String {
      // Locks ConfigDecodeState.lock because the loop index lives in that shared object. Output
      // char i is table[i + allValues] xor (i * key) xor yCode, cut to 16 bits, so allValues +
      // xCode must not exceed table.size.
      synchronized(ConfigDecodeState.lock) {
        val result = CharArray(xCode)
        ConfigDecodeState.index = 0

        while (ConfigDecodeState.index < xCode) {
          result[ConfigDecodeState.index] = (table[ConfigDecodeState.index + allValues]
              .code.toLong() xor (ConfigDecodeState.index * key) xor yCode.code.toLong()).toInt().toChar()
          ConfigDecodeState.index++
        }

        return String(result)
      }
    }
  }

  override fun activeBiometry(request: ActiveBiometryRequest): ActiveBiometryResponse {
    val i = flowSeed + 103
    flowState = i % 128
    // The cast throws ClassCastException if the injected LoginErrorHandler is not also an
    // ErrorHandler; each override repeats the same cast.
    val response: ActiveBiometryResponse = CallExecutor.executeWith(tempRect.activeBiometry(request), gravity as ErrorHandler)
    val i2 = flowSeed + 65
    flowState = i2 % 128
    if (i2 % 2 == 0) {
      (null as Array<Any>?)!!.size
    }
    return response
  }

  override fun unification(): UnificationResponse {
    val i = flowState + 63
    flowSeed = i % 128
    val response: UnificationResponse = CallExecutor.executeWith(tempRect.unification(), gravity as ErrorHandler)
    if (i % 2 != 0) {
      56 / 0
    }
    return response
  }

  override fun loginBiometry(firstMac: String, decryptedCallback: LoginBiometryRequest): LoginResponse {
    var i = flowState + 65
    flowSeed = i % 128
    val response: LoginResponse = CallExecutor.executeWith(tempRect.loginBiometry(firstMac, decryptedCallback), gravity as ErrorHandler)
    // Overwrites the flowSeed set before the call, so only (flowState + 123) % 128 remains; with
    // flowState at its initial 1, that is 124.
    i = flowState + 123
    flowSeed = i % 128
    return response
  }
}

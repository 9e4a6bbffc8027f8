/*
 * Wraps a KeyGenParameterSpec.Builder as a KeyGenSpecProvider, building a fresh spec on each call.
 */
package dop

import android.security.keystore.KeyGenParameterSpec

class ContactAddress(private val keyGenParameterSpecBuilder: KeyGenParameterSpec.Builder) : KeyGenSpecProvider {

    override fun createKeyGenParameterSpec(): KeyGenParameterSpec {
       return keyGenParameterSpecBuilder.build()
    }
}

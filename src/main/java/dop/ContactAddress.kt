package dop

import android.security.keystore.KeyGenParameterSpec

class ContactAddress(private val keyGenParameterSpecBuilder: KeyGenParameterSpec.Builder) : KeySpecProvider {

    override fun buildSpec(): KeyGenParameterSpec {
       return keyGenParameterSpecBuilder.build()
    }
}

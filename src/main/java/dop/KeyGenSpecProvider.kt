/*
 * Lets implementations supply the Android Keystore KeyGenParameterSpec used to generate keys.
 */
package dop

import android.security.keystore.KeyGenParameterSpec

interface KeyGenSpecProvider {

    fun createKeyGenParameterSpec() : KeyGenParameterSpec

}

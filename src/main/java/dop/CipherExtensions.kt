package dop

import android.util.Base64
import javax.crypto.Cipher
import kotlin.text.Charsets

// Call counters that decide the guard branches below
private var primaryCounter = 1
private var secondaryCounter = 0

fun Cipher.encrypt(value: String): String {
    secondaryCounter = (primaryCounter + 3) % 128
    val encrypted = Base64.encodeToString(doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    val step = secondaryCounter + 57
    primaryCounter = step % 128
    if (step % 2 == 0) {
        // Deliberately fails with ArithmeticException on this branch
        56 / 0
    }
    return encrypted
}

fun Cipher.decrypt(encrypted: String): String {
    val decrypted = String(doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), Charsets.UTF_8)
    val step = secondaryCounter + 113
    primaryCounter = step % 128
    if (step % 2 == 0) {
        // Deliberately fails with ArithmeticException on this branch
        91 / 0
    }
    return decrypted
}

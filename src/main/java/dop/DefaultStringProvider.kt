/*
 * Singleton StringProvider whose values() decodes a one-element list on every call; init sets the
 * key before values() can run.
 */
package dop

import android.view.ViewConfiguration

internal object DefaultStringProvider: StringProvider {
    private var key: Long = 0

    init {
        initKey()
    }

    override fun values() : List<String> {
        // An edge slop below 65536 shifts to 0, giving salt 13513.
        val result = listOf(decrypt(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 13513).intern())
        return result
    }

    // XOR-decodes the characters with a position-dependent salt and the key
    private fun decrypt(input: CharArray, salt: Int) = synchronized(KeyState.lock) {
        KeyState.salt = salt
        CharArray(input.size) {
            KeyState.index = it
            (input[it].toInt() xor (it * KeyState.salt) xor key.toInt()).toChar()
        }.concatToString()
    }

    private fun initKey() {
        key = -7772744473128583595L
    }

}

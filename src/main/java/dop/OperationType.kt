/*
 * Defines a singleton OperationType whose DecodedBase value is a string decoded during class
 * initialization. The decoding XORs a char array under a lock shared through EventCipherState.
 */
package dop

class OperationType private constructor() : DecodedBase(
    decodeEncodedString(encodedChars = charArrayOf(),
        fixedKey = 21376 - android.os.Process.getGidForName("")
    ).intern()
) {

    companion object {
        private var key = 0L

        private var seed = 0

        private var counter = 0

        @JvmField
        val INSTANCE: OperationType

        /**
         * initKey must run before the constructor, because the superclass argument is decoded with
         * key and would otherwise see its default value.
         */
        init {
            counter = 1
            initKey()
            INSTANCE = OperationType()
            counter = (seed + 39) % 128
        }

        private fun decodeEncodedString(encodedChars: CharArray, fixedKey: Int): String {
            // EventCipherState's index and position are shared static fields, so the lock keeps
            // concurrent decodes from overwriting each other's loop state.
            synchronized(lock = EventCipherState.lock) {
                EventCipherState.index = fixedKey
                val cs = CharArray(encodedChars.size)
                EventCipherState.position = 0
                // Each output char is the input char XOR (position times fixedKey) XOR the low 32
                // bits of key. For example, position 2 with fixedKey 5 XORs in 10 before the key.
                while (EventCipherState.position < encodedChars.size) {
                    (encodedChars[EventCipherState.position].code xor EventCipherState.position * EventCipherState.index xor key.toInt()).toChar().also {
                        cs[EventCipherState.position] = it
                    }
                    ++EventCipherState.position
                }
                return String(cs)
            }
        }

        private fun initKey() {
            key = 8781671270997377163L
        }
    }

}

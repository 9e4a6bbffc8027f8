/*
 * Changes the given options object in place; nothing is returned or kept here.
 */
package itau.com.avimessenger.security

import io.socket.client.IO

/** Security settings of the chat socket's connection. */
internal object SecurityUtil {

    /** The socket connects over TLS only. */
    fun setupOptionsForSecurity(options: IO.Options) {
        options.secure = true
    }
}

/*
 * Pairs a last and a new Session with a Canal value and a sender string.
 */
package itau.com.avimessenger.feature.message.model.request

import itau.com.avimessenger.feature.message.model.Session

/**
 * Declared as a plain class rather than a data class, so equality is by reference and there is no
 * generated copy.
 */
class RequestTransferToHuman(
        var lastSession: Session = Session(),
        var newSession: Session = Session(),
        var info: Canal = Canal(),
        var eEmissor: String = ""
)

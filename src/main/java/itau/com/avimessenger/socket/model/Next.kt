/*
 * Mutable message step carrying sender, text, event, type, input state and an untyped payload,
 * optionally chained to another step.
 */
package itau.com.avimessenger.socket.model

import itau.com.avimessenger.feature.message.model.InputState

data class Next(
    var next: Next? = null,
    var from: String = "",
    var text: String = "",
    var event: String = "",
    var type: String = "",
    var inputState: InputState? = null,
    var data: Any? = null)

/*
 * Mutable holder of an event name with an optional sender, type, text, DataSubject and InputState;
 * inputState is fixed at construction.
 */
package itau.com.avimessenger.feature.subject.model.request

import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.subject.model.DataSubject

data class RequestNextSubject(
    var event: String,
    var from: String?,
    var type: String?,
    var textSend: String?,
    var data: DataSubject? = null,
    val inputState: InputState?
) {
    /**
     * Empty constructor: event starts empty and all other fields null.
     */
    constructor() : this("", null, null, null, null, null)
}

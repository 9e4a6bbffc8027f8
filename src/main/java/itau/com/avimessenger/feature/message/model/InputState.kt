/*
 * Holds mutable input settings; enabled defaults to 1, and the other fields default to zero or
 * empty text.
 */
package itau.com.avimessenger.feature.message.model

data class InputState(
    var inputStateId: Long = 0,
    var inputEnabled: Int? = 1,
    var inputDisabledHint: String? = "",
    var inputType: Int? = 0,
    var inputMask: Int? = 0,
    var inputValidationType: Int? = 0,
    var inputMaskData: String? = "",
    var inputValidationData: String? = "",
)

/*
 * Turns an InputStateType into the matching InputStateProcessor. The type, mask data, validation
 * data and keyboard input type are passed through unchanged to every processor constructor.
 */
package itau.com.avimessenger.feature.message.inputstate.factory

import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType
import itau.com.avimessenger.feature.message.inputstate.enums.InputStateType.*
import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.CnpjProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.CpfProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.DateProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.EmailProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.MobileProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.NumericDecimalProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.NumericProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.PhoneProcessor
import itau.com.avimessenger.feature.message.inputstate.processors.ProcessorDefault
import itau.com.avimessenger.feature.message.inputstate.processors.RegexProcessor

internal object InputProcessorFactory {

    /**
     * The when is used as an expression over the enum, so it must cover every InputStateType, and
     * adding a constant without a branch here stops compilation. For example, create(CPF, mask,
     * validation, keyboard) returns a CpfProcessor built from those same four values.
     */
    fun create(inputValidationType: InputStateType, inputMaskData: String, inputValidationData: String, keyboardInputType: Int): InputStateProcessor {
        return when(inputValidationType){
            // NO_VALIDATION still gets a processor, ProcessorDefault, which receives the mask and
            // validation strings like the others.
            NO_VALIDATION -> ProcessorDefault(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
            REGEX_VALIDATION -> RegexProcessor(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
            // All four date masks share one DateProcessor class. The inputValidationType passed in
            // is the only argument that differs between them here.
            DATE_MASK_DD_MM_AAAA,DATE_MASK_MM_AAAA,DATE_MASK_DD_MM,DATE_MASK_AAAA -> DateProcessor(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
            NUMERIC_DECIMAL -> NumericDecimalProcessor(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
            NUMERIC -> NumericProcessor(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
            CPF -> CpfProcessor(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
            CNPJ -> CnpjProcessor(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
            EMAIL -> EmailProcessor(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
            MOBILE_NUMBER -> MobileProcessor(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
            PHONE_NUMBER -> PhoneProcessor(inputValidationType, inputMaskData, inputValidationData, keyboardInputType)
        }
    }
}

/*
 * Lists the input validation and mask kinds, each with an integer code; InputProcessorFactory maps
 * every kind to a processor.
 */
package itau.com.avimessenger.feature.message.inputstate.enums

enum class InputStateType (val value: Int) {
    NO_VALIDATION(0),
    REGEX_VALIDATION(1),
    DATE_MASK_DD_MM_AAAA(2),
    DATE_MASK_MM_AAAA(3),
    DATE_MASK_DD_MM(4),
    DATE_MASK_AAAA(5),
    NUMERIC_DECIMAL(6),
    NUMERIC(7),
    CPF(8),
    CNPJ(9),
    EMAIL(10),
    MOBILE_NUMBER(11),
    PHONE_NUMBER(12)
}

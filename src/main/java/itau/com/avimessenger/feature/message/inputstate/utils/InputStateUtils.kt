/*
 * Holds shared helpers for the input-state processors and keeps no state of its own. Only
 * getFieldSizeOrDefault reaches outside, reading the chat toggle's field limit when the mask data
 * is blank.
 */
package itau.com.avimessenger.feature.message.inputstate.utils

import itau.com.avimessenger.toggle.di.ToggleServiceLocator

/**
 * Helpers that the input-state processors share: cleaning typed text, the hint and length taken
 * from the mask data, and the cursor position after the text is reformatted.
 */
internal object InputStateUtils {

    /**
     * Marks a digit place in mask data; the hint helpers swap it, so ##/#### becomes 11/1111 or
     * 22/2222.
     */
    private const val MASK_DIGIT = '#'

    /** The Brazilian area codes that a mobile number may start with. */
    val DDD_LIST = listOf(
        "11", "12", "13", "14", "15", "16", "17", "18", "19", "21", "22", "24", "27", "28",
        "31", "32", "33", "34", "35", "37", "38", "41", "42", "43", "44", "45", "46", "47",
        "48", "49", "51", "53", "54", "55", "61", "62", "63", "64", "65", "66", "67", "68",
        "69", "71", "73", "74", "75", "77", "79", "81", "82", "83", "84", "85", "86", "87",
        "88", "89", "91", "92", "93", "94", "95", "96", "97", "98", "99"
    )

    /**
     * Uses Unicode letter and digit tests, so accented letters stay while spaces, slashes and
     * punctuation are removed.
     */
    fun removeNonAlphanumericCharacters(text: String): String = text.filter { it.isLetterOrDigit() }

    /**
     * Empty text returns false; a single character, or text like 1111, returns true.
     */
    fun isSequenceOfSameCharacter(text: String): Boolean = text.isNotEmpty() && text.all { it == text[0] }

    /** The mask's length, or the chat's field limit when there is no mask. */
    fun getFieldSizeOrDefault(inputFieldValidationData: String): Int =
        if (inputFieldValidationData.isNotBlank()) inputFieldValidationData.length
        else ToggleServiceLocator.chatToggle.maxFieldLength

    /** The mask with each digit place shown as 1. */
    fun getHintReplaceOne(inputFieldValidationData: String): String =
        inputFieldValidationData.replace(MASK_DIGIT, '1')

    /** The mask with each digit place shown as 2. */
    fun getHintReplaceTwo(inputFieldValidationData: String): String =
        inputFieldValidationData.replace(MASK_DIGIT, '2')

    /**
     * Moves the cursor by the number of characters that formatting added or removed, kept inside
     * the formatted text. With no earlier length the cursor goes to the end.
     */
    fun getPositionCursorDefault(text: String, formatedText: String, cursorPosition: Int, lastTextLength: Int?): Int? {
        if (lastTextLength == null) return formatedText.length
        // Shifts the cursor by the change in length: typing 1203 with the cursor at 4 and getting
        // 12/03 puts it at 4 + 5 - 4 = 5, and the result is clamped to 0 through the formatted
        // length.
        return (cursorPosition + formatedText.length - text.length).coerceIn(0, formatedText.length)
    }
}

/*
 * Converts a string to the first ReceiptType whose value equals it exactly.
 */
package br.com.nornetro.entity.servicereceipt

fun String.asReceiptType(): ReceiptType {
    return try {
        ReceiptType.values().first { it.value == this }
    } catch (e: NoSuchElementException) {
        // Any string with no matching value yields INDEFINITE instead of throwing.
        ReceiptType.INDEFINITE
    }
}

/*
 * Three receipt kinds whose value is computed from name, so renaming a constant also changes its
 * value.
 */
package br.com.nornetro.entity.servicereceipt

/**
 * The kinds of service receipt that the filters ask for and the screens tell apart. The codes the
 * API uses are not in this tree, so [value] is the constant's name.
 */
enum class ReceiptType {
    HIRING_MACHINE,
    MACHINE_CANCELLATION,
    INDEFINITE;

    val value: String
        get() = name
}

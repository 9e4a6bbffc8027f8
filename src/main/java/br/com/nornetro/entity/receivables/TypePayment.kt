/*
 * Two payment kinds, allowance and encumbrance.
 */
package br.com.nornetro.entity.receivables

/** The kind of a receivable's payment that the receivables list marks. */
enum class TypePayment {
    ALLOWANCE,
    ENCUMBRANCE
}

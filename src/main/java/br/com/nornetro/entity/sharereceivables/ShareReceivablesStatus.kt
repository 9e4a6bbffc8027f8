/*
 * Pending, approved and revoked. status is stored text, not derived from the name, so renaming a
 * constant leaves status unchanged.
 */
package br.com.nornetro.entity.sharereceivables

/** The state of a receivables sharing authorisation; each status value is the constant's own name. */
enum class ShareReceivablesStatus(val status: String) {
    PENDING("PENDING"),
    APPROVED("APPROVED"),
    REVOKED("REVOKED")
}

/*
 * A position-based source for the adapter, whose getDomicile must accept every index from 0 to
 * getDomicileCount() minus 1.
 */
package dop

import br.com.nornetro.anticipation.entity.BankingDomicile

/** The bank accounts that a BankingDomicileAdapter lists, by position. */
interface BankingDomicileProvider {
    fun getDomicile(position: Int): BankingDomicile
    fun getDomicileCount(): Int
}

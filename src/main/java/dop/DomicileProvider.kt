/*
 * Every method addresses accounts by adapter position; select is the write side of the selection
 * and isSelected is the read side.
 */
package dop

import br.com.nornetro.entity.api.response.Domicile

/** The accounts that a DomicileAdapter lists, and which one of them is selected. */
interface DomicileProvider {
    fun domicileAt(position: Int): Domicile
    fun size(): Int
    fun isSelected(position: Int): Boolean
    fun select(position: Int)
}

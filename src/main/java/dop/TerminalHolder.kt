/*
 * View holder inflating the terminal layout; binding a SaleItem changes nothing.
 */
package dop

import android.view.ViewGroup

class TerminalHolder(parent : ViewGroup) :BaseHolder<SaleItem>(parent,R.layout.view_holder_terminal){

    override fun bind(status: SaleItem) {
    }
}

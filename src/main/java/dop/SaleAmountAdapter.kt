/*
 * Adapts an EntrySource to BaseListAdapter, taking the count from the source and fetching the
 * entry at each position there.
 */
package dop

class SaleAmountAdapter(private val entrySource: EntrySource) : BaseListAdapter() {
    override fun getItemCount(): Int {

        return entrySource.size()

    }

    override fun getItem(position: Int): SaleAmount {

        return entryAt(position) as SaleAmount

    }

    override fun onBind(position: Int) {

        entrySource.bind(entryAt(position))

    }

    override fun isValid(position: Int): Boolean {

        return entrySource.isAllowed(entryAt(position))

    }

    /**
     * Shared lookup used by getItem, onBind and isValid.
     */
    private fun entryAt(position: Int): SaleAmount.Entry {

        return entrySource.entryAt(position)

    }
}

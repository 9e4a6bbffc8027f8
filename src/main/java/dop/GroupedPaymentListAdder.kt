/*
 * A callback that appends every received grouped payment to a caller-owned target list, keeping
 * incoming order and duplicates.
 */
package dop

import br.com.nornetro.entity.api.response.GroupedPaymentResponse

internal class GroupedPaymentListAdder(
    private val target: MutableList<GroupedPaymentResponse>,
) : (List<GroupedPaymentResponse>) -> Unit {

    override fun invoke(list: List<GroupedPaymentResponse>) = addGroupedPayments(list)

    private fun addGroupedPayments(list: List<GroupedPaymentResponse>) {
        target.addAll(list)
    }
}

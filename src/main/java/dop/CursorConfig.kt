/*
 * Single shared ResponseBase built from a resource-id pair and a callback.
 */
package dop

object CursorConfig : ResponseBase(
    columnTypes = R.id.bt_try_again to 20,
    bindings = BeginTransactionCallback() as Installments
)

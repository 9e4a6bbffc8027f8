/*
 * Contract that resolves a binding for an adapter, flexible adapter, list view or context, and
 * updates.
 */
package dop

import android.content.Context

interface RowCountForAccessibility {
    fun resolve(adapter: ItemAdapter): AdapterBinder.Binding

    fun resolve(adapter: FlexibleItemAdapter): FlexibleBinder.Binding

    fun resolve(recyclerView: ItemListView): ListBinder.Binding

    fun update()

    fun resolve(context: Context): ContextBinder.Binding
}

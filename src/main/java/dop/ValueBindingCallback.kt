/*
 * Routes a kits load result into its DetailsItem: success data and errors go to DetailsItem's
 * handlers, and completion sets the item's loading state to false.
 */
package dop

import br.com.nornetro.entity.materialSupply.MaterialSupplyKits

internal class ValueBindingCallback(private val item: DetailsItem) : (ResultState<MaterialSupplyKits>) -> Unit {
    
    override fun invoke(value: ResultState<MaterialSupplyKits>) {
        bindValue(value)
    }
    
    private fun bindValue(value: ResultState<MaterialSupplyKits>) {
        value.onSuccess { willShow ->
            DetailsItem.onKitsLoaded(item, willShow)
        }
        
        value.onError { fee: LoadError, fees: () -> Unit ->
            DetailsItem.onLoadError(item, fee)
            // onLoadError receives the error before onErrorHandled is called for the same item.
            DetailsItem.onErrorHandled(item)
        }
        
        value.onComplete {
            StateUpdater.setValue(DetailsItem.loadingState(item), false)
        }
    }
}

/*
 * Declares a source that returns the establishment bank list synchronously.
 */
package dop

import br.com.nornetro.positiveconfirmation.entity.api.response.EstablishmentBanksResponseItem

interface  BankDirectory{


    fun banks ():List<EstablishmentBanksResponseItem>
}

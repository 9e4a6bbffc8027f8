package dop

import br.com.nornetro.entity.receivables.TypePayment

/** A receivable's row (ReceivableHolder): its id and its series' data. */
class ReceivableItem(val id: Int, val serie: ReceivableSerie)

/** A receivable series as its row shows it. */
class ReceivableSerie(
    val sequence: Int,
    val date: String,
    val status: String,
    val typePayment: TypePayment,
    val description: String,
    val document: String,
    val info: String,
    val value: String,
    val valueHighlight: String,
    val actionText: String,
    val extraInfo: String,
    val isActionHidden: Boolean,
    val isClickable: Boolean,
    val hasMessage: Boolean,
    val hasImageMessage: Boolean
)

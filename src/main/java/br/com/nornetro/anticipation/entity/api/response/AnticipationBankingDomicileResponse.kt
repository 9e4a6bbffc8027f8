package br.com.nornetro.anticipation.entity.api.response

import br.com.nornetro.anticipation.entity.BankingDomicile
import com.squareup.moshi.Json

/** The banking domiciles of a point of sale, into which an anticipation can be paid. */
class AnticipationBankingDomicileResponse(
    @Json(name = "bankingDomiciles") val bankingDomiciles: List<BankingDomicile> = emptyList()
)

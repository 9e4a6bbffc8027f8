/*
 * Converts a parsed, parcelable list of tax responses into the app's CommercialConditions model,
 * attaching any vouchers passed in. Each taxes entry becomes one Product.
 */
package br.com.nornetro.salessimulation.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * When "taxes" is absent from the JSON, the empty default list yields a CommercialConditions with
 * no products.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CommercialConditionsResponse(
    @Json(name = "taxes")
    val taxes: List<TaxesResponse> = listOf(),
) : Parcelable {

    // One product per brand; its conditions are grouped by feature code into modalities.
    fun toCommercialConditions(vouchers: List<Voucher> = emptyList()): CommercialConditions {
        // groupBy keeps first-seen key order and element order, and no group is empty, so first()
        // is safe. Conditions coded A, B, A give two modalities, with A holding two levels.
        return CommercialConditions(banner = taxes.map { tax ->
            Product(
                id = tax.idBrand,
                name = tax.brandName,
                modality = tax.conditions.groupBy { it.featureCode }.map { (_, conditions) ->
                    Modality(productId = conditions.first().term.toString(),
                        modalityLabel = conditions.first().featureName,
                        modalityId = conditions.first().featureCode,
                        tax = conditions.first().tax,
                        levels = conditions.map {
                            // One level per condition in the group, in input order.
                            Level(
                                id = it.tax,
                                label = it.installment,
                                productId = it.term.toString(),
                            )
                        })
                })
        }, vouchers = vouchers)
    }
}

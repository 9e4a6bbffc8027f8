package br.com.nornetro.salessimulation.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/** A card brand's taxes in the commercial conditions: the brand and its conditions. */
@Parcelize
data class TaxesResponse(
    @Json(name = "idBrand") val idBrand: Int = 0,
    @Json(name = "brandName") val brandName: String = "",
    @Json(name = "conditions") val conditions: List<Condition> = emptyList()
) : Parcelable {
    /** One condition of a brand: its feature (code and name), term, tax and installment. */
    @Parcelize
    data class Condition(
        @Json(name = "featureCode") val featureCode: Int = 0,
        @Json(name = "featureName") val featureName: String = "",
        @Json(name = "term") val term: Int = 0,
        @Json(name = "tax") val tax: Double = 0.0,
        @Json(name = "installment") val installment: Int = 0
    ) : Parcelable
}

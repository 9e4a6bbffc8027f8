/*
 * Maps an establishment's registration JSON onto Kotlin values. The nested Phone and Address types
 * are reused for each contact key and each address key, and each @Json name equals its property's
 * name. Every property has a default (empty text, zero, an empty list or an empty nested value),
 * so an instance of any of these types can be built with no arguments.
 */
package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json

/** An establishment's registration data (`GET .../{pv}`), with the fields that its view state reads. */
data class EstablishmentDataResponse(
    @Json(name = "trendingName") val trendingName: String = "",
    @Json(name = "companyName") val companyName: String = "",
    @Json(name = "cpfCnpj") val cpfCnpj: Long = 0,
    @Json(name = "contactName") val contactName: String = "",
    @Json(name = "contactEmail") val contactEmail: String = "",
    @Json(name = "website") val website: String = "",
    @Json(name = "commercialization") val commercialization: String = "",
    @Json(name = "activitySector") val activitySector: String = "",
    @Json(name = "paymentSite") val paymentSite: String = "",
    @Json(name = "establishmentContactData") val establishmentContactData: Phone = Phone(),
    @Json(name = "mailContact") val mailContact: Phone = Phone(),
    @Json(name = "owners") val owners: List<Owner> = emptyList(),
    @Json(name = "commercialAddress") val commercialAddress: Address = Address(),
    @Json(name = "mailAddress") val mailAddress: Address = Address(),
    @Json(name = "installationAddress") val installationAddress: Address = Address()
) {
    /**
     * One phone as an area-code text and a number held as a Long. Because the number is a Long,
     * any leading zero is lost, so 0123 becomes 123.
     */
    data class Phone(
        @Json(name = "ddd") val ddd: String = "",
        @Json(name = "phoneNumber") val phoneNumber: Long = 0
    )

    /**
     * One address, shared by the commercial, mail and installation keys. cep and number are text,
     * so any formatting or letters in them are kept as sent.
     */
    data class Address(
        @Json(name = "cep") val cep: String = "",
        @Json(name = "street") val street: String = "",
        @Json(name = "number") val number: String = "",
        @Json(name = "complement") val complement: String = "",
        @Json(name = "neighborhood") val neighborhood: String = "",
        @Json(name = "city") val city: String = "",
        @Json(name = "state") val state: String = ""
    )
}

/** An owner of an establishment. */
data class Owner(
    @Json(name = "name") val name: String = "",
    @Json(name = "cpf") val cpf: String = "",
    @Json(name = "birthDay") val birthDay: String = ""
)

/*
 * The display model for an establishment's registration screens. The view state groups the
 * establishment's info, addresses and extra data, and OwnerMapper turns the API's Owner list into
 * OwnerItem rows.
 */
package dop

import br.com.nornetro.entity.api.response.Owner

// An establishment's registration data as its screens show it ([EstablishmentResponseHandler]).

class EstablishmentViewState(val info: EstablishmentInfo, val addresses: EstablishmentAddresses, val extra: ExtraInfo)

/**
 * A plain holder of strings and nested contacts; it is not a data class, so instances compare by
 * identity.
 */
class EstablishmentInfo(
    val trendingName: String,
    val companyName: String,
    val document: String,
    val contactName: String,
    val contactEmail: String,
    val contactRole: String,
    val contactConfirmed: Boolean,
    val website: String,
    val commercialization: String,
    val activitySector: String,
    val paymentSite: String,
    val establishmentContact: ContactInfo,
    val mailContact: ContactInfo,
    val otherContact: ContactInfo,
    val owners: List<OwnerItem>
)

/**
 * A phone contact split into ddd, number, extension and a label.
 */
class ContactInfo(val ddd: String, val number: String, val extension: String, val label: String)

class AddressInfo(
    val cep: String,
    val street: String,
    val number: String,
    val complement: String,
    val neighborhood: String,
    val city: String,
    val state: String,
    val contactName: String,
    val phone: String
)

/** The commercial and mail addresses, and the installation address where it is known. */
class EstablishmentAddresses(val commercialAddress: AddressInfo, val mailAddress: AddressInfo) {
    @JvmField
    var installationAddress: AddressInfo? = null
}

/** What the screens add to the registration data: a flag, four texts and a list of texts. */
class ExtraInfo(
    val enabled: Boolean,
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val items: Array<String>
)

/** An owner of an establishment, as its lists show it. */
data class OwnerItem(val name: String, val cpf: String, val birthDay: String)

object OwnerMapper {
    /**
     * Keeps the order and size of the input list, copying each owner's name, cpf and birthDay
     * unchanged.
     */
    @JvmStatic
    fun mapOwners(owners: List<Owner>): List<OwnerItem> = owners.map { OwnerItem(it.name, it.cpf, it.birthDay) }
}

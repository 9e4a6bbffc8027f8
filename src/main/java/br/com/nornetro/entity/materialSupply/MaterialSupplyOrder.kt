/*
 * Declares the possible results of a material-supply order, plus a kit type with no fields that
 * gets its parcel behaviour from EmptyParcelable.
 */
package br.com.nornetro.entity.materialSupply

import dop.EmptyParcelable

/** How a material-supply order of the bobbin kit and the brand kit ended, kit by kit. */
enum class MaterialSupplyOrderResult {
    BOOTH_KITS_REQUESTED,
    BOBBIN_KIT_REQUESTED,
    BRAND_KIT_REQUESTED,
    BOOTH_KITS_FAILED,
    BOBBIN_KIT_FAILED,
    BRAND_KIT_FAILED,
    /**
     * Mixed outcomes, where one kit was requested and the other failed. The name gives the bobbin
     * kit first and the brand kit second.
     */
    BOBBIN_KIT_REQUESTED_AND_BRAND_FAILED,
    BOBBIN_KIT_FAILURE_AND_BRAND_REQUESTED
}

/** The kits that a material-supply order asks for; no caller reads its fields. */
class MaterialSupplyKits : EmptyParcelable() {
    companion object {
        /**
         * JvmField makes CREATOR the static field that Android's Parcelable lookup reads.
         */
        @JvmField
        val CREATOR = EmptyParcelable.Creator(::MaterialSupplyKits) { arrayOfNulls<MaterialSupplyKits>(it) }
    }
}

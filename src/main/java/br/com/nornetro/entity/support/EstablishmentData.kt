/*
 * A sales-point type with no fields that takes its parcel behaviour from EmptyParcelable.
 */
package br.com.nornetro.entity.support

import dop.EmptyParcelable

/** The sales point's data, as the support data carries it; no caller reads its fields. */
class EstablishmentData : EmptyParcelable() {
    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = EmptyParcelable.Creator(::EstablishmentData) { arrayOfNulls<EstablishmentData>(it) }
    }
}

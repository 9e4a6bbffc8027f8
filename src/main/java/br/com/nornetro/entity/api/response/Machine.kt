/*
 * A card-machine type with no fields that takes its parcel behaviour from EmptyParcelable.
 */
package br.com.nornetro.entity.api.response

import dop.EmptyParcelable

/** A card machine of the sales point, as the support data carries it; no caller reads its fields. */
class Machine : EmptyParcelable() {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR = EmptyParcelable.Creator(::Machine) { arrayOfNulls<Machine>(it) }
    }
}

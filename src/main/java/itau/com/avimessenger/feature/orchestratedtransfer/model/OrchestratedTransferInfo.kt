/*
 * Describes one side of an orchestrated transfer: tenant, contact, hash, session id and access
 * token. It serializes this to and from a Parcel, both on its own and nested inline inside
 * OrchestratedTransferContact.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.model

import android.os.Parcel
import android.os.Parcelable

data class OrchestratedTransferInfo(
	var tenantId: String? = null,
	var contactId: String = "",
	var hashId: String = "",
	var sessionId: String? = null,
	var accessToken: String? = null
) : Parcelable {
	/**
	 * Field order matches writeToParcel. contactId and hashId use !!, so a null there throws,
	 * while tenantId, sessionId and accessToken may come back null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString()
	) {
	}

	/**
	 * OrchestratedTransferContact calls this to write the info inline, so any added field must be
	 * written and read at the same position.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(tenantId)
		parcel.writeString(contactId)
		parcel.writeString(hashId)
		parcel.writeString(sessionId)
		parcel.writeString(accessToken)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrchestratedTransferInfo> {
		override fun createFromParcel(parcel: Parcel): OrchestratedTransferInfo {
			return OrchestratedTransferInfo(parcel)
		}

		override fun newArray(size: Int): Array<OrchestratedTransferInfo?> {
			return arrayOfNulls(size)
		}
	}
}

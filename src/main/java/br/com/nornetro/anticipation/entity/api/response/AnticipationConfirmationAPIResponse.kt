/*
 * Parcelable contract that exposes a numeric code and a message for a confirmation.
 */
package br.com.nornetro.anticipation.entity.api.response

import android.os.Parcelable

interface AnticipationConfirmationAPIResponse : Parcelable {
    fun code(): Int

    fun message(): String
}

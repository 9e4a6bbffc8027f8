/*
 * Writes nothing to a parcel and reads nothing back, so every copy taken out of a parcel is a new
 * empty instance.
 */
package br.com.nornetro.entity.technicalSupport

import android.os.Parcel
import android.os.Parcelable

/** One entry of a MachineFaq; no code reads its contents, so it carries none across a Parcel. */
class QuestionsAndAnswers() : Parcelable {

    /**
     * Ignores the parcel, which matches writeToParcel writing no bytes.
     */
    constructor(@Suppress("UNUSED_PARAMETER") parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR puts the static CREATOR field that Android needs on the class.
     */
    companion object CREATOR : Parcelable.Creator<QuestionsAndAnswers> {
        override fun createFromParcel(parcel: Parcel) = QuestionsAndAnswers(parcel)

        override fun newArray(size: Int): Array<QuestionsAndAnswers?> = arrayOfNulls(size)
    }
}

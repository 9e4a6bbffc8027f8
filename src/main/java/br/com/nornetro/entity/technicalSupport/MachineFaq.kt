/*
 * Carries a FAQ type and its question-and-answer list through a Parcel: writeToParcel writes the
 * type, a null flag, a count and then each item, and the Parcel constructor reads them back in
 * that same order.
 */
package br.com.nornetro.entity.technicalSupport

import android.os.Parcel
import android.os.Parcelable

data class MachineFaq(
        val type: String?,
        val questionsAndAnswers: List<QuestionsAndAnswers>?
): Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            // A leading 0 marks a null list
            if (parcel.readInt() != 0) {
                mutableListOf<QuestionsAndAnswers>().apply {
                    // The count is read once, right after the non-zero flag, when the range is
                    // built.
                    for (i in 0 until parcel.readInt()) {
                        add(QuestionsAndAnswers.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
    )

    /**
     * The order of writes here must match the constructor's reads. A null list writes only 0, so
     * no count follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        val questionsAndAnswers = this.questionsAndAnswers
        if (questionsAndAnswers == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(questionsAndAnswers.size)
        questionsAndAnswers.forEach {
            it.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MachineFaq> {
        override fun createFromParcel(parcel: Parcel) = MachineFaq(parcel)

        override fun newArray(size: Int): Array<MachineFaq?> = arrayOfNulls(size)
    }
 }

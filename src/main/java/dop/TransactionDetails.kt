/*
 * Carries the detail fields of one transaction between Android components through a Parcel.
 * writeToParcel writes every field in a fixed order, and Creator.createFromParcel reads them back
 * in that same order into a new instance. Booleans travel as ints, 1 for true and 0 for false. The
 * canLoadDetail flag can be read from outside but only switched off, through resetCanLoadDetail.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

/**
 * Every string defaults to empty. canLoadDetail is a plain constructor parameter, not a property,
 * so it only seeds the property of the same name below.
 */
class TransactionDetails(
    val productName: String = "",
    val productDescription: String = "",
    val productValue: String = "",
    val linkUrl: String = "",
    val createdBy: String = "",
    val createdByContentDesc: String = "",
    val creationDate: String = "",
    val creationDateContentDesc: String = "",
    val expirationDate: String = "",
    val expirationDateContentDesc: String = "",
    val paymentType: String = "",
    val paymentTypeContentDesc: String = "",
    val installments: String = "",
    val paymentDate: String = "",
    val paymentDateContentDesc: String = "",
    val cardNumber: String = "",
    val cardNumberContentDesc: String = "",
    val receivedPaymentType: String = "",
    val receiptCode: String = "",
    val receivedPaymentContentDesc: String = "",
    val paymentCardBrand: Int = 0,
    val transactionOrderId: String = "",
    val hasRefund: Boolean = false,
    var reversedDate: String = "",
    val reversedDateContentDesc: String = "",
    var reversedAmount: String = "",
    var reversedProtocol: String = "",
    val reversedProtocolContentDesc: String = "",
    var retryLoadDetailCount: Int = 0,
    canLoadDetail: Boolean = true
) : Parcelable {

    /**
     * Readable by anyone but writable only inside the class, starting from the constructor value.
     */
    var canLoadDetail: Boolean = canLoadDetail
        private set

    /**
     * Only ever moves the flag to false. Nothing in this class sets it back to true, so a new
     * instance or a parcel round trip is the only source of a true value.
     */
    fun resetCanLoadDetail() {
        canLoadDetail = false
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionDetails> = Creator()
    }

    // Implementação de Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel one to one. Swapping or
        // inserting a field here alone would shift every later read onto the wrong value.
        parcel.apply {
            writeString(productName)
            writeString(productDescription)
            writeString(productValue)
            writeString(linkUrl)
            writeString(createdBy)
            writeString(createdByContentDesc)
            writeString(creationDate)
            writeString(creationDateContentDesc)
            writeString(expirationDate)
            writeString(expirationDateContentDesc)
            writeString(paymentType)
            writeString(paymentTypeContentDesc)
            writeString(installments)
            writeString(paymentDate)
            writeString(paymentDateContentDesc)
            writeString(cardNumber)
            writeString(cardNumberContentDesc)
            writeString(receivedPaymentType)
            writeString(receiptCode)
            writeString(receivedPaymentContentDesc)
            writeInt(paymentCardBrand)
            writeString(transactionOrderId)
            // Written as an int and read back with != 0, so true becomes 1 and then true again.
            writeInt(if (hasRefund) 1 else 0)
            writeString(reversedDate)
            writeString(reversedDateContentDesc)
            writeString(reversedAmount)
            writeString(reversedProtocol)
            writeString(reversedProtocolContentDesc)
            writeInt(retryLoadDetailCount)
            // Written last, so createFromParcel must read it last.
            writeInt(if (canLoadDetail) 1 else 0)
        }
    }

    /**
     * 0 declares no file descriptors among the written values.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TransactionDetails> {
        /**
         * Each string property is non-null, so writeToParcel never writes a null string. The !!
         * checks therefore hold for parcels made by this class, and a null string in the parcel
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): TransactionDetails = TransactionDetails(
                productName = parcel.readString()!!,
        productDescription = parcel.readString()!!,
        productValue = parcel.readString()!!,
        linkUrl = parcel.readString()!!,
        createdBy = parcel.readString()!!,
        createdByContentDesc = parcel.readString()!!,
        creationDate = parcel.readString()!!,
        creationDateContentDesc = parcel.readString()!!,
        expirationDate = parcel.readString()!!,
        expirationDateContentDesc = parcel.readString()!!,
        paymentType = parcel.readString()!!,
        paymentTypeContentDesc = parcel.readString()!!,
        installments = parcel.readString()!!,
        paymentDate = parcel.readString()!!,
        paymentDateContentDesc = parcel.readString()!!,
        cardNumber = parcel.readString()!!,
        cardNumberContentDesc = parcel.readString()!!,
        receivedPaymentType = parcel.readString()!!,
        receiptCode = parcel.readString()!!,
        receivedPaymentContentDesc = parcel.readString()!!,
        paymentCardBrand = parcel.readInt(),
        transactionOrderId = parcel.readString()!!,
        hasRefund = parcel.readInt() != 0,
        reversedDate = parcel.readString()!!,
        reversedDateContentDesc = parcel.readString()!!,
        reversedAmount = parcel.readString()!!,
        reversedProtocol = parcel.readString()!!,
        reversedProtocolContentDesc = parcel.readString()!!,
        retryLoadDetailCount = parcel.readInt(),
        canLoadDetail = parcel.readInt() != 0
    )

    /**
     * Returns an array of nulls of the given size, for Parcel to fill when it reads an array of
     * these objects.
     */
    override fun newArray(size: Int): Array<TransactionDetails?> = arrayOfNulls(size)
    }
}

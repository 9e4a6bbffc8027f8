/*
 * Shows the fields of a machine-request receipt to the UI as read-only LiveData, filled in once
 * the base view model hands over a loaded ReceiptDetail. Each field pairs a private
 * SettableLiveData, written only in onDetailLoaded, with a public LiveData getter, so observers
 * can read but not write. The companion's process routine turns int arrays into strings through a
 * 16-round block transform over the shared CipherState, guarded by its lock. onDetailLoaded uses
 * process to build its date patterns, and it requires a RequestMachineReceiptDetail because it
 * casts without checking.
 */
package dop

import android.app.Application
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.LiveData

import br.com.nornetro.entity.servicereceipt.ReceiptDetail
import br.com.nornetro.entity.servicereceipt.RequestMachineReceiptDetail

class ReceiptViewModel(application: Application, useCase: ReceiptUseCase, router: ReceiptRouter) :
    BaseReceiptViewModel(application, useCase, router) {
    /**
     * The constructor arguments are kept in private fields so the getApplication and getRouter
     * overrides below can return them.
     */
    private val application = application

    private val useCase = useCase

    private val router = router

    override fun getApplication(): Application {
        return application
    }

    override fun getRouter(): ReceiptRouter {
        return router
    }

    /**
     * Each field below follows the same pattern: the private settable holder is written in
     * onDetailLoaded and the public getter exposes it read-only.
     */
    private val protocolData: SettableLiveData<String> = SettableLiveData()
    val protocol: LiveData<String>
        get() = protocolData

    private val technologyData: SettableLiveData<String> = SettableLiveData()
    val technology: LiveData<String>
        get() = technologyData

    private val amountData: SettableLiveData<String> = SettableLiveData()
    val amount: LiveData<String>
        get() = amountData

    private val effectiveDateData: SettableLiveData<String> = SettableLiveData()
    val effectiveDate: LiveData<String>
        get() = effectiveDateData

    private val reasonData: SettableLiveData<String> = SettableLiveData()
    val reason: LiveData<String>
        get() = reasonData

    private val contactData: SettableLiveData<String> = SettableLiveData()
    val contact: LiveData<String>
        get() = contactData

    private val phoneData: SettableLiveData<String> = SettableLiveData()
    val phone: LiveData<String>
        get() = phoneData

    private val referencePointData: SettableLiveData<String> = SettableLiveData()
    val referencePoint: LiveData<String>
        get() = referencePointData

    private val operationDaysData: SettableLiveData<String> = SettableLiveData()
    val operationDays: LiveData<String>
        get() = operationDaysData

    private val operationHoursData: SettableLiveData<String> = SettableLiveData()
    val operationHours: LiveData<String>
        get() = operationHoursData

    companion object {
        /**
         * Key words cloned for every process call, so mixKeys never alters this array itself.
         */
        private var message = IntArray(0)

        // Feistel-style decoding of an obfuscated string literal
        private fun process(messageArray: IntArray, length: Int): String {
            // lateinit because the result is assigned inside the synchronized block and read after
            // it.
            lateinit var encoded: String
            // CipherState's index, left and right are shared across all calls, so concurrent
            // callers must be serialized on its lock.
            synchronized(CipherState.lock) {
                val tempBuffer = CharArray(4)
                // Each input Int yields two 16-bit chars, so the output holds twice as many chars
                // as the input has Ints.
                val body = CharArray(messageArray.size shl 1)
                val byteArray = message.clone()
                CipherState.index = 0
                // Consumes two Ints per pass as one 64-bit block; for example, an input of 4 Ints
                // runs two passes and fills 8 chars.
                while (CipherState.index < messageArray.size) {
                    var leftPart: Int
                    var rightPart: Int
                    // Each Int is split into high and low 16-bit chars, and these are recombined
                    // into the 32-bit left and right halves.
                    tempBuffer[0] = (messageArray[CipherState.index] shr 16).toChar()
                    tempBuffer[1] = messageArray[CipherState.index].toChar()
                    tempBuffer[2] = (messageArray[CipherState.index + 1] shr 16).toChar()
                    tempBuffer[3] = messageArray[CipherState.index + 1].toChar()
                    CipherState.left = (tempBuffer[0].code shl 16) + tempBuffer[1].code
                    CipherState.right = (tempBuffer[2].code shl 16) + tempBuffer[3].code
                    CipherState.mixKeys(byteArray)
                    var countVar = 0
                    // Sixteen rounds: left is XORed with key word countVar, right becomes
                    // round(left) XOR right, and the halves are swapped.
                    while (countVar < 16) {
                        CipherState.left = CipherState.left xor byteArray.get(countVar)
                        CipherState.right = CipherState.round(CipherState.left) xor CipherState.right
                        leftPart = CipherState.left
                        rightPart = CipherState.right
                        CipherState.left = rightPart
                        CipherState.right = leftPart
                        countVar++
                    }
                    // Reverses the swap from the last round before the final key words are
                    // applied.
                    leftPart = CipherState.left
                    rightPart = CipherState.right
                    CipherState.left = rightPart
                    CipherState.right = leftPart
                    // Key words 16 and 17 are XORed into the two halves after the rounds.
                    leftPart = CipherState.right xor byteArray.get(16)
                    CipherState.right = leftPart
                    rightPart = CipherState.left xor byteArray.get(17)
                    CipherState.left = rightPart
                    val result2 = rightPart
                    val result1 = leftPart
                    // Splits the halves back into four chars, with left first, matching the order
                    // in which they were read.
                    tempBuffer[0] = (CipherState.left ushr 16).toChar()
                    tempBuffer[1] = CipherState.left.toChar()
                    tempBuffer[2] = (CipherState.right ushr 16).toChar()
                    tempBuffer[3] = CipherState.right.toChar()
                    CipherState.mixKeys(byteArray)
                    // index counts Ints, so index shl 1 is the matching char offset in body.
                    body[CipherState.index shl 1] = tempBuffer[0]
                    body[(CipherState.index shl 1) + 1] = tempBuffer[1]
                    body[(CipherState.index shl 1) + 2] = tempBuffer[2]
                    body[(CipherState.index shl 1) + 3] = tempBuffer[3]
                    CipherState.index += 2
                }
                // Keeps only the first length chars; with 8 chars produced and length 7, the
                // trailing char is dropped.
                encoded = String(body, 0, length)
            }
            return encoded
        }
    }

    /**
     * Lets the base class handle the detail first, then fills every field; the cast throws
     * ClassCastException for any other ReceiptDetail subtype.
     */
    override fun onDetailLoaded(detail: ReceiptDetail) {
        super.onDetailLoaded(detail)
        val requestMachineReceiptDetail = detail as RequestMachineReceiptDetail
        protocolData.value = requestMachineReceiptDetail.protocol
        // The raw technology value is mapped to a Technology constant, and that constant's label
        // resource is resolved to text.
        technologyData.value = getApplication().getString(
            Technology.fromValue(requestMachineReceiptDetail.technology).labelRes()
        )

        amountData.value = getApplication().run {
            String.format("", requestMachineReceiptDetail.value.valueAsCurrency(true))
        }

        // The date is parsed and reformatted with two patterns built by process; if formatterDate
        // returns null, the safe call passes null as the format argument.
        effectiveDateData.value = getApplication().getString(
            2131951700,
            detail.effectiveDate.formatterDate(process(IntArray(0), View.resolveSizeAndState(0, 0, 0) + 28).intern())
                ?.toFormattedString(process(IntArray(0), TextUtils.lastIndexOf("", '0') + 11).intern())
        )
        reasonData.value = requestMachineReceiptDetail.reason
        contactData.value = requestMachineReceiptDetail.contact
        phoneData.value = requestMachineReceiptDetail.phone
        // The reference point comes from the base detail's address rather than from the cast
        // subtype.
        referencePointData.value = detail.address.referencePoint
        operationDaysData.value = requestMachineReceiptDetail.operationDays
        operationHoursData.value = requestMachineReceiptDetail.operationHours
    }

}

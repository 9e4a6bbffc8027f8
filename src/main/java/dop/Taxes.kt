/*
 * Turns a sales simulation response into offer objects ready for display, one per tax entry whose
 * feature name is in a fixed set. buildOffers walks the filtered taxes. For each one it runs
 * fillOfferFields for the salesman figures, which ends in fillOfferTexts, and then
 * fillOfferAmounts for the customer figures, which ends in fillOfferDetails. All of them write
 * into the same SimulationOffer through its setters. Most branches depend on whether the feature
 * is the one special name and whether the tax is flex. Feature names and a text suffix are rebuilt
 * at run time from two tables that loadTables sets during object initialization, so those tables
 * must be set before any property decodes a string.
 */
package dop

import android.content.Context

import br.com.nornetro.salessimulation.entity.response.SimulationBrand
import br.com.nornetro.salessimulation.entity.response.SimulationResponse
import br.com.nornetro.salessimulation.entity.response.Tax

object Taxes {

    /**
     * Character table that decodeChars slices. It is set by loadTables, so it must not be read
     * before the init block has run.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Key table for decodeBlocks. That method reads entries 0 through 17 of a clone, so this array
     * itself is never reversed.
     */
    private lateinit var cipherKeys: IntArray

    /**
     * Kotlin runs init blocks and property initializers in source order. This block sits above
     * spareText and filterNames so both tables are set when those properties decode. If it were
     * moved below them, the lateinit reads would throw UninitializedPropertyAccessException.
     */
    init {
        loadTables()
    }

    private val spareText = decodeChars(byteArrayOf(), true, intArrayOf()).intern()

    /**
     * Six feature names. buildOffers drops any tax whose featureName is not one of them. Lookup
     * uses string equality, so equal names would collapse into one entry.
     */
    private val filterNames = setOf(
        decodeChars(byteArrayOf(), true, intArrayOf()).intern(),
        decodeChars(byteArrayOf(), true, intArrayOf()).intern(),
        decodeChars(byteArrayOf(), true, intArrayOf()).intern(),
        decodeChars(byteArrayOf(), false, intArrayOf()).intern(),
        decodeBlocks(intArrayOf(), 17).intern(),
        decodeChars(byteArrayOf(), false, intArrayOf()).intern()
    )

    fun brandsByName(
        brandList: List<SimulationBrand>,
    ): LinkedHashMap<String, SimulationBrand> {
        // Keys each brand by its brandName in list order. When two brands share a name, the later
        // one replaces the earlier value, but the key keeps its first position because
        // LinkedHashMap does not reorder on re-insertion.
        val brandMap = brandList.map { it.brandName to it }.toMap(linkedMapOf())
        return brandMap
    }

    /**
     * Produces one offer per kept tax, in the order of response.taxes. An empty tax list, or one
     * that is fully filtered out, gives an empty list.
     */
    fun buildOffers(response: SimulationResponse, context: Context): List<SimulationOffer> {
        val taxList = response.taxes
            .filter { it.featureName in filterNames }

        val processedFeatureCodes = mutableListOf<Int>()
        val offersList = mutableListOf<SimulationOffer>()

        for (tax in taxList) {
            val offersData = SimulationOffer()

            // resetFields runs only the first time a featureCode appears within this call. For
            // example, codes 4, 4, 7 reset the first and third offers only.
            if (!processedFeatureCodes.contains(tax.featureCode)) {
                offersData.resetFields()
                processedFeatureCodes.add(tax.featureCode)
            }
            offersData.setFeatureCode(tax.featureCode)

            // featureKind maps the raw name to a string resource id, and it returns 0 for a name
            // it has no mapping for.
            val featureName = context.getString(featureKind(tax.featureName))
            offersData.setFeatureName(featureName)

            // An installment of 0 is written back as 1 on the tax object itself, so the response
            // is changed for anyone who reads it later. Every fill method after this uses the
            // value both as a plural quantity and as the printed count.
            if ((if (tax.installment == 0) true else null) == true) {
                tax.installment = 1
            }

            // The two methods call different setters: this one fills the salesman side and the
            // next one the customer side.
            fillOfferFields(offersData, context, tax, response)
            fillOfferAmounts(offersData, context, tax, response)

            offersList.add(offersData)
        }
        return offersList
    }

    /**
     * Fills the customer charged amount, the base value and the installment lines, then hands off
     * to fillOfferDetails.
     */
    private fun fillOfferAmounts(
        offersData: SimulationOffer,
        context: Context,
        tax: Tax,
        response: SimulationResponse
    ) {
        offersData.setChargedAmount(MergedDataBinderMapper.onMessageChannelReady(tax.customer.chargedAmount, true))
        offersData.setValueBaseCalcule(MergedDataBinderMapper.onMessageChannelReady(response.valueBaseCalcule, true))

        val installmentText: String

        // This branch is taken when the feature is not the special one or the tax is flex. The
        // received line shows the term through pluralText, and its total repeats the stored base
        // value. Only a special, non-flex tax reaches the else branch, where the received lines
        // list the installment count and the received amount per installment.
        if ((if (isSpecialFeature(tax.featureName)) false else true) == true || (if (tax.isFlex) true else null) == true) {
            installmentText = context.resources.getQuantityString(ContactResponse.plurals.installments, tax.installment, tax.installment)
            offersData.setInstallmentReceivedText(pluralText(context, ContactResponse.plurals.terms, tax.term))
            // Reads back the value stored by setValueBaseCalcule above, so that setter must run
            // first.
            offersData.setInstallmentReceivedTotalText(offersData.getValueBaseCalcule())
        } else {
            installmentText = context.resources.getQuantityString(ContactResponse.plurals.installments, tax.installment, tax.installment)
            offersData.setInstallmentReceivedText(context.getString(ContactResponse.string.installment_amount, tax.installment.toString(), MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentReceivedAmount, true)))
            offersData.setInstallmentReceivedTotalText(context.getString(ContactResponse.string.installment_quantity_amount, installmentText, MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentReceivedAmount, true)))
        }

        // The charged installment lines are written on every path, using the installmentText
        // computed in whichever branch ran.
        offersData.setInstallmentText(context.getString(ContactResponse.string.installment_amount, tax.installment.toString(), MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentChargedAmount, true)))
        offersData.setInstallmentTotalText(context.getString(ContactResponse.string.installment_quantity_amount, installmentText, MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentChargedAmount, true)))
        fillOfferDetails(offersData, context, tax, response)
    }

    /**
     * Fills the salesman-side figures. For a special non-flex tax, the installment lines show the
     * count and the received amount per installment; in every other case both lines show the term
     * text. It ends by calling fillOfferTexts.
     */
    private fun fillOfferFields(
        offersData: SimulationOffer,
        context: Context,
        tax: Tax,
        response: SimulationResponse
    ) {
        offersData.setBaseCalculeValue(MergedDataBinderMapper.onMessageChannelReady(response.valueBaseCalcule, true))
        offersData.setSalesmanReceived(MergedDataBinderMapper.onMessageChannelReady(tax.salesman.receivedAmount, true))

        val installmentText = context.resources.getQuantityString(ContactResponse.plurals.installments, tax.installment, tax.installment)

        if (isSpecialFeature(tax.featureName) && !tax.isFlex) {
            offersData.setSalesmanInstallment(context.getString(ContactResponse.string.installment_amount, tax.installment.toString(), MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentReceivedAmount, true)))
            offersData.setSalesmanInstallmentTotal(context.getString(ContactResponse.string.installment_quantity_amount, installmentText, MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentReceivedAmount, true)))
        } else {
            offersData.setSalesmanInstallment(pluralText(context, ContactResponse.plurals.terms, tax.term))
            // Copies the value just set, so the total line matches the term text.
            offersData.setSalesmanInstallmentTotal(offersData.getSalesmanInstallment())
        }

        offersData.setSalesmanChargedText(context.getString(ContactResponse.string.installment_amount, tax.installment.toString(), MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentChargedAmount, true)))
        offersData.setSalesmanChargedTotal(context.getString(ContactResponse.string.installment_quantity_amount, installmentText, MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentChargedAmount, true)))
        fillOfferTexts(offersData, context, tax, response)
    }

    // A count of exactly 2 has its own text; any other count uses the plural resource.
    private fun pluralText(anyVoucher: Context, recycler: Int, position: Int): String {
        // Example: a term of 2 uses term_two with 2 as its argument. A term of 1 or 12 goes to
        // getQuantityString, which picks the plural form for that count and also passes the count
        // as the format argument.
        return if ((if (position == 2) 1 else 2) == 1) {
            anyVoucher.resources.getString(ContactResponse.string.term_two, position)
        } else {
            anyVoucher.resources.getQuantityString(recycler, position, position)
        }
    }

    /**
     * Builds the salesman summary texts: base and total lines, fee line, fee total and received
     * amounts.
     */
    private fun fillOfferTexts(
        offersData: SimulationOffer,
        context: Context,
        tax: Tax,
        response: SimulationResponse
    ) {
        val installmentText = context.resources.getQuantityString(ContactResponse.plurals.installments, tax.installment, tax.installment)

        // Here, and in every amount_in_installments and received_in_installments call, the last
        // amount is formatted with the flag false. The matching quantity variants pass true.
        offersData.setSalesmanBaseText(context.getString(ContactResponse.string.amount_in_installments, MergedDataBinderMapper.onMessageChannelReady(response.valueBaseCalcule, true), tax.installment, MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentChargedAmount, false)))
        offersData.setSalesmanTotalText(context.getString(ContactResponse.string.amount_in_installment_quantity, MergedDataBinderMapper.onMessageChannelReady(response.valueBaseCalcule, true), installmentText, MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentChargedAmount, true)))
        // The fee line joins the numeric tax rate with a fixed three-character suffix from
        // decodeBlocks, followed by the formatted charged fee.
        offersData.setSalesmanFeeText(context.getString(ContactResponse.string.fee_rate, "" + tax.tax + decodeBlocks(intArrayOf(), 3).intern(), MergedDataBinderMapper.onMessageChannelReady(tax.salesman.chargedFee, true)))

        // Special non-flex taxes finish here with the special term label and the full
        // received-in-installments texts. Everything below handles the other cases.
        if (isSpecialFeature(tax.featureName) && !tax.isFlex) {
            offersData.setSalesmanFeeTotal(context.getString(ContactResponse.string.special_term))
            offersData.setSalesmanInstallmentAmount(context.getString(ContactResponse.string.received_in_installments, MergedDataBinderMapper.onMessageChannelReady(tax.salesman.receivedAmount, true), tax.installment, MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentReceivedAmount, false)))
            offersData.setSalesmanExtra(context.getString(ContactResponse.string.received_in_installment_quantity, MergedDataBinderMapper.onMessageChannelReady(tax.salesman.receivedAmount, true), installmentText, MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentReceivedAmount, true)))
            return
        }

        // The term text from pluralText is wrapped by term_format for the fee total.
        val salesmanFeeTotal = pluralText(context, ContactResponse.plurals.terms, tax.term).let { context.getString(ContactResponse.string.term_format, it) }
        offersData.setSalesmanFeeTotal(salesmanFeeTotal)

        // At this point a special name is always flex, because the special non-flex case returned
        // above. It shows the whole received amount, while other features show the received amount
        // per installment.
        if (isSpecialFeature(tax.featureName)) {
            if (!tax.isFlex) {
                offersData.setSalesmanInstallmentAmount(MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentReceivedAmount, true))
                offersData.setSalesmanExtra(offersData.getSalesmanInstallmentAmount())
                return
            }
            offersData.setSalesmanInstallmentAmount(MergedDataBinderMapper.onMessageChannelReady(tax.salesman.receivedAmount, true))
        } else {
            offersData.setSalesmanInstallmentAmount(MergedDataBinderMapper.onMessageChannelReady(tax.salesman.installmentReceivedAmount, true))
        }
        // Extra mirrors the installment amount that was just set.
        offersData.setSalesmanExtra(offersData.getSalesmanInstallmentAmount())
    }

    /**
     * Customer counterpart of fillOfferTexts, with the same split between the special non-flex
     * case and all other cases. For a flex tax with the special name, the received text shows the
     * response's base value instead of a tax amount.
     */
    private fun fillOfferDetails(
        offersData: SimulationOffer,
        context: Context,
        tax: Tax,
        response: SimulationResponse
    ) {
        val installmentText = context.resources.getQuantityString(ContactResponse.plurals.installments, tax.installment, tax.installment)

        offersData.setCustomerChargedText(context.getString(ContactResponse.string.amount_in_installments, MergedDataBinderMapper.onMessageChannelReady(tax.customer.chargedAmount, true), tax.installment, MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentChargedAmount, false)))
        offersData.setCustomerTotalText(context.getString(ContactResponse.string.amount_in_installment_quantity, MergedDataBinderMapper.onMessageChannelReady(tax.customer.chargedAmount, true), installmentText, MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentChargedAmount, true)))
        offersData.setCustomerFeeText(context.getString(ContactResponse.string.fee_rate, "" + tax.tax + decodeBlocks(intArrayOf(), 3).intern(), MergedDataBinderMapper.onMessageChannelReady(tax.customer.chargedFee, true)))

        // Covers every non-special feature and the flex special one. Both end with the received
        // total copied from the received text.
        if (!isSpecialFeature(tax.featureName) || tax.isFlex) {
            val termText = pluralText(context, ContactResponse.plurals.terms, tax.term)
            offersData.setCustomerTerm(context.getString(ContactResponse.string.term_format, termText))
            if (isSpecialFeature(tax.featureName)) {
                if (tax.isFlex) {
                    offersData.setCustomerReceivedText(MergedDataBinderMapper.onMessageChannelReady(response.valueBaseCalcule, true))
                } else {
                    offersData.setCustomerReceivedText(MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentReceivedAmount, true))
                }
            } else {
                offersData.setCustomerReceivedText(MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentReceivedAmount, true))
            }
            offersData.setCustomerReceivedTotal(offersData.getCustomerReceivedText())
            return
        }

        // Only a special non-flex tax reaches this point.
        offersData.setCustomerTerm(context.getString(ContactResponse.string.special_term))
        offersData.setCustomerReceivedText(context.getString(ContactResponse.string.received_in_installments, MergedDataBinderMapper.onMessageChannelReady(response.valueBaseCalcule, true), tax.installment, MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentReceivedAmount, false)))
        offersData.setCustomerReceivedTotal(context.getString(ContactResponse.string.received_in_installment_quantity, MergedDataBinderMapper.onMessageChannelReady(response.valueBaseCalcule, true), installmentText, MergedDataBinderMapper.onMessageChannelReady(tax.customer.installmentReceivedAmount, true)))
    }

    /**
     * Matches the name by string equality against six names, each tied to a label resource. Any
     * other name yields 0, which is not a valid resource id, and Context.getString throws
     * Resources.NotFoundException for it.
     */
    private fun featureKind(featureKind: String): Int {
        return when (featureKind) {
            decodeBlocks(intArrayOf(), 17).intern() -> ContactResponse.string.feature_label_1912103806
            decodeChars(byteArrayOf(), true, intArrayOf()).intern() -> ContactResponse.string.feature_label_1443990066
            decodeChars(byteArrayOf(), false, intArrayOf()).intern() -> ContactResponse.string.feature_label_834376622
            decodeChars(byteArrayOf(), true, intArrayOf()).intern() -> ContactResponse.string.feature_label_596946798
            decodeChars(byteArrayOf(), false, intArrayOf()).intern() -> ContactResponse.string.feature_label_528818269
            decodeChars(byteArrayOf(), true, intArrayOf()).intern() -> ContactResponse.string.feature_label_742326360
            else -> 0
        }
    }

    /**
     * True only for an exact match with one name. A null argument never matches, because the value
     * it is compared with is a String.
     */
    private fun isSpecialFeature(featureName: String?): Boolean {
        return featureName == decodeChars(byteArrayOf(), true, intArrayOf()).intern()
    }

    // Rebuilds a string from a slice of the character table: optional delta decoding,
    // rotation, reversal and a constant shift.
    private fun decodeChars(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
        // CharDecoderState.index is a shared field used as the loop counter, so the whole method
        // runs under its lock. Two callers running without the lock would advance each other's
        // loops.
        return synchronized(CharDecoderState.lock) {
            // params holds the offset and length of the slice in encodedChars, followed by the
            // shift and rotation amounts.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            // Each char becomes twice its stored code, plus the flag bit, minus the previous
            // decoded char. For example, stored 50 with flag 1 and previous 0 gives 101; then
            // stored 52 with flag 0 gives 104 - 101 = 3. flags needs at least length entries.
            if (flags != null) {
                val decoded = CharArray(length)
                CharDecoderState.index = 0
                var previous = '\u0000'
                while (CharDecoderState.index < length) {
                    val position = CharDecoderState.index
                    if (flags[position] == 1.toByte()) {
                        decoded[position] = ((chars[position].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[position] = ((chars[position].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[position]
                    CharDecoderState.index++
                }
                chars = decoded
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
            // becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                CharDecoderState.index = 0
                while (CharDecoderState.index < length) {
                    reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1]
                    CharDecoderState.index++
                }
                chars = reversed
            }
            // Subtracts the shift from every char; params[2] holds the same value as shift. The
            // steps run in the order delta, rotation, reversal, shift, and changing that order
            // changes the result.
            if (shift > 0) {
                CharDecoderState.index = 0
                while (CharDecoderState.index < length) {
                    chars[CharDecoderState.index] = (chars[CharDecoderState.index].code - params[2]).toChar()
                    CharDecoderState.index++
                }
            }
            String(chars)
        }
    }

    // Decrypts 64-bit blocks with a 16-round Feistel cipher keyed by the key table.
    private fun decodeBlocks(data: IntArray, length: Int): String {
        // The left, right and index fields of BlockDecoderState are shared between calls, which is
        // why the method holds that lock.
        return synchronized(BlockDecoderState.lock) {
            val block = CharArray(4)
            // Each pair of ints is one 64-bit block that yields four chars, so output holds twice
            // data.size chars. data.size must be even. length trims the result: from 10 ints, a
            // length of 17 keeps 17 of the 20 chars and drops 3.
            val output = CharArray(data.size shl 1)
            // Works on a clone because reverseKeys changes the array in place. Reversing it before
            // and after each block restores the original order for the next block.
            val keys = cipherKeys.clone()
            BlockDecoderState.index = 0
            while (BlockDecoderState.index < data.size) {
                val position = BlockDecoderState.index
                block[0] = (data[position] shr 16).toChar()
                block[1] = data[position].toChar()
                block[2] = (data[position + 1] shr 16).toChar()
                block[3] = data[position + 1].toChar()
                BlockDecoderState.left = (block[0].code shl 16) + block[1].code
                BlockDecoderState.right = (block[2].code shl 16) + block[3].code
                BlockDecoderState.reverseKeys(keys)
                // Each round XORs the left half with the next key, mixes roundFunction of the left
                // half into the right half, then swaps the halves.
                for (round in 0 until 16) {
                    BlockDecoderState.left = BlockDecoderState.left xor keys[round]
                    BlockDecoderState.right = BlockDecoderState.roundFunction(BlockDecoderState.left) xor BlockDecoderState.right
                    val swap = BlockDecoderState.left
                    BlockDecoderState.left = BlockDecoderState.right
                    BlockDecoderState.right = swap
                }
                // Undoes the last swap, then XORs the halves with keys 16 and 17, so the key table
                // needs at least 18 entries.
                val swap = BlockDecoderState.left
                BlockDecoderState.left = BlockDecoderState.right
                BlockDecoderState.right = swap
                BlockDecoderState.right = swap xor keys[16]
                BlockDecoderState.left = BlockDecoderState.left xor keys[17]
                block[0] = (BlockDecoderState.left ushr 16).toChar()
                block[1] = BlockDecoderState.left.toChar()
                block[2] = (BlockDecoderState.right ushr 16).toChar()
                block[3] = BlockDecoderState.right.toChar()
                BlockDecoderState.reverseKeys(keys)
                output[position shl 1] = block[0]
                output[(position shl 1) + 1] = block[1]
                output[(position shl 1) + 2] = block[2]
                output[(position shl 1) + 3] = block[3]
                BlockDecoderState.index += 2
            }
            String(output, 0, length)
        }
    }

    /**
     * Assigns both tables. Calling it again replaces the arrays that later decodes read, while
     * properties that have already been decoded keep their values.
     */
    internal fun loadTables() {
        encodedChars = charArrayOf()
        cipherKeys = intArrayOf()
    }
}

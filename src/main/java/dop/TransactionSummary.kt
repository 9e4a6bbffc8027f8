package dop

/**
 * Model that contains the information needed to show a transaction summary
 *
 * @param dayAndMonth how the day in month is going to be shown
 * @param weekDay how the week day is going to be shown
 * @param status how the transaction's status is going to be shown
 * @param expectedNetValue how the expected net value is going to be shown
 * @param modality how the transaction's modality is going to be shown
 * @param brandIcon resource id for the transaction's brand icon
 * @param showInformative should the informative view be shown
 * @param informative which informative text is going to be shown
 * @param dateAndStatusContentDesc which text is going to be read for people using any accessibility software to navigate the phone
 * @param netValueAndModalityAndBrandContentDesc which text is going to be read for people using any accessibility software to navigate the phone
 */
class TransactionSummary constructor(
    val dayAndMonth: String,
    val weekDay: String,
    val status: String,
    val expectedNetValue: String,
    val modality: String,
    val brandIcon: Int,
    val showInformative: Boolean,
    val informative: String,
    val dateAndStatusContentDesc: String,
    val netValueAndModalityAndBrandContentDesc: String
) : TransactionListItem()

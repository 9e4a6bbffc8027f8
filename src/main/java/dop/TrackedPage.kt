package dop

/** A credit configuration whose subclasses pass its values by these names. */
open class TrackedPage(
    track: CreditProtocolResponse,
    timeout: IofRate,
    currentTransactionType: DebitValue,
    currentTransactionStatus: CreditSimulateValues,
    initialDeviceData: Array<out RetentionAmount>,
    currentTransactionId: String
) : CreditConfig(track, timeout, currentTransactionType, currentTransactionStatus, initialDeviceData, currentTransactionId)

package crypto

class AnticipationBank(
    val operationType: OperationType,
    val navigationEvent: String?,
    val installment: SalesInstallment,
    private var solicitationStatus: SolicitationStatus? = null
): ConfirmationResponse()

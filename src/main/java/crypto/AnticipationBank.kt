/*
 * Carries an operation type, an optional navigation event, a sales installment and an optional,
 * privately mutable solicitation status as a ConfirmationResponse subtype.
 */
package crypto

import dop.OperationType
import dop.SalesInstallment
import dop.SolicitationStatus

class AnticipationBank(
    val operationType: OperationType,
    val navigationEvent: String?,
    val installment: SalesInstallment,
    private var solicitationStatus: SolicitationStatus? = null
): ConfirmationResponse()

/*
 * DefaultParams has no fields, so every call passes an equivalent empty object.
 */
package core

/** The payment screen's load, run with its parameters. */
interface PaymentUseCase {
    fun execute(params: DefaultParams)
}

/** The parameters that the payment screen loads with: none beyond the session's. */
class DefaultParams

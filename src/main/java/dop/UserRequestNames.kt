/*
 * Declares the request-handler contract, the spec that creates a handler from a factory and a
 * delegate, and empty types that callers reference only as types.
 */
package dop

/**
 * The content that a shape model creates for its drawable and layer ([UserRequest.createHandler]),
 * and the handler of a credit request ([CreditAccountViewModel]): both hand it a request.
 */
interface RequestHandler {
    /**
     * Takes the request as Any, so implementations must check its type themselves.
     */
    fun handle(request: Any)
}

/** A shape model that creates its content for a drawable and a layer ([UserRequest]). */
interface HandlerSpec {
    fun createHandler(factory: HandlerFactory, delegate: HandlerDelegate): RequestHandler
}

/** The drawable and the layer that a shape's content is created for; their callers use them only as types. */
interface HandlerFactory

interface HandlerDelegate

// The stroke's values that UserRequest holds; their callers use them only as types.
class AmountInfo

class RecordsInfo

class RefundsInfo

class ServiceInfo

class PaymentLinkDeleteResponse

/**
 * DateTime and DateRange are nested only for their qualified names; none of these classes holds
 * state.
 */
class TransactionDateTime {
    class DateTime

    class DateRange
}

package crypto

/** A sign request that a [BaseRequestHandler] handles. */
class SignRequest

/** Answers a sign request. */
fun interface RequestCallback<T> {
    fun onRequest(request: SignRequest): T
}

/** Handles sign requests by handing them to its callback ([SignerInstance]). */
abstract class BaseRequestHandler<T>(private val callback: RequestCallback<T>) {
    abstract fun handle(data: SignRequest): T

    protected fun process(data: SignRequest): T = callback.onRequest(data)
}

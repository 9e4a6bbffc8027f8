/*
 * Handles each SignRequest by passing it directly to the inherited process.
 */
package crypto

class SignerInstance<T>(callback: RequestCallback<T>) : BaseRequestHandler<T>(callback) {
    override fun handle(data: SignRequest): T {
        return process(data)
    }
}

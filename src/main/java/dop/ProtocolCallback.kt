package dop

import android.os.Bundle

/**
 * Interface para callback do resultado de uma operação.
 */
interface ProtocolCallback {

    /**
     * Método chamado com o resultado da operação.
     */
    fun onResult(status: String, productId: String, hireDate: String, bundle: Bundle)

}

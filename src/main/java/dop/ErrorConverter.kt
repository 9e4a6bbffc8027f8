/*
 * Maps exceptions to network errors, checking for certificate pinning failures before falling back
 * to the inherited network conversion.
 */
package dop

import br.com.nornetro.auth.newToggle.entity.error.CertificatePinningError
import br.com.nornetro.network.errors.Error
import javax.net.ssl.SSLPeerUnverifiedException

open class ErrorConverter(
    generalErrorConverter: GeneralErrorConverter
) : NetworkErrorConverter(generalErrorConverter) {

    /**
     * Only a null from pinningError reaches super.convert, so a pinning failure never takes the
     * general path.
     */
    override fun convert(exception: Exception): Error =
        pinningError(exception) ?: super.convert(exception)

    // A failed certificate pinning check surfaces as an unverified peer.
    private fun pinningError(throwable: Exception): Error? =
        if (throwable is SSLPeerUnverifiedException) CertificatePinningError else null
}

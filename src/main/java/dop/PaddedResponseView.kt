/*
 * Wires a click on the holder's target so that it reports the response as ready.
 */
package dop

class PaddedResponseView(holder: ClipHolder) : ResponseBase(holder.getView()) {
    
    private val holder = holder
    
    fun bind(response: PaymentExpectedValueResponse) {
        holder.target.setOnClick {
            response.notifyReady(true)
        }
    }
}

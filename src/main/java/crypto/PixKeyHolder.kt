/*
 * View model that keeps the Pix key for the current point of sale and replicates it. show() stores
 * the user's email and the point-of-sale list, then sets pointOfSale, whose KeyChangeObserver is
 * registered with observeForever in init; that registration has no lifecycle, so onCleared removes
 * it. refresh loads the key for the current point of sale into key, send replicates it for the
 * stored email and list and writes the outcome to replicated, and resend makes the same call as
 * send.
 */
package crypto

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.entity.api.response.PixKeyResponse
import br.com.nornetro.provider.api.PixApiProvider
import dop.BaseViewModel
import dop.launchResult
import dop.onFailure
import dop.onSuccess

/**
 * The Pix key of a point of sale: loads it again whenever the point of sale changes
 * (KeyChangeObserver), and replicates it to the other points of sale when the user sends or resends it
 * (SendKeyClickListener, ResendKeyClickListener).
 */
class PixKeyHolder(application: Application, private val pix: PixApiProvider) : BaseViewModel(application) {
    val pointOfSale = MutableLiveData<String>()
    val key = MutableLiveData<PixKeyResponse>()
    val replicated = MutableLiveData<Boolean>()
    private var userEmail = ""
    private var pointOfSales = emptyList<Int>()
    /**
     * Initialized before init runs, since Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    private val keyChange = KeyChangeObserver(this)

    init {
        pointOfSale.observeForever(keyChange)
    }

    /** Shows the key of [pointOfSale], which [userEmail] may replicate to [pointOfSales]. */
    fun show(pointOfSale: String, userEmail: String, pointOfSales: List<Int>) {
        // Email and list are stored before pointOfSale is set, because setValue notifies the
        // observer at once and anything it starts then already sees them.
        this.userEmail = userEmail
        this.pointOfSales = pointOfSales
        this.pointOfSale.value = pointOfSale
    }

    override fun onCleared() = pointOfSale.removeObserver(keyChange)

    companion object {
        @JvmStatic
        fun refresh(holder: PixKeyHolder) {
            // Does nothing until show() has set a point of sale.
            val pointOfSale = holder.pointOfSale.value ?: return
            holder.launchResult({ holder.pix.getPixKey(pointOfSale) }) { it.onSuccess { key -> holder.key.value = key } }
        }

        @JvmStatic
        fun send(holder: PixKeyHolder) {
            val pointOfSale = holder.pointOfSale.value ?: return
            // toInt() throws NumberFormatException for a point of sale that is not an integer,
            // before any request is launched.
            holder.launchResult({ holder.pix.replicateKey(pointOfSale.toInt(), holder.userEmail, holder.pointOfSales) }) {
                it.onSuccess { holder.replicated.value = true }
                // replicated stays null until the first send finishes; true means the call
                // succeeded, false that it failed.
                it.onFailure { _, _ -> holder.replicated.value = false }
            }
        }

        @JvmStatic
        fun resend(holder: PixKeyHolder) = send(holder)
    }
}

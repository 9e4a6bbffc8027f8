/*
 * Holds the advertising identifier in one process-wide mutable field and fills it from a
 * background coroutine. fetchAdvertisingId starts a new scope on Dispatchers.IO, asks the Play
 * services AdvertisingIdClient for the id and stores it through updateAdvertisingId; any exception
 * is logged with LogSource.ADJUST. The lookup finishes asynchronously, so reading advertisingId
 * right after calling fetch can still return the earlier value.
 */
package dop

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdvertisingIdProvider {
    @JvmField
    var advertisingId = ""

    @JvmStatic
    fun updateAdvertisingId(advertisingId: String) {
        this.advertisingId = advertisingId
    }

    @JvmStatic
    fun fetchAdvertisingId(context: Context?) {
        val scope = CoroutineScope(Job() + Dispatchers.IO)
        scope.launch {
            withContext(scope.coroutineContext) {
                try {
                    // With a null context no lookup happens, and the stored id keeps its previous
                    // value.
                    if (context != null) {
                        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        updateAdvertisingId(adInfo.id.toString())
                    }
                    cancel()
                } catch (e: Exception) {
                    ErrorLogger.logError(
                        "Erro ao tentar obter o advertising id adjust",
                        e,
                        LogSource.ADJUST
                    )
                    cancel()
                }
            }
        }
    }
}

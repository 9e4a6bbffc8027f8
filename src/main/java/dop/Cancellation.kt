package dop

import android.app.Application

/** The agency that a sale's cancellation is asked at; named only as a type by [CancellationRepository]. */
class CancellationAgency

/** Which form of a receipt's response a screen shows; named only as a type by [SaleResults]. */
enum class ResponseVariant

/** The cancellations history as the receipts screens show it, built with the app's texts. */
class Cancellation(
    private val application: Application,
    private val resourceProvider: ResourceProvider,
    private val variant: ResponseVariant
)

package dop

import android.app.Application
import android.content.Context

/** The credit offers' data, as the credit module declares it ([DeeplinkHandler]). */
interface OfferDataSource

/** What the credit module binds its credit repository to. */
interface CreditRepositoryContract

/** The credit module's repository: the offers' data, the service it calls and the app's context ([WebsiteMapper]). */
class CreditRepository(private val offers: OfferDataSource, private val service: Any?, private val context: Context) :
    CreditRepositoryContract

/** The credit offers' data source, made with the analytics provider that tracks them ([SimulationOfferMapper]). */
class CreditSimulationOfferResponse(private val application: Application, private val analytics: CreditSubscriptionBank) :
    OfferDataSource

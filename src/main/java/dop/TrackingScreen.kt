/*
 * Declares the collaborator contracts a tracking view model is built from, two process-wide
 * mutable holders for the transaction in progress, and the open view model itself. The view model
 * keeps every collaborator as a private property and passes only the Application to BaseViewModel.
 */
package dop

import android.app.Application
import br.com.nornetro.core.entity.CalendarHolder

/** Measures a screen's children; named only as a type by [TrackingScreen]. */
interface ChildMeasurer

/** Applies the window insets to a screen; named only as a type by [TrackingScreen]. */
interface WindowInsetsHandler

/** Keeps a screen's dependent views in step; named only as a type by [TrackingScreen]. */
interface DependentViewHandler

/** Records the first payment of a transaction's instalments, or cancels it. */
interface FirstPaymentRepository {
    fun record(installments: Any?)

    fun cancel(cancelable: Any?, installments: Any?)
}

/** The instalments of the transaction in progress, which [PageSizeScreen] records. */
object TransactionHolder {
    /**
     * JvmField makes installments a plain static field that Java code can read and write; it holds
     * null until something assigns it.
     */
    @JvmField
    var installments: Any? = null
}

/** What the transaction in progress can cancel. */
object CancelableHolder {
    @JvmField
    var cancelable: Any? = null
}

/** A screen's view model that tracks a payment, with the helpers that lay its views out. */
open class TrackingScreen(
    application: Application,
    private val measurer: ChildMeasurer,
    private val paymentRepository: FirstPaymentRepository,
    private val insetsHandler: WindowInsetsHandler,
    private val dependentHandler: DependentViewHandler,
    private val calendarHolder: CalendarHolder
) : BaseViewModel(application)

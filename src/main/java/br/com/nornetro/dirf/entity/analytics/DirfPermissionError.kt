/*
 * Defines an analytics event whose base-class arguments come from shared holder values, each cast
 * to the type the base constructor expects. The event value is the Dirf singleton's name.
 */
package br.com.nornetro.dirf.entity.analytics

import br.com.nornetro.dirf.entity.analytics.google.Dirf
import dop.CreditConfig as AnalyticsEvent
import dop.CreditProtocolResponse
import dop.CreditSimulateValues
import dop.CreditSubscriptionPayment
import dop.CreditValuesHolder
import dop.DebitValue
import dop.IofRate
import dop.ProtocolsHolder
import dop.ResumeHolder
import dop.protocol
import dop.iofRate
import dop.debitValue
import dop.simulateValues
import dop.retentionAmount
import dop.RetentionAmount
import dop.TaxesHolder

/**
 * Every cast runs when an instance is constructed, so a holder value of another type throws
 * ClassCastException at creation.
 */
class DirfPermissionError : AnalyticsEvent(
    protocol = ProtocolsHolder.protocol as CreditProtocolResponse,
    iofRate = ResumeHolder.iofRate as IofRate,
    debitValue = CreditSubscriptionPayment.debitValue as DebitValue,
    simulateValues = TaxesHolder.simulateValues as CreditSimulateValues,
    amounts = arrayOf(CreditValuesHolder.retentionAmount as RetentionAmount),
    value = Dirf.INSTANCE.name
)

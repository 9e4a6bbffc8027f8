package br.com.nornetro.dirf.entity.analytics

import br.com.nornetro.dirf.entity.analytics.google.Dirf
import dop.CreditConfig as AnalyticsEvent
import dop.CreditProtocolResponse
import dop.CreditSimulateResponse
import dop.CreditSimulateValues
import dop.CreditSubscriptionPayment
import dop.DebitValue
import dop.IofRate
import dop.ProtocolsHolder
import dop.ResumeHolder
import dop.protocol
import dop.iofRate
import dop.debitValue
import dop.simulateValues
import dop.RetentionAmount

/** The income report's month filter event, built as [DirfYearFilter] is; its hidden name is its own. */
class DirfMonthFilter : AnalyticsEvent(
    protocol = ProtocolsHolder.protocol as CreditProtocolResponse,
    iofRate = ResumeHolder.iofRate as IofRate,
    debitValue = CreditSubscriptionPayment.debitValue as DebitValue,
    simulateValues = CreditSimulateResponse.simulateValues as CreditSimulateValues,
    amounts = arrayOf(Dirf.INSTANCE as RetentionAmount),
    value = "DirfMonthFilter"
)

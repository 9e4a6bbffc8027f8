package dop

// The dirf year-selected event's name for the default debit value.
typealias PaymentHolder = CreditSubscriptionPayment

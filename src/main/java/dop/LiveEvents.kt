package dop

// The event helpers under the name that the calendar and installment view models call them by.
typealias LiveEvents = LiveDataEvents

package dop

// The three-string event base that DecodedArgsBase extends is the analytics event of core.
typealias EventBase = core.AnalyticsEvent

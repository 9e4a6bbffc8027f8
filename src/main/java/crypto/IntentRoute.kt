package crypto

// The intent providers implement the deep-link destination interface under this name.
typealias IntentRoute = dop.DeepLinkDestination

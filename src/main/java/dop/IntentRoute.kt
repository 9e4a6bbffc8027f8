package dop

// The launcher intent provider implements the deep-link destination interface under this name.
typealias IntentRoute = DeepLinkDestination

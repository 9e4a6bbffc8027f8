package dop

// The report deep links implement the deep-link destination interface under this name.
typealias DeepLinkRoute = DeepLinkDestination

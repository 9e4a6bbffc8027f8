package dop

// The deep-link handlers implement the deep-link destination interface under this name.
typealias DeepLinkHandler = DeepLinkDestination

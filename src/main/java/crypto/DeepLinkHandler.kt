package crypto

// The deep-link registry and the report handler name the deep-link destination interface so.
typealias DeepLinkHandler = dop.DeepLinkDestination

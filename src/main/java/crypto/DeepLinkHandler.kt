package crypto

/** The deep link type that crypto's users name: dop's. */
typealias DeepLinkHandler = dop.DeepLinkHandler

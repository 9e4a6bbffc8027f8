package dop

/** A deep-link target (its path, and the intent that opens it for a link), under another name. */
typealias IntentSource = DeepLinkDestination

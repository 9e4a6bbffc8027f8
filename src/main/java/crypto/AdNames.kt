package crypto

// The ad loaders in crypto name dop's ad settings so.
typealias AdConfig = dop.AdConfig

package crypto

// The date formatting of dop.DateHelper under the name that this package calls it by.
typealias DateFormatter = dop.DateHelper

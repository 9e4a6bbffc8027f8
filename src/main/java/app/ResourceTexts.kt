package app

// The view models' resource texts under the name that this package calls them by.
typealias ResourceTexts = dop.ResourceTexts

package core

// The app's view model base under the name that this package calls it by.
typealias BaseViewModel = dop.BaseViewModel

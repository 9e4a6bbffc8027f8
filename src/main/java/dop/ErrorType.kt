package dop

// The type of a br.com.nornetro.network.errors.Error is the sealed ConfirmationResponse: the app's
// domain errors pass one (Error(Bank.Creator... as ConfirmationResponse)) and the converters inspect it.
typealias ErrorType = ConfirmationResponse

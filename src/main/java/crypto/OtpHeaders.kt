package crypto

// The OTP headers of a sale cancellation, sent as SaleCancellationApi's @HeaderMap.
typealias OtpHeaders = Map<String, String>

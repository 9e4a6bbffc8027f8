package dop

/** The Retrofit service that [Company] fetches the hash code's JSON from. */
typealias ResponseSource = ActivationApi

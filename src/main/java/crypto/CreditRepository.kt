package crypto

// The credit calls that CreditApiClient answers are dop's SynchronousCreditDataSource.
typealias CreditRepository = dop.SynchronousCreditDataSource

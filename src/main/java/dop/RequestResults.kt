/*
 * Aliases the generic success and failure outcomes of package repository, so code here can name
 * them without a qualifier.
 */
package dop

// The request outcomes of package repository under the names that this package uses (the name
// RequestResult itself is dop's enum, so users of the generic one import repository.RequestResult).
typealias RequestSuccess<T> = repository.RequestSuccess<T>
typealias RequestFailure = repository.RequestFailure
// The failure handlers of the sales summary load (InstallmentErrorThrower, SummaryAppender) name it so.
typealias SalesInstallment = repository.RequestFailure

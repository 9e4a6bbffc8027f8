/*
 * Groups the collaborators a receipt screen pulls from its view model, each behind its own
 * accessor. It also declares two empty marker interfaces that carry no members and so only
 * constrain types.
 */
package dop

/** What a receipt screen's view model hands its screen ([SessionReceiptViewModel]): the session, error reporter, resources and session events. */
interface ScreenContract {
    fun sessionHandler(): SessionHandler

    fun errorReporter(): StatusErrorReporter

    fun resourceProvider(): ResourceProvider

    fun sessionEvents(): LiveValue<OneShotEvent<Boolean>>
}

/** The user's session as a screen contract hands it on; named only as a type by [ScreenContract]. */
interface SessionHandler

/** A view model that reports its errors; named only as a type by [SessionReceiptViewModel]. */
interface ErrorHandling

/*
 * Failure callback for a hash request: when invoked, it has the captured SingleAccessFileReceiver
 * receive its file and then runs the receiver's hash-failure handling, in that order. Counters in
 * the companion are updated on entry and exit.
 */
package dop

import kotlin.jvm.internal.Lambda

internal class CashDateNavigationEventHandler(date: SingleAccessFileReceiver) :
    Lambda<Unit>(2), Function2<RequestFailure, Function0<Unit>, Unit> {
    private val date: SingleAccessFileReceiver
    init {
        this.date = date
    }
    companion object {
        /**
         * These counters belong to the class, are shared by every instance and are rewritten mod
         * 128 on each call; the first invoke leaves guardIndex at 71 and guardCounter at 68.
         */
        private var guardIndex: Int = 1
        private var guardCounter: Int = 0
    }
    override fun invoke(installment: RequestFailure, callback: Function0<Unit>) {
        val entry = guardCounter + 117
        guardIndex = entry % 128
        handleFailure(installment, callback)
        val exit = guardCounter + 3
        guardIndex = exit % 128
    }

    private fun handleFailure(installment: RequestFailure, callback: Function0<Unit>) {
        val entry = guardIndex + 79
        guardCounter = entry % 128
        date.receiveFile()
        SingleAccessFileReceiver.handleHashFailure(date)
        val exit = guardCounter + 113
        guardIndex = exit % 128
    }
}

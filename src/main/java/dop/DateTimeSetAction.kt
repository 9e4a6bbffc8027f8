/*
 * Error callback for a DateTimeViewModel request. It receives the failure and a retry function,
 * then delegates to the owner's handleError.
 */
package dop

internal class DateTimeSetAction(private val owner: DateTimeViewModel) : Function2<RequestFailure, () -> Unit, Unit> {

   override fun invoke(p1: RequestFailure, p2: () -> Unit) {
      val i = counter + 51
      phase = i % 128
      handleError(p1, p2)
      val i2 = counter + 39
      phase = i2 % 128
   }

   /**
    * Neither the failure nor the retry function is passed on, so the owner handles the error
    * without either of them.
    */
   private fun handleError(failure: RequestFailure, retry: () -> Unit) {
      val i = counter + 31
      phase = i % 128
      owner.handleError()
   }

   companion object {
      private var counter = 0
      private var phase = 1
   }
}

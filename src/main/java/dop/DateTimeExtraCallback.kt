/*
 * Connects a ResultHandler to a DateTimeViewModel. When invoked with a handler, it registers a
 * success callback, an error callback and a finish callback, each bound to the same owner.
 */
package dop

internal class DateTimeExtraCallback(private val owner: DateTimeViewModel) : Function1<ResultHandler<Unit>, Unit> {

   override fun invoke(p1: ResultHandler<Unit>) {
      val i = phase + 41
      counter = i % 128
      attach(p1)
      val i2 = counter + 69
      phase = i2 % 128
      if (i2 % 2 == 0) {
         val i3 = 33 / 0
      }
   }

   /**
    * The callbacks are registered in the order success, error, finish. The finish action is the
    * one that clears the owner's loading flag.
    */
   private fun attach(effectuationDataSource: ResultHandler<Unit>) {
      effectuationDataSource.onSuccess(DateTimeSetCallback(owner))
      effectuationDataSource.onError(DateTimeSetAction(owner))
      effectuationDataSource.onFinish(DateTimeResetAction(owner))
      val i = phase + 21
      counter = i % 128
   }

   companion object {
      private var counter = 0
      private var phase = 1
   }
}

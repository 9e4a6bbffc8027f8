/*
 * Success callback for a DateTimeViewModel request. It ignores its Unit result and calls the
 * owner's handleSuccess.
 */
package dop

internal class DateTimeSetCallback(private val owner: DateTimeViewModel) : Function1<Unit, Unit> {

   override fun invoke(p1: Unit) {
      val i = counter + 113
      phase = i % 128
      val trap = i % 2 == 0
      handleSuccess(p1)
      if (trap) {
         val length = (null as Array<Any>?)!!.size
      }
      // counter and phase live in the companion object, so every instance shares them. The modulo
      // keeps both in the range 0 to 127.
      val i2 = phase + 15
      counter = i2 % 128
   }

   private fun handleSuccess(unit: Unit) {
      val i = counter + 115
      phase = i % 128
      owner.handleSuccess()
      val i2 = counter + 13
      phase = i2 % 128
   }

   companion object {
      private var counter: Int = 0
      private var phase: Int = 1
   }
}

/*
 * Finish callback that sets the owner view model's loading value to false.
 */
package dop

internal class DateTimeResetAction(private val owner: DateTimeViewModel) : Function0<Unit> {

   override fun invoke() {
      owner.loading.value = false
   }
}

/*
 * Callback that forwards flex fields to CompanyName's helper, calling send when primary is set and
 * sendWithResult otherwise. step and nextStep are companion counters shared by all instances and
 * kept in 0..127.
 */
package dop

import android.view.View

internal class CompanyNameExtraCallback(private val flex: FlexRequest, private val company: CompanyName) :
    Function1<View,Unit> {

  override fun invoke(view: View) {
    val i = step + 27
    nextStep = i % 128
    val u = if (i % 2 == 0) 1 else 0
    handleView(view)
    if(u==0){ throw NullPointerException() }

  }

  private fun handleView(view: View) {
    val i = nextStep + 43
    step = i % 128
    // A null primary sends secondary and tertiary through sendWithResult.
    if (flex.primary == null) {
      CompanyName.helper(company).sendWithResult(flex.secondary, flex.tertiary)
      val rn = step + 99
      nextStep = rn % 128
    } else {
      val rn = step + 37
      nextStep = rn % 128
      CompanyName.helper(company).send(flex.primary, flex.secondary)
      if (rn % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
    }

  }

  companion object {
    private var step:Int = 1
    private var nextStep:Int = 0
  }
}

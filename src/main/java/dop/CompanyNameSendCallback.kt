/*
 * Callback that reports flex.secondary through CompanyName's helper; invoke calls sendView on both
 * parity branches, and the companion counters are shared by every instance.
 */
package dop

import android.view.View

internal class CompanyNameSendCallback(private val company: CompanyName,
						 private val flex: FlexRequest) : Function1<View,Unit> {

  override fun invoke(view: View) {
    val i = nextStep + 71
    step = i % 128
    val u = if (i % 2 == 0) 43 else 74
    if (u == 74) {
      sendView(view)
    } else {
      sendView(view)
      throw NullPointerException()
    }

  }

  private fun sendView(view: View) {
    val x = nextStep + 27
    step = x % 128
    CompanyName.helper(company).report(flex.secondary)
    val r = nextStep + 37
    step = r % 128
  }

  companion object {
    private var nextStep = 0
    private var step = 1
  }
}

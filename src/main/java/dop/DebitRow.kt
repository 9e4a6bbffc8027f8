/*
 * Shows a debit's amount and runs an action when it is clicked. getDdd carries the amount as
 * LiveData along with the action, DebitAmountView displays a text and forwards clicks, and fill
 * inflates debit_row and holds its amount view.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LiveData
import br.com.nornetro.R

/** The item of the debit row ([getDebitToBeCompensatedAmount]): the amount it shows and the action of a click. */
class getDdd(private val amount: LiveData<CharSequence>, private val action: () -> Unit) {
    fun mayLaunchUrl(): LiveData<CharSequence> = amount

    fun extraCallbackWithResult() = action()
}

/** The debit row's amount: a text whose click runs the given action. */
class DebitAmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * Each call replaces the previous click listener; the clicked view is ignored and only action
     * runs.
     */
    fun onMessageChannelReady(action: () -> Unit) = setOnClickListener { action() }

    fun ICustomTabsCallback(amount: CharSequence) {
        text = amount
    }
}

/** View binding of layout debit_row. */
class fill private constructor(private val rootView: View, val ICustomTabsCallback: DebitAmountView) {
    fun onNavigationEvent(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): fill {
            // attachToRoot is false, so parent only supplies layout params and the caller must add
            // the root itself.
            val root = inflater.inflate(R.layout.debit_row, parent, false)
            return fill(root, ViewFinder.find(root, R.id.debitAmount))
        }
    }
}

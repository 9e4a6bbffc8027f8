/*
 * Builds one SpannableString, passes it through the formatter's applySpannableText and then
 * processSpannable with the application context, and emits it to the given collector.
 */
package dop

import android.text.SpannableString
import kotlinx.coroutines.flow.FlowCollector

internal class SpannableTextEmitter(
    private val district: SpannableTextFormatter
) {
    suspend operator fun invoke(
        emit: FlowCollector<SpannableString>
    ) {
        district.getApplicationContext()
        district.getApplicationContext()
        val spannableString = SpannableString("")
        district.applySpannableText(
            district.getApplicationContext(),
            spannableString,
            "",
            ""
        )
        district.getApplicationContext()
        district.processSpannable(
            district.getApplicationContext(),
            spannableString,
            "",
            ""
        )

        // The same instance that both formatter calls received is emitted, so any changes they
        // made to it in place show up.
        emit.emit(spannableString)
    }
}

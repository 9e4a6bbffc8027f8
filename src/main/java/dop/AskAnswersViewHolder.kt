/*
 * Shows one help question in a list row, setting its text and accessibility description, and
 * passes taps on it to the listener.
 */
package dop

import br.com.nornetro.entity.help.AskAndAnswers

class AskAnswersViewHolder(private val holder: AskItemBinding) :
    RequestMachineReceiptDetail(holder.getRoot()) {
    fun bind(answers: AskAndAnswers, listener: AskClickListener) {
        with(holder) {
            askText.text = answers.ask
            askText.contentDescription = answers.ask
            askText.setOnClickAction({ listener.onAskClick(answers) })
        }
    }
}

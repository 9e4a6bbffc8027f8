/*
 * A single-method callback that receives the whole tapped entry, so the listener needs no position
 * lookup.
 */
package dop

import br.com.nornetro.entity.help.AskAndAnswers

/** Told which question of the help list the user tapped. */
interface AskClickListener {
    fun onAskClick(answers: AskAndAnswers)
}

/*
 * Contract for writing messages to a file and reading AskAndAnswers back from one.
 */
package dop

import br.com.nornetro.entity.help.AskAndAnswers
import java.io.File

interface CreditPayment {

    fun write(content: File, messages: List<Any?>)
    fun read(content: File): List<AskAndAnswers>
}

/*
 * Contract for reading and writing help question-and-answer lists from files.
 */
package dop

import br.com.nornetro.entity.help.AskAndAnswers
import java.io.File

interface HelpAnswersStorage {

    fun readAnswers(file : File) : List<AskAndAnswers>

    fun writeAnswers(file: File, listData: List<Any>)
}

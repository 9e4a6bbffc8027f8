/*
 * writeList takes any list, but readList returns AskAndAnswers, so written items must read back as
 * those.
 */
package crypto

import br.com.nornetro.entity.help.AskAndAnswers
import java.io.File

// Reads and writes a list kept in a file; JsonListFileStorage stores it as JSON.
interface ListFileStorage {
    fun readList(file: File): List<AskAndAnswers>
    fun writeList(file: File, gson: List<Any>)
}

/*
 * Declares a type token describing a list of AskAndAnswers entries.
 */
package crypto

import br.com.nornetro.entity.help.AskAndAnswers

class AskAndAnswersListType : TypeReference<List<AskAndAnswers>>()

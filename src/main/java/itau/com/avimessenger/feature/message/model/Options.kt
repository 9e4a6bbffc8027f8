/*
 * Labelled option record; next has no default and must always be passed.
 */
package itau.com.avimessenger.feature.message.model

data class Options (
    var idOptions: Long = 0,
    var optionsMsgId: String = "",
    var label: String = "",
    var next: NextOptionAvi
)

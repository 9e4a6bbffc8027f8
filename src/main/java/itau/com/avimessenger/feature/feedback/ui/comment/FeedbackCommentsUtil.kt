/*
 * Keeps only the checked tags and joins their texts, each passed through toPascalCase, with ';'
 * between them. An empty or all-unchecked list gives an empty string, and there is never a
 * trailing separator.
 */
package itau.com.avimessenger.feature.feedback.ui.comment

import itau.com.avimessenger.feature.feedback.model.Tag
import itau.com.avimessenger.util.analytics.toPascalCase

class FeedbackCommentsUtil {

    fun getCheckedAndFormattedTags(listTags: List<Tag>) = getFormattedTags(mutableListOf<String>().apply {
        listTags.forEach {
            if (it.checked) this.add(it.textTag)
        }
    })

    private fun getFormattedTags(listText: List<String>) = listText.foldIndexed("") { index, acc, s ->
        when (index) {
            0 -> acc.plus(s.toPascalCase())
            else -> acc.plus(";".plus(s.toPascalCase()))
        }
    }
}

/*
 * Passes an Adjust event id to the registered listener for the first AdjustModel in
 * ChatMessenger.adjustList whose stage equals currentStage.value and whose contactId matches.
 * Nothing is emitted when no listener is set or no model matches, and any later matches are
 * ignored.
 */
package itau.com.avimessenger.util.adjust

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.util.adjust.model.AdjustModel
import itau.com.avimessenger.util.adjust.model.StageEnum

object AdjustUtil {
    fun emitEventAdjust(contactId: String, currentStage: StageEnum) {
        ChatMessenger.eventsAdjustListener?.let { listener ->
            val adjustModelFind =
                ChatMessenger.adjustList.firstOrNull { it.isEvent(currentStage, contactId) }
            adjustModelFind?.let {
                listener.emitAdjust(it.id)
            }
        }
    }

    private fun AdjustModel.isEvent(currentStage: StageEnum, contactId: String): Boolean {
        // this.contactId is the model's field, while the bare contactId is the parameter.
        return stage == currentStage.value && this.contactId == contactId
    }
}

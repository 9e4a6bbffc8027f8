/*
 * Reports the end of a specialist chat once the NPS form's parameters are set, then leaves the
 * screen. It builds analytics labels from the selected contact and subject in MessengerSession,
 * sends one event to each of the two trackers, and then pops the back stack or finishes the
 * activity.
 */
package itau.com.avimessenger.feature.feedback.listener

import androidx.fragment.app.FragmentActivity
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.GA4AnalyticsUtil
import itau.com.avimessenger.util.analytics.toPascalCase
import itau.com.avimessenger.util.analytics.toSnakeCase

class HumanFormSetParametersListener(
    private val fragmentActivity: FragmentActivity?
) : ChatNpsDigitalLifecycleListener.FormSetParametersListener {

    /**
     * Tracks the analytics events and finishes the activity when its
     * fragment manager doesn't handle the call
     */
    override fun onSetParameterSuccess() {
        // Calling toString on a nullable name gives the text "null" when no contact is selected,
        // while the subject falls back to an empty string.
        val contactName = MessengerSession.contactSelected?.name.toString()
        val subjectName = MessengerSession.selectedSubject?.name.orEmpty()

        val npsTag =
            "${contactName.toPascalCase()}:Especialista:${subjectName.toPascalCase()}:NPSMedalia"

        // Shares its contact prefix with npsTag, so the two labels stay consistent for the same
        // contact.
        val actionType = "${contactName.toPascalCase()}:Especialista"

        AnalyticsUtil.trackActionViewed(
            actionType,
            npsTag
        )

        GA4AnalyticsUtil.trackVisualization(
            "obv:chat:transbordo:${subjectName.toSnakeCase()}:especialista:finalizar-atendimento",
            "/chat/sucesso/joined/${contactName.toSnakeCase()}"
        )

        // popBackStackImmediate returns false when nothing was popped, which leads to finishing
        // the activity; a null activity skips both calls.
        if (fragmentActivity?.supportFragmentManager?.popBackStackImmediate() != true) {
            fragmentActivity?.finish()
        }
    }
}

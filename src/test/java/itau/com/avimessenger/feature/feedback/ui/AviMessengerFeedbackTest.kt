/*
 * Opens the chat's NPS feedback activity with MessengerSession marked as an Avi session. It checks
 * the title and prompt texts, that tapping the grade-9 tag stores 9 in MessengerSession.noteNps,
 * and that declining to grade finishes the activity. It also checks that recreating the activity
 * leaves one fragment rather than adding a second.
 */
package itau.com.avimessenger.feature.feedback.ui

import android.widget.TextView
import itau.com.avimessenger.R
import itau.com.avimessenger.util.MessengerSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chat's NPS feedback screen shows the texts of the NPS file; a grade is its button's number; declining to grade closes it. */
@RunWith(RobolectricTestRunner::class)
class AviMessengerFeedbackTest {
    /**
     * Resets the global session fields the tests change, so later tests start from isAvi false and
     * grade 0, then stops Koin.
     */
    @After
    fun stop() {
        MessengerSession.isAvi = false
        MessengerSession.noteNps = 0
        stopKoin()
    }

    @Test
    fun showsTheFilesTextsTakesAGradeAndClosesWhenNotGraded() {
        MessengerSession.isAvi = true
        val activity = Robolectric.buildActivity(AviMessengerFeedback::class.java).setup().get()
        // Returns null rather than throwing when a view is absent, so a missing view fails the
        // equality check instead.
        fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

        assertEquals("How likely are you to recommend this chat?", text(R.id.feedback_evaluate_fragment_text_title))
        assertEquals("Choose a grade from 0 to 10", text(R.id.feedback_evaluate_fragment_text_evaluate_recommend))
        activity.findViewById<TextView>(R.id.layout_feedback_grades_tag_evaluation_9)!!.performClick()
        assertEquals(9, MessengerSession.noteNps)
        activity.findViewById<TextView>(R.id.feedback_evaluate_fragment_rather_not_evaluate)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recreatedScreenKeepsOneFragment() {
        MessengerSession.isAvi = true
        // recreate() tears the activity down and rebuilds it from saved state. Adding the fragment
        // again on restore would make the count 2.
        val activity = Robolectric.buildActivity(AviMessengerFeedback::class.java).setup().recreate().get()

        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }
}

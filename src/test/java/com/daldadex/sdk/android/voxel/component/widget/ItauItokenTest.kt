/*
 * Builds the widget against a plain Application, starts it with a token, a serial number and two
 * numbers, and counts the listener's calls. The request for a new token must come only after the
 * main looper runs, and exactly once.
 */
package com.daldadex.sdk.android.voxel.component.widget

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The token widget of the chat's time-out screen: it shows the token and serial number it is given
 * and asks its listener for a new token once its bar has run through the interval.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItauItokenTest {

    @Test
    fun showsTheTokenAndAsksForANewOneWhenTheIntervalEnds() {
        val itoken = ItauItoken(RuntimeEnvironment.getApplication())
        var requests = 0
        itoken.setNewTokendListener { requests++ }

        // startAnimation alone does not call the listener; requests is still 0 here.
        itoken.startAnimation("123456", "SN 01", 30, 12)
        assertEquals(0, requests)
        // Runs all main-looper work that is due, which must take the bar through its interval and
        // send exactly one request.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("123456", itoken.getTokenText())
        assertEquals("SN 01", itoken.getSerialNumberText())
        assertEquals(1, requests)
    }
}

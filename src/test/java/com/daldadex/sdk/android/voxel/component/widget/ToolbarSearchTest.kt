package com.daldadex.sdk.android.voxel.component.widget

import android.widget.EditText
import androidx.appcompat.R as AppCompatR
import androidx.test.core.app.ApplicationProvider
import android.view.ContextThemeWrapper
import crypto.R
import dop.ValueListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The search field hands its text to the listener once the debounce delay has passed. */
@RunWith(RobolectricTestRunner::class)
class ToolbarSearchTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun typedSearchReachesTheListenerAfterTheDelay() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), AppCompatR.style.Theme_AppCompat_Light
        )
        val toolbar = Toolbar(context)
        val heard = mutableListOf<String>()
        toolbar.setSearchListener(ValueListener { heard.add(it) })

        toolbar.findViewById<EditText>(R.id.toolbar_search_edit_text)!!.setText("maquininha")
        assertEquals(emptyList<String>(), heard)

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(listOf("maquininha"), heard)
    }
}

/*
 * Robolectric tests of the scroll-then-focus helper and of the builder that chains the
 * accessibility traversal order of views.
 */
package dop

import android.app.Application
import android.view.View
import android.widget.ScrollView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Accessibility helpers: focus after scrolling to the top, and the traversal order of registered views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessibilityTest {

    @Test
    fun scrollViewAlreadyAtTheTopStaysFocusable() {
        val context = RuntimeEnvironment.getApplication()
        // A new ScrollView starts at scroll offset 0, which is the already-at-the-top case in the
        // test name.
        val scrollView = ScrollView(context)

        AccessibilityHelper.scrollToTopThenFocus(scrollView, View(context))

        assertTrue(scrollView.isFocusable)
    }

    @Test
    fun flushPutsEachViewAfterTheOneRegisteredBeforeIt() {
        val context = RuntimeEnvironment.getApplication()
        // generateViewId gives each view a distinct id, so the traversal assertions can tell the
        // views apart.
        val views = List(3) { View(context).apply { id = View.generateViewId() } }
        // The builder is created through its declared no-argument constructor by reflection, with
        // access checks turned off.
        val builder = AccessibilityOrderBuilder::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

        views.forEach { builder.register(it) }
        builder.flush()

        // Registering in order 0, 1, 2 yields 1 after 0 and 2 after 1; the first view gets no
        // predecessor check.
        assertEquals(views[0].id, views[1].accessibilityTraversalAfter)
        assertEquals(views[1].id, views[2].accessibilityTraversalAfter)
    }
}

package br.com.nornetro.restructuring.ui.main

import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen shows the layout that MainActivityBindingProvider inflates. */
@RunWith(RobolectricTestRunner::class)
class MainActivityBindingTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun contentIsTheProvidedBinding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val binding = MainActivity.getBinding(activity)
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        assertSame(binding.root, content!!.getChildAt(0))
        assertTrue(binding.bottomNavigation.isShown)
        assertTrue(binding.container.isShown)
    }
}

package dop

import android.content.ClipboardManager
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** MainApplication starts the app's own Koin with the app's modules loaded. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun systemServiceResolvesFromTheAppsKoin() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is MainApplication)
        val clipboard = GlobalContext.get().get<ClipboardManager>()
        assertSame(app.getSystemService(ClipboardManager::class.java), clipboard)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun apiModuleDefinitionsAreInTheAppsKoin() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
        val types = GlobalContext.get().instanceRegistry.instances.values.map { it.beanDefinition.primaryType }
        assertTrue(types.containsAll(listOf(StateApi::class, TransitionApi::class, WidgetApi::class)))
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun dirfViewModelResolvesThroughResolveViewModel() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
        val store = ViewModelStore()
        val scope = GlobalContext.get().scopeRegistry.rootScope
        val first = resolveViewModel(DirfHomeViewModel::class, store, null, CreationExtras.Empty, null, scope, null)
        assertTrue(first is DirfHomeViewModel)
        assertSame(first, resolveViewModel(DirfHomeViewModel::class, store, null, CreationExtras.Empty, null, scope, null))
    }
}

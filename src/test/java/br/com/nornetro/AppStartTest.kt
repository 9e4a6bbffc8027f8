/*
 * Checks the launch path with Robolectric. The application must be MainApplication, the launcher
 * activity must start MainActivity as its next intent, and MainActivity must become visible. The
 * test then prints the decor view tree and draws it into a PNG. NATIVE graphics mode makes Canvas
 * draw real pixels instead of leaving the bitmap blank. stopKoin after each test clears the global
 * Koin context the application starts, so the next test's application can start Koin again.
 */
package br.com.nornetro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import br.com.nornetro.restructuring.ui.main.MainActivity
import dop.MainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would: MainApplication, then the manifest's launcher activity, which
 * hands on to MainActivity. Prints the shown activity and its view tree, and saves a screenshot to
 * target/screenshots/main.png (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun launcherActivityLeadsToMainActivity() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The application class comes from the manifest, so this fails if the manifest names
        // another.
        assertTrue(app is MainApplication)

        // Asks the package manager for the manifest's MAIN and LAUNCHER activity. The !! fails the
        // test if none is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcherClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        // setup runs create, start, postCreate, resume and visible. Any activity the launcher
        // starts is recorded, not launched.
        val launcher = Robolectric.buildActivity(launcherClass, launch).setup().get()
        // Takes the first recorded start intent. If the launcher started nothing, it is null and
        // the next line throws.
        val next: Intent = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // Builds MainActivity from the recorded intent, since Robolectric does not launch it by
        // itself.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        assertTrue(main.window.decorView.isShown)
        show(main)
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("Shown: ${activity.javaClass.name}")
        printTree(root, "")
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view was never laid out
        // and measures zero.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/main.png")
        // The path is relative to the process's working directory, whose folders are created when
        // missing.
        file.parentFile.mkdirs()
        // use closes the stream even if compress throws. PNG is lossless, so the quality of 100
        // has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun printTree(view: View, indent: String) {
        // A view with no id prints no #name. getResourceEntryName throws for ids the resources
        // cannot name, and runCatching turns that into null, so those print no #name either.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""} ${view.width}x${view.height}")
        // Recurses depth first, indenting two spaces per level.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}

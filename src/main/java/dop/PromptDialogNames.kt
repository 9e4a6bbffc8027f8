/*
 * Declares what a PromptDialog reads its texts and status from, a Koin lookup for Java callers,
 * and the two handlers behind the dialog's button. The extra handler cancels the dialog before
 * running onExtraClick, so that handler runs with the dialog already closing.
 */
package dop

import android.content.Context
import android.content.Intent
import android.view.View
import org.koin.java.KoinJavaComponent

/** What a [PromptDialog] shows: its texts, its status, and whether its button opens a screen. */
interface PromptDialogData {
    fun getTitle(): CharSequence?
    fun getMessage(): CharSequence?
    fun showsExtraInfo(): Boolean
    fun getStatus(): PromptStatus
    fun opensOnClick(): Boolean
}

/** A prompt's status: its label and colour resource. */
interface PromptStatus {
    fun getLabel(): CharSequence?
    fun getColorRes(): Int
}

/** The screen a [PromptDialog]'s button opens: the centralizer's ([common.IntentSource.createCentralizerIntent]). */
fun interface IntentProvider {
    fun createIntent(context: Context?, addExtras: Boolean, retorno: Boolean): Intent
}

/** Koin's lazy lookup for the Java classes ([PromptDialog]). */
object Injector {
    @JvmStatic
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = KoinJavaComponent.inject(clazz)
}

/** The prompt's button without an extra handler: the prompt's own click. */
class DefaultActionListener(private val prompt: PromptDialog) : (View) -> Unit {
    override fun invoke(view: View) = prompt.onClick(view)
}

/** The prompt's button with an extra handler: the dialog closes and the handler runs. */
class ExtraActionListener(private val prompt: PromptDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        prompt.dialog.cancel()
        prompt.onExtraClick.onClick(view)
    }
}

/*
 * Reads strings through the view model's Application. getFormattedString and formatString make the
 * same call; the first simply forwards to the second with its arguments spread.
 */
package dop

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Texts from the app's resources for a view model, through its application. */
object ResourceTexts {
    fun getString(viewModel: AndroidViewModel, resId: Int): String =
        viewModel.getApplication<Application>().getString(resId)

    fun getFormattedString(viewModel: AndroidViewModel, resId: Int, vararg args: Any?): String = formatString(viewModel, resId, *args)

    fun formatString(viewModel: AndroidViewModel, resId: Int, vararg args: Any?): String =
        viewModel.getApplication<Application>().getString(resId, *args)
}

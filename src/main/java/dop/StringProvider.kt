package dop

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Hands out the strings that the receipts and tracking code reads. */
interface StringProvider {
    fun values(): List<String>

    companion object {
        /** The view model's application string [resId], formatted with [args]. */
        @JvmStatic
        fun getString(viewModel: AndroidViewModel, resId: Int, vararg args: Any?): String =
            viewModel.getApplication<Application>().getString(resId, *args)
    }
}

/*
 * Base view model with a getString helper that reads a string resource through the Application
 * held by AndroidViewModel, so no activity or view is needed.
 */
package crypto

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/**
 * View model that reads its texts from the application's resources, in the language the app is set to.
 */
abstract class MultiLanguageAndroidViewModel(application: Application) : AndroidViewModel(application) {

    fun getString(@StringRes resId: Int): String = getApplication<Application>().getString(resId)
}

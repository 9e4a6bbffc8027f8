/*
 * An AndroidViewModel base that adds a second constructor and a string lookup through
 * ResourceTexts.
 */
package dop

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the app's view models that need the application.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The dependencies are accepted and dropped, so this builds the same view model as the primary
     * constructor.
     */
    constructor(application: Application, dependencies: ViewModelDependencies) : this(application)

    /** A text of the app's resources ([PagerViewModel]). */
    fun resolveString(resId: Int): String = ResourceTexts.getString(this, resId)
}

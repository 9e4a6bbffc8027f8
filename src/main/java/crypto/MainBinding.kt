/*
 * Inflates or binds the main layout: a LinearLayout root holding a content container and a bottom
 * navigation view.
 */
package crypto

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R
import dop.CurrentDaySalesSummaryRequest

/** The view binding of the main screen's layout (R.layout.main). */
class MainBinding private constructor(
    private val rootView: LinearLayout,
    val container: FrameLayout,
    val bottomNavigation: CurrentDaySalesSummaryRequest
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * A null parent leaves the root unattached and drops its XML layout params.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MainBinding = bind(inflater.inflate(R.layout.main, null, false))

        /**
         * The cast throws if the root isn't a LinearLayout, and !! throws if either id is missing.
         */
        @JvmStatic
        fun bind(view: View): MainBinding = MainBinding(
            view as LinearLayout,
            view.findViewById<FrameLayout>(R.id.container)!!,
            view.findViewById<CurrentDaySalesSummaryRequest>(R.id.bottom_navigation)!!
        )
    }
}

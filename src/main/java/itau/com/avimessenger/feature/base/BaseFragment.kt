/*
 * Base fragment that reports its start, stop, pause and resume to
 * `ApiModuleKt$createApisForStaticContent$1`.extraCallbackWithResult before the standard Fragment
 * handling runs.
 */
package itau.com.avimessenger.feature.base

import androidx.fragment.app.Fragment
import dop.`ApiModuleKt$createApisForStaticContent$1`

open class BaseFragment : Fragment() {
    /**
     * The code passed is 0 for start, 1 for stop, 2 for pause and 3 for resume; subclasses
     * overriding these must still call super for the report to happen.
     */
    override fun onStart() {
        `ApiModuleKt$createApisForStaticContent$1`.extraCallbackWithResult(this, 0)
        super.onStart()
    }

    override fun onStop() {
        `ApiModuleKt$createApisForStaticContent$1`.extraCallbackWithResult(this, 1)
        super.onStop()
    }

    override fun onPause() {
        `ApiModuleKt$createApisForStaticContent$1`.extraCallbackWithResult(this, 2)
        super.onPause()
    }

    override fun onResume() {
        `ApiModuleKt$createApisForStaticContent$1`.extraCallbackWithResult(this, 3)
        super.onResume()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}

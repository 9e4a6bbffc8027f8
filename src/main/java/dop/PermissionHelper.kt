package dop

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionHelper(private val context: Context) {
    // Runtime permissions only exist from API 23; older versions grant them at install time.
    fun arePermissionsGranted(permissions: Array<String>): Boolean {
        if (Build.VERSION.SDK_INT >= 23) {
            val results = permissions.map { ContextCompat.checkSelfPermission(context, it) }
            // An empty permissions array yields true.
            return results.none { it != PackageManager.PERMISSION_GRANTED }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun requestPermissions(fragment: Fragment, permissions: Array<String>) {
            // Below API 23 nothing is requested, so no result callback follows and onGranted never
            // runs through this path.
            if (Build.VERSION.SDK_INT >= 23) {
                // 100 is the request code checked in onRequestPermissionsResult
                fragment.requestPermissions(permissions, 100)
            }
        }

        @JvmStatic
        fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray, onGranted: (() -> Unit)?) {
            // With onDenied passed as null, a denial or a different request code does nothing at
            // all.
            checkAndRun(requestCode, grantResults, onGranted, null)
        }

        @JvmStatic
        private fun checkAndRun(requestCode: Int, grantResults: IntArray, onGranted: (() -> Unit)?, onDenied: (() -> Unit)?) {
            // Any request code other than 100 goes to onDenied, and so does an empty results
            // array.
            if (requestCode == 100 && grantResults.isNotEmpty() && allGranted(grantResults)) {
                onGranted?.invoke()
            } else {
                onDenied?.invoke()
            }
        }

        // True when every result is granted; an empty result counts as granted.
        @JvmStatic
        private fun allGranted(grantResults: IntArray): Boolean {
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }
}

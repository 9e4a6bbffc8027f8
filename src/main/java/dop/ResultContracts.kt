/*
 * Groups three ResultContract implementations, two for runtime permission requests and one for
 * plain activity launches. The permission contracts first answer through getImmediateResult when
 * no request is needed, and return null when one is. createIntent builds the request-permissions
 * intent, and parseResult turns the returned code and extras back into a map or a boolean.
 * StartActivityForResult passes its intent through and wraps whatever comes back.
 */
package dop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat

class ResultContracts {
    /**
     * Requests several runtime permissions at once.
     * The result maps each permission to whether it was granted.
     */
    class RequestMultiplePermissions : ResultContract<Array<String>, Map<String,
            @JvmSuppressWildcards Boolean>>() {
        override fun getImmediateResult(
            context: Context,
            input: Array<String>
        ): ResultContract.ImmediateResult<Map<String, Boolean>>? {
            // Empty input is answered at once with an empty map, so nothing is launched.
            if (input.isEmpty()) {
                return ResultContract.ImmediateResult(mapOf())
            }

            var allGranted = true
            // The loop stops at the first permission that is not granted, because a single missing
            // permission is enough to need a request.
            for (p in input) {
                if (ContextCompat.checkSelfPermission(context, p) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    allGranted = false
                    break
                }
            }

            /* Everything already granted: no need to launch the request. */
            if (allGranted) {
                // Every requested permission maps to true; if a name appears twice, it yields a
                // single key.
                val granted = input.associateWith { true }
                return ResultContract.ImmediateResult(granted)
            }

            return null
        }

        override fun createIntent(context: Context, input: Array<String>): Intent {
            return Intent(ACTION_REQUEST_PERMISSIONS)
                .putExtra(EXTRA_PERMISSIONS, input)
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): Map<String, Boolean> {
            // A result code other than OK gives an empty map, not a map of false values.
            if (resultCode != Activity.RESULT_OK) return mapOf()
            if (intent == null) return mapOf()

            val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
            val grantResults = intent.getIntArrayExtra(
                EXTRA_PERMISSION_GRANT_RESULTS
            )
            if (grantResults == null || permissions == null) return mapOf()
            // The results are matched to the names by position.
            val granted = grantResults.map {
                it == PackageManager.PERMISSION_GRANTED
            }
            // zip stops at the shorter list; for example, 3 names with 2 results give 2 entries.
            return permissions
                .filterNotNull()
                .zip(granted)
                .toMap()
        }

        companion object {
            /**
             * RequestPermission reuses these action and extra keys, so both permission contracts
             * read and write the same intent format.
             */
            const val ACTION_REQUEST_PERMISSIONS =
                "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"

            const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"

            const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra" +
                    ".PERMISSION_GRANT_RESULTS"
        }
    }

    /**
     * Requests a single runtime permission.
     * The result is `true` if the permission was granted.
     */
    class RequestPermission : ResultContract<String, Boolean>() {

        override fun getImmediateResult(
            context: Context,
            input: String
        ): ResultContract.ImmediateResult<Boolean>? {
            // Returns null when the permission is not yet granted, which means a request is
            // needed.
            if (ContextCompat.checkSelfPermission(context, input) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                return ResultContract.ImmediateResult(true)
            }
            return null
        }

        override fun createIntent(context: Context, input: String): Intent {
            // Wraps the single permission in a one-element array, so the intent matches the format
            // of the multiple-permission request.
            val permissions = arrayOf(input)
            return Intent(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            if (intent == null || resultCode != Activity.RESULT_OK) return false
            val grantResults = intent.getIntArrayExtra(
                RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS
            )
            // The result is true if any grant result is granted; a missing results array gives
            // false.
            return grantResults?.any { it == PackageManager.PERMISSION_GRANTED } == true
        }
    }

    /**
     * Launches the given [Intent] as is and returns the result code together with the
     * returned data.
     */
    class StartActivityForResult : ResultContract<Intent, ActivityResult>() {

        override fun createIntent(context: Context, input: Intent): Intent {
            // The caller's intent is returned unchanged, with no extras added.
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            // The result code and data are kept as they are, whether or not the code is OK.
            return ActivityResult(resultCode, intent)
        }

        companion object
    }
}

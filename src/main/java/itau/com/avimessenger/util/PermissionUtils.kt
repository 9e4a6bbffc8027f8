/*
 * Extension helpers that check for and request the RECORD_AUDIO permission on fragments and
 * activities. Each request function checks hasAudioPermission first and shows the system prompt
 * only when the permission is missing. Both paths use request code 6, so the host's result handler
 * has to match that code. hasSelfPermissions returns true only when every listed permission is
 * granted, and an empty list also yields true.
 */
package itau.com.avimessenger.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.fragment.app.Fragment

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

fun Fragment.hasAudioPermission(): Boolean =
    hasSelfPermissions(arrayListOf(Manifest.permission.RECORD_AUDIO))

fun Fragment.requestAudioPermission() {
    if (!hasAudioPermission()) {
        // Fragment.requestPermissions delivers the answer to this fragment's
        // onRequestPermissionsResult.
        requestPermissions(
            arrayOf(Manifest.permission.RECORD_AUDIO),
            6
        )
    }
}

fun Fragment.hasSelfPermissions(permissions: ArrayList<String>): Boolean {
    // A fragment with no attached context reports false without checking anything.
    val context = context ?: return false

    // Stops at the first permission that is not granted.
    for (it in permissions) {
        if (
            ContextCompat.checkSelfPermission(context, it) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }

    return true
}

fun Activity.hasAudioPermission(): Boolean =
    hasSelfPermissions(arrayListOf(Manifest.permission.RECORD_AUDIO))

fun Activity.requestAudioPermission() {
    if (!hasAudioPermission()) {
        // ActivityCompat delivers the answer to the activity's onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            /* activity = */ this,
            /* permissions = */ arrayOf(Manifest.permission.RECORD_AUDIO),
            /* requestCode = */ 6
        )
    }
}

fun Activity.hasSelfPermissions(permissions: ArrayList<String>): Boolean {
    for (it in permissions) {
        if (ContextCompat.checkSelfPermission(/* context = */ this, /* permission = */ it) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }

    return true
}

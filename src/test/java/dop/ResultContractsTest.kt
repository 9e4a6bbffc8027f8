package dop

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission contracts answer at once when every permission is held and read the grant results back. */
@RunWith(RobolectricTestRunner::class)
class ResultContractsTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun requestMultiplePermissionsAsksOnlyForMissingOnes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val contract = ResultContracts.RequestMultiplePermissions()
        val wanted = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)

        assertNull(contract.getImmediateResult(app, wanted))
        shadowOf(app).grantPermissions(*wanted)
        assertEquals(wanted.associateWith { true }, contract.getImmediateResult(app, wanted)!!.value)

        val reply = Intent()
            .putExtra(ResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, wanted)
            .putExtra(
                ResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
            )
        assertEquals(
            mapOf(Manifest.permission.CAMERA to true, Manifest.permission.READ_CONTACTS to false),
            contract.parseResult(Activity.RESULT_OK, reply)
        )
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_CANCELED, reply))
    }
}

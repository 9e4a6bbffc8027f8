/*
 * Starts MainActivity with the incoming intent's data URI copied across, then finishes so this
 * screen leaves the back stack.
 */
package dop

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.nornetro.restructuring.ui.main.MainActivity

/** The splash screen that deep links open: hands on to [MainActivity]. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java).setData(intent.data))
        finish()
    }
}

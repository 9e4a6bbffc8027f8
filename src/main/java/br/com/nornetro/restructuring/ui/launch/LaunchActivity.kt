/*
 * Opens the main screen as soon as it is created and closes itself, showing nothing of its own.
 */
package br.com.nornetro.restructuring.ui.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.nornetro.restructuring.ui.main.MainActivity

/** The launcher: hands on to [MainActivity]. */
class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing right after starting the next screen keeps Back on the main screen from
        // returning to this blank one.
        finish()
    }
}

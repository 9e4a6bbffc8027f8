package dop

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens; they use only what AppCompatActivity offers.
 */
open class BaseActivity : AppCompatActivity()

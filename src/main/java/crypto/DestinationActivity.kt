package crypto

import androidx.appcompat.app.AppCompatActivity

/** The screen that a [DestinationRequest] opens from the main screen (class literal only, like [DirfActivity]). */
class DestinationActivity : AppCompatActivity()

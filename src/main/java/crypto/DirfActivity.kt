package crypto

import androidx.appcompat.app.AppCompatActivity

/** The Dirf screen that [br.com.nornetro.dirf.entity.deeplink.DeepLinkDirf] opens. */
class DirfActivity : AppCompatActivity()

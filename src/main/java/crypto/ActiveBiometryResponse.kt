package crypto

import android.view.View
import android.widget.TextView

/** The credit-brands row's views: its root and its title ([CreditBrandsHolder]). */
class ActiveBiometryResponse(val root: View, val title: TextView)

package dop

import android.app.Application
import androidx.lifecycle.ViewModel

/**
 * The base of the anticipation's DOP screens ([DopAnticipationViewModel]): the DOP, anticipation
 * settings and token view models it shares with the screens around it.
 */
open class BaseDopViewModel(
    application: Application,
    val dopViewModel: DopViewModel,
    val anticipationConfigViewModel: AnticipationConfigViewModel,
    val tokenViewModel: TokenViewModel
) : BaseViewModel(application)

/** The DOP's state that its screens share. */
class DopViewModel : ViewModel()

/** The anticipation's settings that its screens share. */
class AnticipationConfigViewModel : ViewModel()

/** The token that the anticipation's screens share. */
class TokenViewModel : ViewModel()

/** An event tracked with its position. */
data class IndexedEvent(val index: Int)

/** An event tracked with whether it is allowed. */
data class ToggleEvent(val allow: Boolean)

/*
 * Lookup table indexed by PlayerState ordinal for branching on player states: ENDED gives 1,
 * PAUSED 2, PLAYING 3, and all other states keep 0.
 */
package dop

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

object PlaybackStateMappings {
    @JvmField
    val `$EnumSwitchMapping$0` = IntArray(PlayerConstants.PlayerState.values().size)

    init {
        `$EnumSwitchMapping$0`[PlayerConstants.PlayerState.ENDED.ordinal] = 1
        `$EnumSwitchMapping$0`[PlayerConstants.PlayerState.PAUSED.ordinal] = 2
        `$EnumSwitchMapping$0`[PlayerConstants.PlayerState.PLAYING.ordinal] = 3
    }
}

package dop

object PlaybackStateMappings {
    @JvmField
    val `$EnumSwitchMapping$0` = IntArray(PlaybackMonitor.State.values().size)

    init {
        `$EnumSwitchMapping$0`[PlaybackMonitor.State.ENDED.ordinal] = 1
        `$EnumSwitchMapping$0`[PlaybackMonitor.State.PAUSED.ordinal] = 2
        `$EnumSwitchMapping$0`[PlaybackMonitor.State.PLAYING.ordinal] = 3
    }
}

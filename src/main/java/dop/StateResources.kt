package dop

import kotlin.NoWhenBranchMatchedException

object StateResources {

    // Maps a state, by its ordinal, to the matching resource value.
    @JvmStatic
    fun resourceFor(state: ItemState): Int = when (state.ordinal) {
        // Branches key on ordinal, so reordering ItemState's constants changes which resource each
        // state gets.
        0 -> AppResources.Default.primary
        2 -> AppResources.Default.tertiary
        1 -> AppResources.Default.secondary
        else -> throw NoWhenBranchMatchedException()
    }
}

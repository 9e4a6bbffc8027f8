package dop

/**
 * A card brand's row of a sales simulation ([SimulationTextFormatter]): its name and icon, and each of
 * its two modalities' label, rate, term and whether the brand has it; [contentDescription] reads both.
 */
class SimulationItem(
    val title: String,
    val iconRes: Int,
    val firstLabel: String,
    val firstRate: String,
    val firstTerm: String,
    val hasFirst: Boolean,
    val secondLabel: String,
    val secondRate: String,
    val secondTerm: String,
    val hasSecond: Boolean,
    val hasBoth: Boolean,
    val contentDescription: String
) : ListItem()

/** The header of a level's simulation: its title and subtitle, and what a click on it does. */
class LevelHeaderItem(val title: String, val subtitle: String, val onClick: () -> Unit) : ListItem()

/** A voucher's row: its title and icon. */
class VoucherItem(val title: String, val iconRes: Int) : ListItem()

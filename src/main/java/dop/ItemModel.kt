package dop

/** The item ItemRangeChangedBinding binds: its description and the action a click on it runs. */
interface ItemModel {
    val description: String?
    val clickAction: (() -> Unit)?
}

package dop

/**
 * Item holder built on the view supplied by [ViewSource].
 */
class HasMaster(
    info: ViewSource
) : BaseViewHolder(info.getView())

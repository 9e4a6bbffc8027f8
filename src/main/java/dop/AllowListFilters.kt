/*
 * Converts an AllowListModel's parameter lists into ParamState lists, flagging an entry mandatory
 * or blocked when its name is listed in the matching EventRules. Default, user and item lists find
 * their rules under fixed keys of events, while eventMap pairs every events key with the whole
 * eventParameters list.
 */
package dop

fun AllowListModel.defaultParams(): List<ParamState> =
    toStates(defaultParameters, events["defaultParameters"])

fun AllowListModel.userParams(): List<ParamState> =
    toStates(userParameters, events["userParameters"])

fun AllowListModel.eventMap(): Map<String, List<ParamState>> =
    events.mapValues { (_, navigation) ->
        eventParameters.map { entry ->
            ParamState(
                name = entry.name,
                value = entry.value,
                label = entry.label,
                enabled = entry.enabled,
                mandatory = navigation.mandatories.contains(entry.name),
                blocked = navigation.blocked.contains(entry.name)
            )
        }
    }

/**
 * Null or empty items give an empty list.
 */
fun AllowListModel.itemParams(): List<ParamState> =
    if (itemsParameters.isNullOrEmpty()) emptyList() else toStates(itemsParameters, events["itemsParameters"])

/**
 * Missing rules leave both flags false.
 */
private fun toStates(
    list: List<ParamEntry>,
    navigation: EventRules?
): List<ParamState> = list.map { entry ->
    ParamState(
        name = entry.name,
        value = entry.value,
        label = entry.label,
        enabled = entry.enabled,
        mandatory = (navigation?.mandatories ?: emptyList()).contains(entry.name),
        blocked = (navigation?.blocked ?: emptyList()).contains(entry.name)
    )
}

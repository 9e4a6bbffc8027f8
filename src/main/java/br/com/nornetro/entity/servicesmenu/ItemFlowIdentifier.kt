/*
 * Maps each services-menu flow to a navigation action id from R, and offers a name lookup.
 */
package br.com.nornetro.entity.servicesmenu

/**
 * The flow a services-menu item opens, read from the item's "flow" name. Only the flows that the
 * code names are known; [action] is the navigation action that opens the flow's screen.
 */
enum class ItemFlowIdentifier(val action: Int) {
    FAKE_DOOR(br.com.nornetro.R.id.action_fake_door),
    WEB_VIEW(br.com.nornetro.R.id.action_web_view);

    /**
     * getByName is JvmStatic, so Java code can call ItemFlowIdentifier.getByName without going
     * through Companion.
     */
    companion object {
        /** The flow named [name]; throws for a name that no constant has, like valueOf. */
        @JvmStatic
        fun getByName(name: String): ItemFlowIdentifier = valueOf(name)
    }
}

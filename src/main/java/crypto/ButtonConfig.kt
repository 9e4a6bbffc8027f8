/*
 * Holds the text, font, colour, icon, accessibility and click settings for a floating button as
 * immutable internal values, built only through the private constructor.
 */
package crypto

class ButtonConfig private constructor(
    internal val floatingButtonClickEvent: (ButtonClickEvent) -> Unit,
    internal val text: String?,
    internal val textFont: Int?,
    internal val textAllCaps: Boolean?,
    internal val backgroundColor: Int?,
    internal val icon: String?,
    internal val iconSize: Float?,
    internal val foregroundColor: Int?,
    internal val accessibilityText: String?,
    internal val requireAviSegment: Boolean
) {
    /**
     * The Builder exposes the same settings as mutable vars, all nullable except
     * requireAviSegment, which defaults to false.
     */
    class Builder {
        var text: String? = null
        var textFont: Int? = null
        var textAllCaps: Boolean? = null
        var backgroundColor: Int? = null
        var foregroundColor: Int? = null
        var icon: String? = null
        var iconSize: Float? = null
        var accessibilityText: String? = null
        /**
         * onClick may be null here, while the built config's click handler is non-null.
         */
        var onClick: ((ButtonClickEvent) -> Unit)? = null
        var requireAviSegment: Boolean = false
    }
}

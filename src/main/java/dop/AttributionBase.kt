package dop

/**
 * Base for receivers of messages tagged with an [AttributionHandler] level; [handler] defaults to INFO.
 */
abstract class AttributionBase(
    var handler: AttributionHandler = AttributionHandler.INFO
) {
    /**
     * Takes the level per call, which may differ from the handler property.
     */
    abstract fun log(handler: AttributionHandler, message: String)
}

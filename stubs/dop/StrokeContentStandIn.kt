// Stand-in for the keyframe renderer's stroke content (the renderer is not in the tree and is not
// rebuilt): it keeps the drawable, layer and stroke that UserRequest creates it with and draws nothing.
package dop

class UserRequestHandler(
    private val factory: HandlerFactory,
    private val delegate: HandlerDelegate,
    private val stroke: UserRequest,
) : RequestHandler {
    override fun handle(request: Any) {}
}

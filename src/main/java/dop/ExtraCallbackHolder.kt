package dop

public object ExtraCallbackHolder {

    private val moduleInstance: DeeplinkState

    init {
        val declaration: (DeeplinkState) -> Unit = ModuleDeclaration
        val state = DeeplinkState(false)
        declaration.invoke(state)
        moduleInstance = state
    }

    @JvmStatic
    public fun module(): DeeplinkState {
        return moduleInstance
    }
}

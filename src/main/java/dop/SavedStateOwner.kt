package dop

public interface SavedStateOwner : LifecycleOwner {
    public val savedStateRegistry: SavedStateRegistry
}

/*
 * A mutable holder with only public fields. Every field, including the nested addSystemView, is
 * null until something assigns it.
 */
package crypto;

/** The model that ReflectiveCodec reads and writes: four text fields and a nested addSystemView. */
public final class addCustomViewsWithGravity {
    public addSystemView extraCallbackWithResult;
    public String onNavigationEvent;
    public String ICustomTabsCallback;
    public String onMessageChannelReady;
    public String extraCallback;
}

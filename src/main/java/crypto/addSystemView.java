package crypto;

/** The nested value of addCustomViewsWithGravity, read and written through Gson's adapter for it. */
public final class addSystemView {
}

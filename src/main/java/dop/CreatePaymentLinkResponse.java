/*
 * Groups a font's family, name and style strings with a size; all four are set once in the
 * constructor, and only the size is private.
 */
package dop;

public final class CreatePaymentLinkResponse {

    public final String family;

    public final String name;

    public final String style;
    private final float size;

    public CreatePaymentLinkResponse(String family, String name, String style, float size) {
        this.family = family;
        this.name = name;
        this.style = style;
        this.size = size;
    }
}

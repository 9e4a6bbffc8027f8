/*
 * An immutable holder for four boxed Integer values, each of which may be null; its
 * package-private constructor limits creation to code in this package.
 */
package dop;

public final class IntegerQuad {
    public final Integer first;
    public final Integer second;
    public final Integer third;
    public final Integer fourth;

    IntegerQuad(Integer first, Integer second, Integer third, Integer fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Package-visible mutable fields mirror the four values.
     */
    public static final class Builder {
        Integer first;
        Integer second;
        Integer third;
        Integer fourth;
    }
}

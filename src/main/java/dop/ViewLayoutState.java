/*
 * A value holding a view's enabled and visible flags and five ints, created through Builder, whose
 * unset ints default to -1; equals and hashCode cover all seven fields.
 */
package dop;

public final class ViewLayoutState {
    public boolean enabled;
    int start;

    public static final class Builder {
        public boolean enabled;
        public boolean visible;
        public int start = -1;
        public int top = -1;
        public int end = -1;
        public int bottom = -1;
        public int width = -1;

        /**
         * The constructor takes visible third, after start, so the order of build's arguments must
         * match the constructor's order, not the field listing.
         */
        public final ViewLayoutState build() {
            return new ViewLayoutState(this.enabled, this.start, this.visible, this.top, this.end, this.bottom, this.width);
        }

    }

    boolean visible;
    public int top;
    public int end;
    public int bottom;
    public int width;

    ViewLayoutState(boolean enabled, int start, boolean visible, int top, int end, int bottom, int width) {
        super();
        this.enabled = enabled;
        this.start = start;
        this.visible = visible;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }

        if (other != null && this.getClass() == other.getClass()) {
            ViewLayoutState state = (ViewLayoutState) other;
            // Any differing field gives false; only a full match returns result, which is still
            // true at that point.
            return this.enabled != state.enabled
                    || this.start != state.start
                    || this.visible != state.visible
                    || this.top != state.top
                    || this.end != state.end
                    || this.bottom != state.bottom
                    || this.width != state.width ? false : result;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 hash in constructor order; for example, with only enabled
        // true, visible false and every int 0, the hash is 31^6 = 887503681.
        return ((((((this.enabled ? 1 : 0) * 31 + this.start) * 31 + (this.visible ? 1 : 0))
                * 31 + this.top) * 31 + this.end) * 31 + this.bottom) * 31 + this.width;
    }
}

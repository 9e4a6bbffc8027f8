package dop;

public final class FillWidget extends GroupWidget {
    // Pins the first child to all four sides of this widget.
    @Override
    public final void addToSolver(Solver solver, boolean b) {
        super.addToSolver(solver, b);
        if (this.childCount > 0) {
            final Widget widget = this.children[0];
            widget.resetConstraints();
            widget.connect(Anchor.Side.LEFT, this, Anchor.Side.LEFT);
            widget.connect(Anchor.Side.RIGHT, this, Anchor.Side.RIGHT);
            widget.connect(Anchor.Side.TOP, this, Anchor.Side.TOP);
            widget.connect(Anchor.Side.BOTTOM, this, Anchor.Side.BOTTOM);
        }
    }
}

/*
 * Constraint-layout virtual layout that makes its first child fill the layout's own bounds. When
 * the solver is built, the base VirtualLayout adds its constraints first. Then any old constraints
 * on that child are cleared, and it is tied edge to edge to this widget.
 */
package dop;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.VirtualLayout;

public final class FillWidget extends VirtualLayout {
    // Pins the first child to all four sides of this widget.
    @Override
    public final void addToSolver(LinearSystem solver, boolean b) {
        super.addToSolver(solver, b);
        // With no children there is nothing to pin, and the solver keeps only the base
        // constraints.
        if (this.mWidgetsCount > 0) {
            final ConstraintWidget widget = this.mWidgets[0];
            // Clearing first keeps earlier connections from fighting the four edge links added
            // below.
            widget.resetAllConstraints();
            widget.connect(ConstraintAnchor.Type.LEFT, this, ConstraintAnchor.Type.LEFT);
            widget.connect(ConstraintAnchor.Type.RIGHT, this, ConstraintAnchor.Type.RIGHT);
            widget.connect(ConstraintAnchor.Type.TOP, this, ConstraintAnchor.Type.TOP);
            widget.connect(ConstraintAnchor.Type.BOTTOM, this, ConstraintAnchor.Type.BOTTOM);
        }
    }
}

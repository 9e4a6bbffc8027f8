/*
 * A ConstraintWidget that keeps an ordered list of child widgets and carries resets through it.
 * addChild moves a widget here from any previous group and sets its parent. resetSolverVariables
 * reaches every descendant because nested groups run the same override.
 */
package dop;

import androidx.constraintlayout.core.Cache;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class LayoutNodeGroup extends ConstraintWidget {
   public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public LayoutNodeGroup() {
    }

    public LayoutNodeGroup(int width, int height) {
        super(width, height);
    }

    public LayoutNodeGroup(int layoutId, int width, int height, int rowID) {
        super(layoutId, width, height, rowID);
    }

    @Override
    public void reset() {
        // Only the list is cleared; the children themselves are not reset here.
        this.children.clear();
        super.reset();
    }

    public final void addChild(ConstraintWidget node) {
        // Appending before the removal means that when the old parent is this group, remove drops
        // the first equal entry and the node stays once, at the end.
        this.children.add(node);
        if (node.getParent() != null) {
            // Any existing parent must be a LayoutNodeGroup, or this cast throws
            // ClassCastException.
            LayoutNodeGroup parent = (LayoutNodeGroup)node.getParent();
            parent.children.remove(node);
            // For a LayoutNodeGroup node, reset also clears that node's own children.
            node.reset();
        }
        node.setParent(this);
    }

    /**
     * Walks nested groups depth first without acting on any node.
     */
    public void visitChildren() {
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; ++i) {
            ConstraintWidget contain = this.children.get(i);
            if (!(contain instanceof LayoutNodeGroup)) continue;
            LayoutNodeGroup ref = (LayoutNodeGroup)contain;
            ref.visitChildren();
        }
    }

    @Override
    public final void resetSolverVariables(Cache root) {
        super.resetSolverVariables(root);
        int size = this.children.size();
        for (int i = 0; i < size; ++i) {
            this.children.get(i).resetSolverVariables(root);
        }
    }
}

package dop;

import java.util.ArrayList;

public class LayoutNodeGroup extends LayoutNode {
   public ArrayList<LayoutNode> children = new ArrayList<>();

    public LayoutNodeGroup() {
    }

    public LayoutNodeGroup(int width, int height) {
        super(width, height);
    }

    public LayoutNodeGroup(int layoutId, int width, int height, int rowID) {
        super(layoutId, width, height, rowID);
    }

    @Override
    public void cancel() {
        this.children.clear();
        super.cancel();
    }

    public final void addChild(LayoutNode node) {
        this.children.add(node);
        if (node.getParent() != null) {
            LayoutNodeGroup parent = (LayoutNodeGroup)node.getParent();
            parent.children.remove(node);
            node.cancel();
        }
        node.setParent(this);
    }

    public void visitChildren() {
        if (this.children == null) {
            return;
        }
        int size = this.children.size();
        for (int i = 0; i < size; ++i) {
            LayoutNode contain = this.children.get(i);
            if (!(contain instanceof LayoutNodeGroup)) continue;
            LayoutNodeGroup ref = (LayoutNodeGroup)contain;
            ref.visitChildren();
        }
    }

    @Override
    public final void setContext(LayoutContext root) {
        super.setContext(root);
        int size = this.children.size();
        for (int i = 0; i < size; ++i) {
            this.children.get(i).setContext(root);
        }
    }
}

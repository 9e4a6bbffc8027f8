/*
 * Places a single side inside its parent group along one axis, using one of three exclusive modes:
 * a distance from the start (leftCount), a distance from the end (rightCount), or a percent.
 * orientation decides which shared side object the node holds. It also decides whether the
 * parent's left/right or top/bottom sides are used. layout turns the active mode into layouter
 * spans and connections, and resolve records start, end, length and offset from the side's index.
 */
package dop;

import java.util.HashMap;

public final class RatingState extends RatingNode {
  /**
   * -1 marks a mode as unset; each setter clears the other two modes, so at most one is active.
   */
  protected float percent = -1.0f;
  protected int leftCount = -1;
  protected int rightCount = -1;

  /**
   * Always the only child and copied into every slot of sides; replaced only through
   * setOrientation.
   */
  public RatingSide currentSide = DEFAULT_SIDE;
 
  /**
   * 1 selects ALT_SIDE, and any other value selects DEFAULT_SIDE.
   */
  public int orientation = 0;

  private int cachedValue = 0;

  protected boolean enabled = true;
  
  public RatingState() {
    children.clear();
    children.add(currentSide);
    for (int i = 0, sidesLength = sides.length; i < sidesLength; i++) {
      sides[i] = currentSide;
    }
  }

  @Override
  public void copyFrom(RatingNode original, HashMap<RatingNode, RatingNode> cloneMapping) {
    super.copyFrom(original, cloneMapping);
    RatingState originalNode = (RatingState) original;
    this.percent = originalNode.percent;
    this.leftCount = originalNode.leftCount;
    this.rightCount = originalNode.rightCount;
    this.enabled = originalNode.enabled;
    // Orientation goes through the setter so children and sides are rebuilt for the copied value.
    this.setOrientation(originalNode.orientation);
  }

  public void setOrientation(int orientation) {
    // An unchanged value returns early, keeping the existing children and sides.
    if (this.orientation == orientation) {
      return;
    }
    this.orientation = orientation;
    this.children.clear();
    if(this.orientation == 1) { 
      this.currentSide = ALT_SIDE;
    } else {
      this.currentSide = DEFAULT_SIDE;
    }
    this.children.add(currentSide);
    for (int i = 0, sidesLength = sides.length; i < sidesLength; i++) {
      sides[i] = currentSide;
    } 
  }
  
  @Override
  public RatingSide sideFor(RatingSide.Edge edge) {
    // Only edges on the axis of the orientation return the side. For example, with orientation 1,
    // LEFT gives currentSide and TOP gives null; any orientation other than 0 or 1 gives null for
    // every edge.
    switch (edge) {
      case LEFT:
      case RIGHT:
        if (this.orientation == 1) {
          return currentSide;
        }
        break;

      case TOP:
      case BOTTOM:
        if (this.orientation == 0) {
          return currentSide;
        }
        break;
    }
    return null;
  }

  public void setPercent(float p) {
    // Values of -1 or lower are ignored, leaving the previous mode in place.
    if (p > -1.0f) {
      percent = p;
      leftCount = -1;
      rightCount = -1;
    }
  }

  public void setLeftCount(int c) {
    // Negative counts are ignored.
    if (c >= 0) {
      percent = -1.0f;
      leftCount = c;
      rightCount = -1;
    }
  }

  public void setRightCount(int c) {
    if (c >= 0) {
      percent = -1.0f;
      leftCount = -1;
      rightCount = c;
    }
  }

  public float getPercent() {
    return percent;
  }

  public int getLeftCount() {
    return leftCount;
  }

  public int getRightCount() {
    return rightCount;
  }
  
  /**
   * Read by both needsLayout and isDirty, and cleared after one selectable layout pass.
   */
  public boolean needsUpdate;
  @Override
  public boolean needsLayout() {
    return needsUpdate;
  }

  @Override
  public boolean isDirty() {
    return needsUpdate;
  }

  @Override
  public void layout(Layouter layouter, boolean explicitConstraints) {      
    RatingGroup parent = (RatingGroup) this.getParentRating();
    if (parent == null) {
      return;
    }

    RatingSide parentLeftChild = parent.sideFor(RatingSide.Edge.LEFT);
    RatingSide parentRightChild = parent.sideFor(RatingSide.Edge.RIGHT);
    
    boolean layoutRight =  false;

    RatingNode parentNode = parentRating;
    // Right-side connections are made only when the parent wraps its content on this node's axis:
    // sizes[0] here, and sizes[1] for orientation 0.
    if(parentNode != null && parentNode.sizes[0] == RatingNode.Size.WRAP_CONTENT) {
      layoutRight = true;
    } 

    if (this.orientation == 0) {
      parentLeftChild = parent.sideFor(RatingSide.Edge.TOP);
      parentRightChild = parent.sideFor(RatingSide.Edge.BOTTOM);
      if(parentNode != null && parentNode.sizes[1] == RatingNode.Size.WRAP_CONTENT) {
        layoutRight = true;
      } else {
        layoutRight =  false;
      }
    }

    // With an update pending, the side's own percent positions it, and the counts only decide
    // which connections are added.
    if (needsUpdate && currentSide.isSelectable()) {
      LayoutHandle start = layouter.handleFor(currentSide);
      layouter.applyPercent(start, currentSide.getPercent());

      if (leftCount != -1) {
        if (layoutRight) layouter.connect(layouter.handleFor(parentRightChild), start, 0, 5);
      } else if (rightCount != -1) {
        if (layoutRight) {
          LayoutHandle end = layouter.handleFor(parentRightChild);
          layouter.connect(start, layouter.handleFor(parentLeftChild), 0, 5);
          layouter.connect(end, start, 0, 5);
        }
      }
      needsUpdate = false;
    } else {
      if (leftCount != -1) {
        LayoutHandle start = layouter.handleFor(currentSide);
        layouter.span(start, layouter.handleFor(parentLeftChild), leftCount, 8);
        if (layoutRight) layouter.connect(layouter.handleFor(parentRightChild), start, 0, 5);
      } else if (rightCount != -1) {
        LayoutHandle start = layouter.handleFor(currentSide);
        LayoutHandle end = layouter.handleFor(parentRightChild);
        // The count is negated so that the span is measured back from the parent's end side.
        layouter.span(start, end, -rightCount, 8);
        if (layoutRight) {
          layouter.connect(start, layouter.handleFor(parentLeftChild), 0, 5);
          layouter.connect(end, start, 0, 5);
        }
      } else if (percent != -1) {
        layouter.addSpan(
            Layouter.percentSpan(layouter, layouter.handleFor(currentSide), layouter.handleFor(parentRightChild), percent));
      }
    }
  }

  @Override
  public void resolve(boolean explicitConstraints) {
    if (this.getParentRating() == null) {
      return;
    }
    // Orientation 1 uses the index as start with the parent's child count as length; otherwise it
    // becomes end, with the parent's total size as offset.
    int currentIndex = Layouter.indexOf(currentSide);
    if (orientation == 1) {
      this.setStart(currentIndex);
      this.setEnd(0);
      this.setLength(this.getParentRating().getChildCount());
      this.setOffset(0);
    } else {
      this.setStart(0);
      this.setEnd(currentIndex);
      this.setOffset(this.getParentRating().getTotalSize());
      this.setLength(0);
    }
  }

  @Override
  public boolean isLeaf() {
    return true;
  }
}

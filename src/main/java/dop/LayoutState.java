/*
 * Mutable cursor for a RecyclerView layout pass: position, directions, available space and line
 * bounds, with a range check against the item count and a debug string.
 */
package dop;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutState {
    public boolean isDirty;
    public int itemDirection;
    public boolean isReversed;
    public int available;
    public int currentPosition;
    public int layoutDirection;
    public boolean isActive = true;
    public int startLine = 0;
    public int endLine = 0;

    // Whether the current position still lies inside the state's item count
    public final boolean hasMore(RecyclerView.State state) {
        // With 5 items, positions 0 to 4 pass, while 5 or -1 fail.
        int position = this.currentPosition;
        return position >= 0 && position < state.getItemCount();
    }

    @Override
    public final String toString() {
        return new StringBuilder("LayoutState{mAvailable=").append(available).append(", mCurrentPosition=")
                .append(currentPosition).append(", mItemDirection=").append(itemDirection)
                .append(", mLayoutDirection=").append(layoutDirection).append(", mStartLine=")
                .append(startLine).append(", mEndLine=").append(endLine).append('}')
                .toString();
    }
}

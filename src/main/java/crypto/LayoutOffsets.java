package crypto;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

public final class LayoutOffsets {
    public static int computeOffset(ItemListView.ListState state, OrientationHelper helper, View view, View view2, ItemListView.ListLayout layout, boolean smooth, boolean reversed) {
        if (!(layout.getChildCount() == 0) && (state.inPreLayout ? state.previousItemCount - state.deletedInvisibleCount : state.itemCount) != 0) {
            if (view != null && view2 != null) {
                int min = Math.min(layout.getPosition(view), layout.getPosition(view2));
                int max = Math.max(layout.getPosition(view), layout.getPosition(view2));
                int itemsBefore = reversed ? Math.max(0, ((state.inPreLayout ? state.previousItemCount - state.deletedInvisibleCount : state.itemCount) - max) - 1) : Math.max(0, min);
                if (!smooth) {
                    return itemsBefore;
                }
                return Math.round(((float) itemsBefore) * (((float) Math.abs(helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view))) / ((float) (Math.abs(layout.getPosition(view) - layout.getPosition(view2)) + 1))) + (helper.getStartAfterPadding() - helper.getDecoratedStart(view)));
            }
        }
        return 0;
    }

    public static int computeLimit(ItemListView.ListState state, OrientationHelper helper, View view, View view2, ItemListView.ListLayout layout, boolean smooth) {
        if (!(layout.getChildCount() == 0) && (state.inPreLayout ? state.previousItemCount - state.deletedInvisibleCount : state.itemCount) != 0) {
            if (view != null && view2 != null) {
                if (!smooth) {
                    return Math.abs(layout.getPosition(view) - layout.getPosition(view2)) + 1;
                }
                return Math.min(helper.getTotalSpace(), helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view));
            }
        }
        return 0;
    }

    public static int computeExtent(ItemListView.ListState state, OrientationHelper helper, View view, View view2, ItemListView.ListLayout layout, boolean smooth) {
        if (!(layout.getChildCount() == 0) && (state.inPreLayout ? state.previousItemCount - state.deletedInvisibleCount : state.itemCount) != 0) {
            if (view != null && view2 != null) {
                if (!smooth) {
                    return state.inPreLayout ? state.previousItemCount - state.deletedInvisibleCount : state.itemCount;
                } else {
                    return (int) ((((float) (helper.getDecoratedEnd(view2) - helper.getDecoratedStart(view))) / ((float) (Math.abs(layout.getPosition(view) - layout.getPosition(view2)) + 1))) * ((float) (state.inPreLayout ? state.previousItemCount - state.deletedInvisibleCount : state.itemCount)));
                }
            }
        }
        return 0;
    }
}

/*
 * A holder that cannot be instantiated, for an abstract DiffUtil.ItemCallback over Object that
 * leaves both comparisons to a subclass.
 */
package dop;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

/** Holds the list diff callback base that the blocks list compares its rows with. */
public final class PopupCallback {
    private PopupCallback() {
    }

    /** A diff callback over rows of any type; the subclass compares them. */
    public abstract static class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
        /**
         * DiffUtil calls areItemsTheSame first and calls areContentsTheSame only for pairs it
         * found to be the same item. The latter may therefore assume the two share an identity.
         */
        @Override
        public abstract boolean areItemsTheSame(@Nullable Object oldItem, @Nullable Object newItem);

        @Override
        public abstract boolean areContentsTheSame(@Nullable Object oldItem, @Nullable Object newItem);
    }
}

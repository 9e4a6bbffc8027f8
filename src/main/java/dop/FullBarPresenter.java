/*
 * Presents ErrorMessage models. It reports a total height taken from the target's drawing state,
 * releases that state on reset, and prepares the state's bitmap before drawing.
 */
package dop;

import android.graphics.Bitmap;

public final class FullBarPresenter extends ColorErrorPresenter<ErrorMessage> {
    public FullBarPresenter(final ErrorMessage model) {
        super(model);
    }

    @Override
    public final Class<ErrorMessage> getModelClass() {
        return ErrorMessage.class;
    }

    @Override
    public final int getTotalHeight() {
        // The height is the timer's duration plus the state's width, e.g. duration 300 and width
        // 40 give 340.
        return target.holder.state.timer.getDuration() + target.holder.state.width;
    }

    @Override
    public final void reset() {
        // The target is stopped and marked cancelled before its state is torn down.
        target.stop();
        target.cancelled = true;
        final var holder = target.holder;
        final var state = holder.state;
        // The bitmap and each of the three cache keys are released only when non-null and are then
        // set to null, so a repeated reset releases nothing twice.
        state.points.clear();
        final Bitmap bitmap = state.bitmap;
        if (bitmap != null) {
            state.bitmapPool.recycle(bitmap);
            state.bitmap = null;
        }
        state.dirty = false;
        final var key1 = state.key1;
        if (key1 != null) {
            state.cache.release(key1);
            state.key1 = null;
        }
        final var key2 = state.key2;
        if (key2 != null) {
            state.cache.release(key2);
            state.key2 = null;
        }
        final var key3 = state.key3;
        if (key3 != null) {
            state.cache.release(key3);
            state.key3 = null;
        }
        state.timer.cancel();
        state.released = true;
    }

    @Override
    public final void onPrepare() {
        // This requires state.bitmap to be non-null, and reset sets it to null.
        target.holder.state.bitmap.prepareToDraw();
    }
}

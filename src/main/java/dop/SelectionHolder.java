package dop;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionHolder<T> implements Filter<T> {
    public final List<String> names = new ArrayList<>();
    public Strategy<T> strategy;
    public T value;
    public Listener listener;

    SelectionHolder(Strategy<T> strategy) {
        this.strategy = strategy;
    }

    public final void update(Iterable<Item> items) {
        names.clear();
        for (Item item : items) {
            if (accepts(item)) {
                names.add(item.name);
            }
        }
        if (names.isEmpty()) {
            strategy.onEmpty(this);
        } else {
            strategy.onNotEmpty(this);
        }
        dispatch(listener, value);
    }

    public final void dispatch(Listener listener, T msg) {
        if (names.isEmpty() || listener == null) {
            return;
        }
        if (msg == null || matches(msg)) {
            listener.onUpdated(names);
        } else {
            listener.onRemoved(names);
        }
    }

    @Override
    public final void setValue(T value) {
        this.value = value;
        dispatch(listener, value);
    }

    public abstract boolean matches(T msg);

    abstract boolean accepts(Item item);

    public interface Listener {
        /**
         * Called with the collected names when the current value is null or matches.
         */
        void onUpdated(List<String> items);

        /**
         * Called with the collected names when the current value does not match.
         */
        void onRemoved(List<String> items);
    }
}

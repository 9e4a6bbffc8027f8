package dop;

import android.content.Context;

import java.util.HashMap;
import java.util.Set;

final class Tax {
    private final HashMap<EventKey, DadosEnderecosAdapter$ViewHolder> entries = new HashMap<>();

    public Tax() {}

    public final Set<EventKey> keySet() {
        Set<EventKey> keySet;
        synchronized (this) {
            keySet = this.entries.keySet();
        }
        return keySet;
    }

    public final DadosEnderecosAdapter$ViewHolder get(EventKey key) {
        DadosEnderecosAdapter$ViewHolder holder;
        synchronized (this) {
            holder = this.entries.get(key);
        }
        return holder;
    }

    public final int getEventCount() {
        int count;
        synchronized (this) {
            count = 0;
            for (DadosEnderecosAdapter$ViewHolder holder : this.entries.values()) {
                count += holder.getAccumulatedEventCount();
            }
        }
        return count;
    }

    final DadosEnderecosAdapter$ViewHolder getOrCreate(EventKey key) {
        DadosEnderecosAdapter$ViewHolder holder;
        synchronized (this) {
            holder = this.entries.get(key);
            if (holder == null) {
                Context context = Modality.getApplicationContext();
                holder = new DadosEnderecosAdapter$ViewHolder(AttributionProvider.get(context), IdentityProvider.get(context));
            }
            this.entries.put(key, holder);
        }
        return holder;
    }
}

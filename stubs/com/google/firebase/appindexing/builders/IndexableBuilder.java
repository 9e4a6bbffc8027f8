// Stand-in for com.google.firebase.appindexing.builders.IndexableBuilder of the Firebase App Indexing SDK
// (firebase-appindexing), which no registry serves here; only the members that ReservationBuilder calls.
package com.google.firebase.appindexing.builders;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class IndexableBuilder<T extends IndexableBuilder<?>> {
    private final String type;
    private final Map<String, Object> properties = new LinkedHashMap<>();

    protected IndexableBuilder(String type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    protected final T put(String key, long... values) {
        properties.put(key, values.clone());
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    protected final <S extends IndexableBuilder<?>> T put(String key, S... values) {
        properties.put(key, values.clone());
        return (T) this;
    }
}

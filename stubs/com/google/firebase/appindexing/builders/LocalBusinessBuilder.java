// Stand-in for com.google.firebase.appindexing.builders.LocalBusinessBuilder of the Firebase App Indexing SDK
// (firebase-appindexing), which no registry serves here; ReservationBuilder only names the type.
package com.google.firebase.appindexing.builders;

public final class LocalBusinessBuilder extends IndexableBuilder<LocalBusinessBuilder> {
    LocalBusinessBuilder() {
        super("LocalBusiness");
    }
}

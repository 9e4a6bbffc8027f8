package dop;

import androidx.room.RoomDatabase;

/** Holds the query callback type that {@link removeGroup} is made with. */
final class setDefaultShowAsAction {
    private setDefaultShowAsAction() {
    }

    /** What is told of the statements that run: Room's query callback. */
    interface Default extends RoomDatabase.QueryCallback {
    }
}

/*
 * Adds an item id and a list position to StatementBinder.
 */
package dop;

public interface PositionedItemInfo extends StatementBinder {
    long getItemId();

    int getPosition();
}

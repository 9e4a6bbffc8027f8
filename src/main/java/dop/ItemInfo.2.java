package dop;

public interface ItemInfo extends StatementBinder {
    long getItemId();

    int getPosition();
}

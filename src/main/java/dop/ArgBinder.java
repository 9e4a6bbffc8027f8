/*
 * Interface whose callbacks each bind an int value under an int key.
 */
package dop;

public interface ArgBinder {

    void bindCount(int key, int value);

    void bindInt(int key, int value);

    void bindAt(int key, int value);

    void bindValue(int key, int value, Object s);

}

/*
 * Declares callbacks that an implementer supplies: overloaded onClick and show variants taking
 * text and numbers, plus release and clear.
 */
package dop;

public interface SupportData$Creator {
    void onClick(String text, int value, String extra);
    void show(String text, int value);
    void onClick(String text);
    void onClick();
    void release();
    void clear();
    void show();
    void show(String text);
}

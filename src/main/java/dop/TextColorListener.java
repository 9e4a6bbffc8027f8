/*
 * Receives callbacks when an ImageFields instance is attached or detached.
 */
package dop;

public interface TextColorListener {
    void onAttach(ImageFields textMarker);

    void onDetach(ImageFields textMarker);
}

/*
 * Callback contract with start and stop signals and a rating event that carries a LayoutNode.
 */
package dop;

public interface RatingListener {
     void onStart();
     void onStop();
     void onRating(LayoutNode rating);

}

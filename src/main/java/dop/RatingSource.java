/*
 * Reports whether a rating exists, reads it, and sets it while returning a float.
 */
package dop;

public interface RatingSource {

  boolean isRated();

  float getRating();

  float setRating(float rating);
}

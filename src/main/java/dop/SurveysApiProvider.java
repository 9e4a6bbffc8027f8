/*
 * Two constants named for the sRGB and Display P3 color spaces; the enum has no fields or behavior
 * of its own.
 */
package dop;

public enum SurveysApiProvider {
    SRGB,
    DISPLAY_P3
}

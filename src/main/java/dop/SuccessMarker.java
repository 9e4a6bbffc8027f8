/*
 * Documented annotation, kept at runtime, with no elements; it serves purely as a tag and is
 * itself marked with TypeMarker.
 */
package dop;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@TypeMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SuccessMarker {
}

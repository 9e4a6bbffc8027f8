/*
 * Documented annotation, kept at runtime and itself tagged with Tagged, whose message element may
 * be left out because it has a default.
 */
package dop;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Tagged
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FailureMarker {

    String message() default "";
}

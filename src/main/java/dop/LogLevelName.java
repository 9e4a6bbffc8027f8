/*
 * Marker annotation for method parameters, kept at runtime so reflection can read it, and listed
 * in generated documentation.
 */
package dop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface LogLevelName {
}

/*
 * Runtime-retained, documented parameter annotation carrying a required name and an optional flag,
 * false unless set.
 */
package dop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface TimestampSeconds {
    String name();
    boolean optional() default false;
}

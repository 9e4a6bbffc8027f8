/*
 * Runtime-retained, documented marker for parameters, carrying an enabled switch that defaults to
 * false.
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
public @interface ParamFlag {
    boolean enabled() default false;
}

/*
 * Runtime-retained, documented parameter annotation holding a format string, which is "binary"
 * unless a use site sets it.
 */
package dop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParamFormat {
    public String format() default "binary";
}

/*
 * Marks a method parameter as a named argument; it is kept at runtime and is optional unless
 * required is set.
 */
package dop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
@Documented
public @interface Argument {
  String name();
  
  boolean required() default false;
}

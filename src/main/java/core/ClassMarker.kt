/*
 * Declares a class-level marker annotation that is kept at runtime, so reflection can detect it.
 */
package core

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ClassMarker

/*
 * A marker annotation with no members. No @Retention is declared, so it defaults to class-file
 * retention and cannot be seen through reflection.
 */
package dop;

public @interface Tagged {
}

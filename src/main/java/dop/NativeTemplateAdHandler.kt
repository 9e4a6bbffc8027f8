/*
 * Declares no members, so it serves only as a type for other classes to implement.
 */
package dop

interface NativeTemplateAdHandler

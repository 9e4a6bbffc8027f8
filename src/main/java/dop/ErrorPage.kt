/*
 * Defines a single shared content response built from fixed values.
 */
package dop

object ErrorPage : ContentResponse(
    2131820554 to 60,
    ErrorPageConfig(),
    null
)

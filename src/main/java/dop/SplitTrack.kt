/*
 * Lists seven fixed track kinds, including carousel, in-app, JSON and web-view builder.
 */
package dop

enum class SplitTrack {
    CAROUSEL,
    STANDARD,
    IN_APP,
    MAIN_BANNER_STORIES,
    FULL_SCREEN_BANNER_STORIES,
    JSON,
    WEBVIEW_BUILDER,
}

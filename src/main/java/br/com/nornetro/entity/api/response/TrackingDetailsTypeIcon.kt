/*
 * Lists the four icon kinds; valueOf throws for any other name.
 */
package br.com.nornetro.entity.api.response

/** The icon type of a tracking detail, as the API names it. */
enum class TrackingDetailsTypeIcon {
    CHANGE,
    UNINSTALL,
    INSTALL,
    COIL_REQUEST
}

/*
 * Declares one read-write string property that each implementer must store or compute itself.
 */
package dop

/** A view with a badge title; BadgeTitleBinder sets it. */
interface PageBadgeView {
    var badgeTitle: String
}

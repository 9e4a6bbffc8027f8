/*
 * A single shared instance of a getSalesPv subclass that adds no members.
 */
package dop

object getNoticeNumber: getSalesPv() {
}

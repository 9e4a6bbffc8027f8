/*
 * Entry type that adds nothing to the behavior of BaseEntry.
 */
package dop

class DefaultEntry : BaseEntry() {

}

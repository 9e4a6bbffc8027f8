/*
 * Creates a fresh filler or content object on each call.
 */
package dop

interface AdFactory {

    fun newFiller (): AdFiller
    fun newContent (): AdContent

}

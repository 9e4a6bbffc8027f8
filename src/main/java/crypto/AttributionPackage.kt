/*
 * An empty class: it has no members and its instances carry no data.
 */
package crypto

class AttributionPackage

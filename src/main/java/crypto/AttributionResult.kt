/*
 * Holds an attribution package, a click response and an optional RequestBody2, all fixed at
 * construction; the RequestBody2 defaults to null when omitted.
 */
package crypto

class AttributionResult {
    internal val attributionPackage: AttributionPackage
    internal val clickResponse: ClickResponse
    internal val attribution: RequestBody2?

    constructor(attributionPackage: AttributionPackage, clickResponse: ClickResponse, attribution: RequestBody2? = null) {
        this.attributionPackage = attributionPackage
        this.clickResponse = clickResponse
        this.attribution = attribution
    }
}

/*
 * Ad module settings adding template extras and a module-internal data listener.
 */
package dop

open class JsonTemplateAdConfig : BaseModuleConfig() {
    @JvmField
    var extras: TemplateAdExtras? = null
    @JvmField
    internal var templateDataListener: TemplateDataListener? = null

}

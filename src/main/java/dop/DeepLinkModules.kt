/*
 * Gathers seven Koin modules, one per deep-link group plus the anticipation module, into one list.
 */
package dop

import org.koin.core.module.Module

val deepLinkModules: List<Module> = listOf(
    CoreDeepLinks.getModule(),
    CommonDeepLinks.getModule(),
    SharedDeepLinks.getModule(),
    GeneralDeepLinks.getModule(),
    StandardDeepLinks.getModule(),
    NoPaymentItem.getModule(),
    br.com.nornetro.anticipation.entity.deeplink.anticipationDeepLinksModule
)

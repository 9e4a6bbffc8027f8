/*
 * Caches the services menu in memory. getServiceCategories returns the saved copy if there is one,
 * and otherwise fetches online and saves any non-null result.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.servicesmenu.response.ServiceCategoriesResponse
import br.com.nornetro.provider.api.ServicesMenuApi
import br.com.nornetro.provider.api.ServicesMenuProvider
import crypto.executeForBody

/**
 * The services menu from the backend, and the copy saved from it (kept while the app runs). With
 * no copy saved yet, the saved copy is the one fetched online.
 */
internal class ServicesMenuProviderImpl(private val servicesMenuApi: ServicesMenuApi) : ServicesMenuProvider {

    /**
     * Volatile makes a value saved on one thread visible to readers on other threads. Two first
     * reads made at the same time can each fetch.
     */
    @Volatile
    private var saved: ServiceCategoriesResponse? = null

    /**
     * Always goes to the network and never reads or writes the cache. A null Call from the API
     * gives null.
     */
    override fun getServicesCategoriesOnline(): ServiceCategoriesResponse? =
        servicesMenuApi.getServicesMenu()?.executeForBody()

    override fun saveServiceCategories(serviceCategories: ServiceCategoriesResponse?) {
        // Saving null clears the copy, so the next getServiceCategories call fetches again.
        saved = serviceCategories
    }

    /**
     * A null fetch result is not saved, so each later call tries online again.
     */
    override fun getServiceCategories(): ServiceCategoriesResponse? =
        saved ?: getServicesCategoriesOnline()?.also { saved = it }
}

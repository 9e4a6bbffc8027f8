/*
 * Groups an online fetch of the services menu with saving and reading one, all through nullable
 * ServiceCategoriesResponse values.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.servicesmenu.response.ServiceCategoriesResponse

interface ServicesMenuProvider {
    fun getServicesCategoriesOnline(): ServiceCategoriesResponse?
    fun saveServiceCategories(serviceCategories: ServiceCategoriesResponse?)
    fun getServiceCategories() : ServiceCategoriesResponse?
}

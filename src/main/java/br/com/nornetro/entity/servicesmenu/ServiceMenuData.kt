package br.com.nornetro.entity.servicesmenu

/** The services menu: its version and its categories. */
data class ServiceMenuData(val version: Int, val categories: List<ServiceCategory>)

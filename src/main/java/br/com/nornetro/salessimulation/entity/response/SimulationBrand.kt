/*
 * Pairs a brand id with its name; both have defaults, so construction without arguments works.
 */
package br.com.nornetro.salessimulation.entity.response

data class SimulationBrand(
    val idBrand :Int = 0 ,
    val brandName :String = ""
)

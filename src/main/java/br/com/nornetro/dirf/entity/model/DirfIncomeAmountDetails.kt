/*
 * Serializable pair of withheld and income amounts, both null until set.
 */
package br.com.nornetro.dirf.entity.model

import java.io.Serializable

class DirfIncomeAmountDetails : Serializable {
    var withheld: Double? = null

    var income: Double? = null
}
